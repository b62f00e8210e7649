package com.ralvarel.money.elsalix.event

/*
 * tab 显隐
 */

data class ShowTabBar(
    val show: String? = "1"
) {
}
