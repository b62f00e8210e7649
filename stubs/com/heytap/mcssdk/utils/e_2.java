// Stand-in for the HeyTap push SDK's flag store (com.heytap.mcssdk.utils, vendor AAR, not served): whether the default channel was made, kept for the process.
package com.heytap.mcssdk.utils;

public class e_2 {
    private static final e_2 instance = new e_2();
    private volatile boolean channelCreated;

    public static e_2 c() { return instance; }

    public boolean a() { return channelCreated; }

    public void a(boolean created) { channelCreated = created; }
}
