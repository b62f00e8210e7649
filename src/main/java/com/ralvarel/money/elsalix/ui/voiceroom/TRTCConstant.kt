package com.ralvarel.money.elsalix.ui.voiceroom

/**
 * SDKAppID is passed as the app id to TRTCVoiceRoom.login when a user signature arrives.
 */
class TRTCConstant {
    companion object{
        //SDKAppID:请使用您自己的 SDKAppID
        const val SDKAppID = 0
    }
}
