/*
 * Holds a single nullable gender value and, unlike the classes beside it, is not Parcelable.
 */
package com.ralvarel.money.elsalix.ui.login.resp

data class SetSexReq(
    var gender: Int? = null
)
