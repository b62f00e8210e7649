/*
 * Stores the received string as the view model's anchor upper microphone result.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal class AnchorUpperMicrophoneCallback(private val viewModel: LiveViewModel) :
    (String) -> Unit {
    override operator fun invoke(p1: String) {
        viewModel.anchorUpperMicrophoneResp.value = p1
    }
}
