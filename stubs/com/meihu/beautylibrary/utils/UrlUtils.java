// Stand-in for the Meihu beauty SDK (com.meihu.beautylibrary, not served): base address of the sticker
// server. The vendor's server is not known here; it is empty until set, so sticker lists come back empty.
package com.meihu.beautylibrary.utils;

public class UrlUtils {
    private static String baseUrl = "";

    public static String getBaseUrl() { return baseUrl; }

    public static void setBaseUrl(String url) { baseUrl = url; }
}
