/*
 * Carries one required, non-null list of Mo values in the up field.
 */
package com.tencent.liteav.trtcvoiceroom.resp

data class VoiceRoomUpNotify(
        val up: List<Mo>
)
