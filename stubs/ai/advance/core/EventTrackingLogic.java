// Stands in for ai.advance.core.EventTrackingLogic of the ADVANCE.AI SDK (not served): gathers a session's
// tracking log and hands it to the subclass's hooks. Sending it to the tracking server goes through the
// SDK's native library, which this build does not have.
package ai.advance.core;

import ai.advance.common.utils.JsonUtils;
import ai.advance.sdk.GuardianSDK;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EventTrackingLogic {

    protected static final String JSON_KEY_LOG = "log";

    public void main(String sequenceId) {
        JSONObject log = new JSONObject();
        JsonUtils.putOpt(log, "sequence_id", sequenceId);
        JsonUtils.putOpt(log, "file", sequenceId + getLogFileEndFix());
        JSONObject result = new JSONObject();
        JsonUtils.putOpt(result, JSON_KEY_LOG, log);
        saveCustomizedInfo(result);
        uploadCustomizedInfo(result);
    }

    /**
     * Adds the session's pictures under "images" when picture upload is on.
     */
    protected void saveCustomizedInfo(JSONObject result) {
        if (uploadPicture()) {
            JsonUtils.putOpt(result, "images", getImageBase64JSONArray());
        }
    }

    protected void uploadCustomizedInfo(JSONObject result) {
    }

    /**
     * True on a connected Wi-Fi network.
     */
    protected boolean isGoodNetworkType() {
        Context context = getApplicationContext();
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public Context getApplicationContext() {
        return GuardianSDK.getApplicationContext();
    }

    public abstract void clearCache();

    public abstract String nativeUploadMultiImage(String first, String second);

    public abstract String nativeGeneralUploadLog(String first, String second, String third, String fourth, long firstLong, long secondLong);

    public abstract String getLogFileEndFix();

    public abstract JSONArray getImageBase64JSONArray();

    public abstract boolean uploadPicture();
}
