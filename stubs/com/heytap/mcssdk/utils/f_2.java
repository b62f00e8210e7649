// Stand-in for the HeyTap push SDK's worker (com.heytap.mcssdk.utils, vendor AAR, not served): runs tasks off the main thread.
package com.heytap.mcssdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2 {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void a(Runnable runnable) { executor.execute(runnable); }
}
