/*
 * Holds one play type entry with its name, picture, language and timestamps.
 */
package com.ralvarel.money.elsalix.ui.live.resp

data class LivePlayTypeResp(
    val createTime: Int,
    val deleteTime: Any,
    val id: Int,
    val language: String,
    val name: String,
    val pictureUrl: String,
    val uniacid: Int,
    val updateTime: Int
)
