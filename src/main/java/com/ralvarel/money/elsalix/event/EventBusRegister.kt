/*
 * Holds the string event keys as compile-time constants in a companion object, so code that sends
 * and code that receives an event can share one spelling; the class has no state.
 */
package com.ralvarel.money.elsalix.event

class EventBusRegister {
    companion object {
        const val EVENT_SHOW_TAB: String = "EVENT_SHOW_TAB"
        const val EVENT_APP_ON_BACK: String = "EVENT_APP_ON_BACK"
        const val EVENT_APP_ON_FRONT: String = "EVENT_APP_ON_FRONT"
        const val EVENT_CLEAR_BEAUTY: String = "EVENT_CLEAR_BEAUTY"
        const val EVENT_LIVE_SMALL: String = "EVENT_LIVE_SMALL"
        const val EVENT_LIVE_OPEN_PARTY: String = "EVENT_LIVE_OPEN_PARTY"
        const val EVENT_REFRESH_MINE: String = "EVENT_REFRESH_MINE"

        const val EVENT_LIVE_VP2: String = "EVENT_LIVE_VP2"

        const val LOGOUT: String = "LOGOUT"

        /**
         * Unlike the other keys, this value is lowercase, so any match has to use this exact text.
         */
        const val EVENT_LOGIN_SUCCESS = "event_login_success"
        const val MAIN_PAGE = "MAIN_PAGE"
        const val ForwardLoginAndHandleResultFragment = "ForwardLoginAndHandleResultFragment"
    }
}
