// Stands in for ai.advance.common.utils.LogUtil of the ADVANCE.AI liveness SDK (not served).
package ai.advance.common.utils;

import android.util.Log;

public class LogUtil {

    public static void sdkLogE(String message) {
        Log.e("GuardianSDK", String.valueOf(message));
    }
}
