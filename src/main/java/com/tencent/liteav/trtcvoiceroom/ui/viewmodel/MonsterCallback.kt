/*
 * Passes the monster response string, possibly null, to monsterResp.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

class MonsterCallback(
    private val viewModel: VoiceRoomViewModel,
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        viewModel.monsterResp.value = t
    }

}
