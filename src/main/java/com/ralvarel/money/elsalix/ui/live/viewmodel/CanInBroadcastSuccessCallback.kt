/*
 * Reports a successful broadcast entry check as a triple of success flag, the request's group id
 * and agree flag.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq

internal class CanInBroadcastSuccessCallback(private val viewModel: LiveViewModel, private val req: LiveDetailReq) :
    (String) -> Unit {
    override operator fun invoke(p1: String) {
        // The group id comes from the request, not the string result; null becomes empty, and null
        // agree becomes false.
        viewModel.canInBroadcastResp.value = Triple(first = true, second = req.groupId.orEmpty(), third = req.agree == true)
    }
}
