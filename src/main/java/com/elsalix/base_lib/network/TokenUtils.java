package com.elsalix.base_lib.network;

import com.elsalix.base_lib.storage.MMKVUtils;

public class TokenUtils {
    /**
     * token
     */
    public static String token;
    public static String recaptcha;
    public static String uid;

    static {
        token = MMKVUtils.getInstance().getString("TOKEN");
        // Assigning these fields later does not write back to storage.
        recaptcha = "";
        uid = MMKVUtils.getInstance().getString("UID");
    }
}
