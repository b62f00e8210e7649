// Stand-in for OpenInstall (com.fm.openinstall), an install-attribution service that is not
// served and cannot be reached here. A wake-up intent's link parameters are handed to the
// adapter as JSON (what the service would return); share reports are answered as accepted.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.listener.ResultCallback;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Never contacts the service: wake-up data comes from the link's query string, and reportShare
 * ignores its share code and platform.
 */
public final class OpenInstall {
  private OpenInstall() {}

  public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    Uri uri = intent == null ? null : intent.getData();
    if (uri == null || adapter == null || uri.getQueryParameterNames().isEmpty()) return;
    JSONObject json = new JSONObject();
    try {
      for (String key : uri.getQueryParameterNames()) json.put(key, uri.getQueryParameter(key));
    } catch (JSONException e) {
      return;
    }
    adapter.onWakeUp(new AppData(json.toString()));
  }

  public static void reportShare(String shareCode, SharePlatform platform, ResultCallback<Boolean> callback) {
    if (callback != null) callback.onResult(true, null);
  }
}
