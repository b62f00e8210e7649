/*
 * Holds an app version string and a type that defaults to 1.
 */
package com.ralvarel.money.elsalix.ui.main.dialog

data class UpdateReq(
  var appVersion: String? = null,
  var type:Int?=1
)
