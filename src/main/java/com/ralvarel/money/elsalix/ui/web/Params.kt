/*
 * Bundles optional settings for opening a web page; every field defaults to null except
 * showQRCode, which defaults to false.
 */
package com.ralvarel.money.elsalix.ui.web

data class Params(val url: String? = null, var title: String? = null,
                  val userId: String? = null, val showQRCode: Boolean? = false,
                  val analyticsEvent:String?=null,val analyticsMap:Map<String,String>?=null)
