// Stand-in for the Meihu beauty SDK (com.meihu.beautylibrary, not served): sticker list paths and the language flag.
package com.meihu.beautylibrary;

import android.net.Uri;

public class MHSDK {
    public static boolean isEngLish = false;

    /** Path of the sticker list of one category, appended to UrlUtils.getBaseUrl(). */
    public static String getTieZhiUrl(String category) {
        return "tiezhi/list?category=" + Uri.encode(category);
    }
}
