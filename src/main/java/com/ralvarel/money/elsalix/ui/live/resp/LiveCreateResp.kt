/*
 * Holds the two optional string values returned when a live session is created, both null by
 * default.
 */
package com.ralvarel.money.elsalix.ui.live.resp

data class LiveCreateResp(var groupId : String? = null,var anchorShareUrl : String? = null)
