package com.ralvarel.money.elsalix.event

/**
 * 程序退到后台
 **/
class AppOnBackEvent {
}
