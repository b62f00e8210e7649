/*
 * Exposes a header map to page JavaScript once registered on a WebView; getHeaders turns the map
 * into a JSON object string on every call.
 */
package com.ralvarel.money.elsalix.ui.web;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Map;

import org.json.JSONObject;

public class WebAppInterface {

  Context mContext;
  Map<String, String> mHeaders;

  WebAppInterface(Context c, Map<String, String> headers) {
    mContext = c;
    mHeaders = headers;
  }

  @JavascriptInterface
  public String getHeaders() {
    JSONObject jsonObject = new JSONObject(mHeaders);
    return jsonObject.toString();
  }
}
