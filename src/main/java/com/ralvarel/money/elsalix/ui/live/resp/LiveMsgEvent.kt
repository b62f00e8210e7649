/*
 * Pairs a message type string with its raw JSON text, so the type can be read before the JSON is
 * parsed.
 */
package com.ralvarel.money.elsalix.ui.live.resp

data class LiveMsgEvent (var type : String,var json: String)
