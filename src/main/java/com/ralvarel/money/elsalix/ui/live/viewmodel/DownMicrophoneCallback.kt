/*
 * Stores the received string as the view model's down microphone result.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal class DownMicrophoneCallback(private val viewModel: LiveViewModel) :
    (String) -> Unit {
    override operator fun invoke(p1: String) {
        viewModel.downMicrophoneResp.value = p1
    }
}
