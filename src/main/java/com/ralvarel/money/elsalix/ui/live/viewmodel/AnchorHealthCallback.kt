/*
 * Accepts the anchor health string result and discards it, leaving view model state unchanged.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

internal object AnchorHealthCallback : (String) -> Unit {
    override operator fun invoke(p1: String) {
    }
}
