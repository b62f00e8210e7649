/*
 * Handles a failed live room creation by showing the response message in a short toast, then
 * posting a failure pair.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveCreateResp

internal class CreateLiveFailureCallback(private val viewModel: LiveViewModel) :
    (BaseResp<LiveCreateResp>?) -> Unit {
    override fun invoke(p1: BaseResp<LiveCreateResp>?) {
        ToastUtils.showShort(p1?.msg)
        // The pair carries no created room, so observers must check the flag before reading the
        // second value.
        viewModel.createLiveResp.value = Pair(false, null)
    }
}
