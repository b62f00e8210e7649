package com.ralvarel.money.elsalix.event

/*
 * 程序切回前台
 */
class AppOnFontEvent {
}
