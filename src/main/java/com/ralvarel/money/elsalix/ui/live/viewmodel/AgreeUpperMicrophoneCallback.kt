/*
 * Stores the received string as the view model's agree upper microphone value.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal class AgreeUpperMicrophoneCallback(private val viewModel: LiveViewModel) :
    (String) -> Unit {
    override operator fun invoke(p1: String) {
        viewModel.agreeUpperMicro.value = p1
    }
}
