/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package com.ralvarel.money.elsalix.common

/**
 * Run once the user is logged in.
 */
fun interface OnLoginSuccessListener {
    fun invoke()
}
