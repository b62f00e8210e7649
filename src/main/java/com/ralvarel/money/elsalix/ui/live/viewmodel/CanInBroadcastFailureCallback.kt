/*
 * Reports a failed broadcast entry check to the view model as a triple of failure flag, server
 * message and agree flag.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq

internal class CanInBroadcastFailureCallback(private val viewModel: LiveViewModel, private val req: LiveDetailReq) :
    (BaseResp<String>?) -> Unit {
    override fun invoke(p1: BaseResp<String>?) {
        // A null response or message gives an empty string; agree counts only when exactly true,
        // so null gives false.
        viewModel.canInBroadcastResp.value = Triple(first = false, second = p1?.msg.orEmpty(), third = req.agree == true)
    }
}
