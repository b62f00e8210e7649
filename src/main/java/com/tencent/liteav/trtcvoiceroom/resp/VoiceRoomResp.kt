/*
 * Immutable room record whose fields are all non-null with no defaults, so every value must be
 * supplied at construction.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class VoiceRoomResp(
        val homeId: Int,
        val imId: String,
        val homeImage: String,
        val homeName: String,
        val id: Int,
        val images: List<Any>,
        val num: Int,
        val partyManifesto: String,
        val partyType: Int
)
