// Stand-in for the Tencent TRTC SDK's com.tencent.trtc.TRTCCloud (the served AAR loads native code that cannot
// run on this JVM). No media engine: it keeps the room/audio state and reports to the listeners the callbacks
// the SDK would send (onEnterRoom after enterRoom, onExitRoom after exitRoom, onCameraDidReady after the preview
// starts), on the handler given by setListenerHandler (the main thread by default).
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final List<TRTCCloudListener> listeners = new ArrayList<>();
    private Handler handler;
    private TRTCCloudListener.TRTCVideoFrameListener videoFrameListener;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private TRTCCloudDef.TRTCParams params;
    private TXCloudVideoView localView;
    private boolean localAudio;
    private boolean localAudioMuted;
    private boolean volumeEvaluation;
    private final Set<String> mutedRemote = new HashSet<>();
    private final java.util.Map<String, TXCloudVideoView> remoteViews = new java.util.HashMap<>();
    private int role = TRTCCloudDef.TRTCRoleAnchor;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) sInstance = new TRTCCloud();
        return sInstance;
    }

    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
    }

    public void setListenerHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The listener is only stored and never called, so no onGLContextCreated or
     * onProcessVideoFrame arrives as it would from the SDK's camera pipeline, and the return value
     * is always 0.
     */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType,
                                            TRTCCloudListener.TRTCVideoFrameListener listener) {
        videoFrameListener = listener;
        return 0;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public void setGravitySensorAdaptiveMode(int mode) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
        post(l -> l.onCameraDidReady());
    }

    public void updateLocalView(TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) mutedRemote.add(userId);
        else mutedRemote.remove(userId);
    }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
        volumeEvaluation = enable;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params == null || (params.strRoomId == null && params.roomId == 0)) {
            post(l -> l.onEnterRoom(-3316));
            return;
        }
        this.params = params;
        long start = SystemClock.elapsedRealtime();
        // The result is measured when the posted callback runs, so it is only the handler queue
        // delay (at least 1 ms), not a real room-entry time; a positive value means success, as in
        // the SDK.
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId);
    }

    public void exitRoom() {
        boolean inRoom = params != null;
        params = null;
        localAudio = false;
        mutedRemote.clear();
        remoteViews.clear();
        if (inRoom) post(l -> l.onExitRoom(0));
    }

    private interface Call {
        void on(TRTCCloudListener listener);
    }

    private void post(Call call) {
        Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
        h.post(() -> {
            for (TRTCCloudListener l : new ArrayList<>(listeners)) call.on(l);
        });
    }
}
