/*
 * Opens the system image picker. When the host activity forwards the result, the chosen image is
 * copied into the app cache and the copy's path is reported. Each matching result reaches exactly
 * one of the two callbacks.
 */
package com.ralvarel.money.elsalix.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import java.io.File

/**
 * Picks an image from the gallery and hands back a local copy of it (the chat sends a file path).
 */
class OpenGalleryImageUtils(
    private val activity: Activity,
    val onSelected: (path: String) -> Unit,
    val onFail: (msg: String) -> Unit
) {

    fun startUploadImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    fun activityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are left alone, so the host can forward every result
        // here.
        if (requestCode != REQUEST_CODE) return
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null) {
            onFail("No image selected")
            return
        }
        try {
            val file = File(activity.cacheDir, "chat_${System.currentTimeMillis()}.jpg")
            // A null stream fails the !! check and ends in the catch as onFail.
            activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            onSelected(file.absolutePath)
        } catch (e: Exception) {
            onFail("${e.message}")
        }
    }

    companion object {
        const val REQUEST_CODE = 10021
    }
}
