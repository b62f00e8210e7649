package com.ralvarel.money.elsalix.ui.live.event

/**
 * Posted on "EVENT_CLEAR_BEAUTY"; type 0 resets the beauty values to their defaults.
 */
data class BeautyEvent(var type: Int = 0)
