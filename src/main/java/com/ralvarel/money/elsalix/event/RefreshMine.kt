package com.ralvarel.money.elsalix.event

/*
 * 刷新事件
 */

data class RefreshMine(
    val refresh: String? = "1"
) {
}
