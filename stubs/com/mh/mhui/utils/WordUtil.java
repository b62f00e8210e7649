// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): string lookup; id 0 (no text) gives "".
package com.mh.mhui.utils;

import android.content.Context;

public class WordUtil {
    public static String getString(Context context, int resId) {
        if (resId == 0) return "";
        Context c = context != null ? context : MhDataManager.getInstance().getContext();
        return c.getString(resId);
    }
}
