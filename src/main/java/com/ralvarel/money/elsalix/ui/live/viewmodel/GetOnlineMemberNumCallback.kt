/*
 * Stores the received string as the view model's online member count result.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal class GetOnlineMemberNumCallback(private val viewModel: LiveViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.getOnlineMemberNumResp.value = p1
    }
}
