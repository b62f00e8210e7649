/*
 * Pairs a drawable resource id with the name used to pick a share target.
 */
package com.ralvarel.money.elsalix.common.share

data class ShareModel(var icon:Int = 0,var name:String? = null)
