/*
 * Carries one async room call's outcome back to the caller as a code and a message.
 */
package com.tencent.liteav.trtcvoiceroom.model;

/**
 * Result callbacks of TRTCVoiceRoom calls: code 0 is success.
 */
public class TRTCVoiceRoomCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
