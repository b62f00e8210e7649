// Stands in for ai.advance.event.BusinessEventsParent of the ADVANCE.AI SDK (not served): one business
// event whose detail entries are collected with addEventInfo and built by create.
package ai.advance.event;

import ai.advance.common.utils.JsonUtils;
import ai.advance.sdk.GuardianSDK;

import android.content.Context;

import org.json.JSONObject;

public abstract class BusinessEventsParent {

    protected JSONObject mDetailInfoJson = new JSONObject();
    /**
     * True while an authentication of this event is in progress.
     */
    protected boolean mOnAuth;
    private final String eventName;
    private final String sdkVersion;

    public BusinessEventsParent(Context context, String eventName, String sdkVersion) {
        this.eventName = eventName;
        this.sdkVersion = sdkVersion;
    }

    public void addEventInfo(String key, Object value) {
        JsonUtils.putOpt(mDetailInfoJson, key, value);
    }

    public void onAuthFinish(boolean success, String reason) {
        mOnAuth = false;
        addEventInfo("auth_success", success);
        addEventInfo("auth_reason", reason);
    }

    public JSONObject create() {
        return create(mDetailInfoJson);
    }

    /**
     * The event: its name, the versions, the bound user, the time and, under "detail", the given
     * object itself (not a copy).
     */
    public JSONObject create(JSONObject detail) {
        JSONObject event = new JSONObject();
        JsonUtils.putOpt(event, "event_name", eventName);
        JsonUtils.putOpt(event, "sdk_version", sdkVersion);
        JsonUtils.putOpt(event, "native_model_version", getNativeModelVersion());
        JsonUtils.putOpt(event, "param_version", getParamVersion());
        JsonUtils.putOpt(event, "so_version", getSoVersion());
        JsonUtils.putOpt(event, "user_id", GuardianSDK.getUserId());
        JsonUtils.putOpt(event, "time", System.currentTimeMillis());
        JsonUtils.putOpt(event, "detail", detail);
        return event;
    }

    protected abstract String getNativeModelVersion();

    protected abstract String getParamVersion();

    protected abstract String getSoVersion();
}
