// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served): keeps the registered listeners.
package com.tencent.qcloud.tim.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    private static final TIMPushManager instance = new TIMPushManager();
    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMPushManager getInstance() { return instance; }

    /** A listener is added once. */
    public void addPushListener(TIMPushListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removePushListener(TIMPushListener listener) { listeners.remove(listener); }
}
