/*
 * Accepts the audience health string result and discards it, leaving view model state unchanged.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal object AudienceHealthCallback : (String) -> Unit {
    override operator fun invoke(p1: String) {
    }
}
