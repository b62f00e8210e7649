/*
 * Callback that, when invoked, puts the request captured at construction into
 * userAgreeDownMicrophoneResp and ignores the argument it receives.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq

internal class UserAgreeDownMicrophoneLambda(private val viewModel: LiveViewModel, private val savedReq: LiveDetailReq?) : (LiveDetailReq) -> Unit {

        override fun invoke(liveDetailData: LiveDetailReq) {
            // savedReq may be null, and then observers receive null.
            viewModel.userAgreeDownMicrophoneResp.value = savedReq
        }
 }
