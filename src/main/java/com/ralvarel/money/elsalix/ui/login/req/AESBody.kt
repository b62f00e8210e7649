/*
 * Holds one mutable string in its body property, and data-class equality compares that string.
 */
package com.ralvarel.money.elsalix.ui.login.req

data class AESBody(var body: String)
