package com.ralvarel.money.elsalix.ui.live.resp

/**
 * Answer to api/broadcast/inBroadcast: the entering user as seen in the live room. Nothing reads
 * its fields yet.
 */
class LiveUserResp
