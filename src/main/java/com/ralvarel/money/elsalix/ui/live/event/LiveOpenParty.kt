/*
 * Event payload that carries one on/off flag, which is off by default.
 */
package com.ralvarel.money.elsalix.ui.live.event

data class LiveOpenParty(var enabled :Boolean = false)
