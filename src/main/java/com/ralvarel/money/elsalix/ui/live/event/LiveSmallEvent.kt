/*
 * Mutable event payload that holds several live-view flags, an avatar URL and a group id. Each
 * flag defaults to false, and each string defaults to null.
 */
package com.ralvarel.money.elsalix.ui.live.event

data class LiveSmallEvent(var isSmall :Boolean = false,
                          var avatarUrl :String? = null,
                          var isClose :Boolean = false,
                          var isAnchor :Boolean? = false,
                          var groupId : String? = null,
                          var isFull : Boolean?=false
                          )
