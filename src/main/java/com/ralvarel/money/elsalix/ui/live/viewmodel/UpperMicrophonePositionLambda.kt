/*
 * Function object that stores each string it receives in the view model's
 * upperMicrophonePositionResp, so that value's observers see it.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal class UpperMicrophonePositionLambda(private val viewModel: LiveViewModel) : (String) -> Unit {

    override fun invoke(upperMicrophonePositionData: String) {
        viewModel.upperMicrophonePositionResp.value = upperMicrophonePositionData
    }
}
