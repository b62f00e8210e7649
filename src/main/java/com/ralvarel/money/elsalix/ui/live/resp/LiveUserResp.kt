package com.ralvarel.money.elsalix.ui.live.resp

/**
 * Reply of api/broadcast/inBroadcast (entering a live room as a viewer); no field of it is read.
 */
class LiveUserResp
