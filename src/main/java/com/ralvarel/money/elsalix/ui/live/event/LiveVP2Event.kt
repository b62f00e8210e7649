/*
 * Event whose enabled flag turns swiping of the live pager on or off.
 */
package com.ralvarel.money.elsalix.ui.live.event

data class LiveVP2Event(var enabled :Boolean = false)
