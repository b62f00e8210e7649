package com.ralvarel.money.elsalix.ui.voiceroom

/**
 * SDKAppID is passed as the app id to TRTCVoiceRoom.login when a user signature arrives.
 */
class TRTCConstant {
    companion object{
        // The app's SDKAppID, the one its IM and user signatures belong to (as in NewMainActivity).
        const val SDKAppID = 1600039536
    }
}
