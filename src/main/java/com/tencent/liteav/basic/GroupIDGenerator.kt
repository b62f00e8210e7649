/*
 * Derives a short group ID from a user ID by hashing the ID's bytes with MD5 and keeping a prefix
 * of the hex digest, recording each user-to-group pair in a map.
 */
package com.tencent.liteav.basic

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class GroupIDGenerator {
    private val userToGroup = mutableMapOf<String, String>()

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun generateGroupId(userId: String): String {

        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(userId.toByteArray())
        val hexString = digest.joinToString("") { "%02x".format(it) }
        // The MD5 hex string is 32 characters long, so taking the first 9 characters always fits.
        val groupId = hexString.replace("[^a-zA-Z0-9]".toRegex(), "").substring(0, 9)
        userToGroup[userId] = groupId
        return groupId
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun getGroupId(userId: String) = generateGroupId(userId)
}
