/*
 * The callback contract through which TRTCVoiceRoom reports room events to the listener that is
 * set. The room screen implements every method and leaves empty the ones it does not need. Events
 * fall into groups: errors and logs, room lifecycle, seat changes keyed by seat index,
 * invitations, audio volume and mute, audience traffic, and messages.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomNotify;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * Events of the voice room the room screen listens to (set with TRTCVoiceRoom.setDelegate).
 */
public interface TRTCVoiceRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomDestroy(String roomId);

    void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

    void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    /**
     * index is the 0-based seat position, matching the screen's seat list.
     */
    void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String inviter);

    /**
     * Holds one entry per user with a volume; the screen treats a volume above 0 as talking.
     */
    void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onUserMicrophoneMute(String userId, boolean mute);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo);

    /** A message the server pushed to the room's IM group (REST custom data). */
    void onRecvGroupCustomMessage(String id, VoiceRoomNotify mo);
}
