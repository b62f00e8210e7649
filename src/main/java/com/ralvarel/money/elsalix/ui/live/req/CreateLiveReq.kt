/*
 * Holds four nullable strings for CreateLive requests, each defaulting to null.
 */
package com.ralvarel.money.elsalix.ui.live.req

data class CreateLiveReq(
    var faceUrl: String? = null,
    var name: String? = null,
    var typeId: String? = null,
    var beautifulAppearance: String? = null,
)
