package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.req.LiveDeatilReq

internal class UserAgreeDownMicrophoneLambda(private val viewModel: LiveViewModel, private val savedReq: LiveDeatilReq?) : (LiveDeatilReq) -> Unit {

        override fun invoke(liveDetailData: LiveDeatilReq) {
            // Publishes the request captured at construction; the callback argument is never read.
            viewModel.userAgreeDownMicrophoneResp.value = savedReq
        }
 }
