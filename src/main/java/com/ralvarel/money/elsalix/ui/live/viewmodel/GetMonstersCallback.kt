/*
 * Stores the received string as the view model's monsters result.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal class GetMonstersCallback(private val viewModel: LiveViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.monstersResp.value = p1
    }
}
