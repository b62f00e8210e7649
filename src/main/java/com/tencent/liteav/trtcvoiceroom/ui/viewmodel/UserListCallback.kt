/*
 * Unwraps the page model and publishes only its list to userList; a null model publishes null.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import com.elsalix.base_lib.base.ListItemModel
import com.tencent.liteav.trtcvoiceroom.resp.DetailResponse

class UserListCallback(
    private val viewModel: VoiceRoomViewModel,
) : (ListItemModel<DetailResponse>?) -> Unit {
    override fun invoke(t: ListItemModel<DetailResponse>?) {
        viewModel.userList.value = t?.list
    }

}
