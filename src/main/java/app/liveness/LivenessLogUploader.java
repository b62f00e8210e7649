/*
 * Specialises EventTrackingLogic for liveness logs by supplying the context, the native upload
 * calls, the log file suffix and image data from EyeMouthCache. When saving, it attaches the
 * cached left-eye, right-eye and mouth lists to the result. When uploading, it first optionally
 * uploads the recorded video and writes its id, size and cost into the log's info.detail. It then
 * sends the saved lists through LivenessCore and records the returned fileId in the same detail
 * object. Both hooks need eye tracking enabled and isGoodNetworkType() true before they touch the
 * lists.
 */
package app.liveness;

import ai.advance.common.entity.BaseResultEntity;
import ai.advance.common.utils.FileUtil;
import ai.advance.common.utils.JsonUtils;
import ai.advance.core.EventTrackingLogic;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LivenessLogUploader extends EventTrackingLogic {

  Context context;

  public LivenessLogUploader(Context context) {
    this.context = context;
  }

  @Override
  protected void saveCustomizedInfo(JSONObject result) {
    super.saveCustomizedInfo(result);
    // The same two checks guard uploadCustomizedInfo, so lists are only read back under the
    // conditions in which they were stored.
    if (LivenessCore.isEyeTrackingEnabled() && isGoodNetworkType()) {
      JsonUtils.putOpt(result, "leftEyeList", EyeMouthCache.leftEyeList);
      JsonUtils.putOpt(result, "rightEyeList", EyeMouthCache.rightEyeList);
      JsonUtils.putOpt(result, "mouthList", EyeMouthCache.mouthList);
    }
  }

  @Override
  protected void uploadCustomizedInfo(JSONObject result) {
    super.uploadCustomizedInfo(result);

    try {
      if (LivenessCore.isVideoUploadEnabled()) {
        long start = System.currentTimeMillis();
        byte[] video = VideoUploader.readVideo(context);
        if (video != null) {
          // Any exception in this block, such as a missing log, info or detail object or a missing
          // failed_reason, drops all three video fields but still lets the eye and mouth upload
          // below run.
          JSONObject log = result.optJSONObject(JSON_KEY_LOG).optJSONObject("info").optJSONObject("detail");
          JsonUtils.putOpt(log, "video_id",
              VideoUploader.uploadVideo(video, LivenessResult.isSuccess() ? "" : log.getString("failed_reason")));
          JsonUtils.putOpt(log, "video_byte_count", video.length);
          // The elapsed time counts from before readVideo, so it covers both reading and uploading
          // the video.
          JsonUtils.putOpt(log, "upload_video_cost", System.currentTimeMillis() - start);
        }
      }
    } catch (Exception ignored) {
    }

    if (!LivenessCore.isEyeTrackingEnabled() || !isGoodNetworkType()) {
      return;
    }

    // Missing arrays become empty so the sum below works; for example, 0 + 0 + 0 ends the method
    // without any upload.
    JSONArray leftEyes = result.optJSONArray("leftEyeList");
    if (leftEyes == null) {
      leftEyes = new JSONArray();
    }
    JSONArray rightEyes = result.optJSONArray("rightEyeList");
    if (rightEyes == null) {
      rightEyes = new JSONArray();
    }
    JSONArray mouth = result.optJSONArray("mouthList");
    if (mouth == null) {
      mouth = new JSONArray();
    }

    if (leftEyes.length() + rightEyes.length() + mouth.length() <= 0) {
      return;
    }

    String encrypted = LivenessCore.buildUploadPayload(
        getApplicationContext(), leftEyes.toString(), rightEyes.toString(), mouth.toString());
    // Each failure here ends silently: a non-JSON reply, an unsuccessful response, or data that is
    // not JSON.
    if (!JsonUtils.isJson(encrypted)) {
      return;
    }

    BaseResultEntity response = JsonUtils.parseResponse(encrypted, BaseResultEntity.class);
    if (!response.success || !JsonUtils.isJson(response.data)) {
      return;
    }

    try {
      final String fileId = JsonUtils.getString(new JSONObject(response.data), "fileId");

      // The fileId is written into log.info.detail.action_pictures_file_id, and each level is put
      // back into its parent.
      JSONObject log = result.optJSONObject(JSON_KEY_LOG);
      JSONObject info = log.optJSONObject("info");
      JSONObject detail = info.optJSONObject("detail");
      detail.putOpt("action_pictures_file_id", fileId);
      info.putOpt("detail", detail);
      log.putOpt("info", info);
      result.putOpt(JSON_KEY_LOG, log);
    } catch (JSONException ignored) {
    }
  }

  @Override
  public Context getApplicationContext() {
    return context;
  }

  @Override
  public void clearCache() {
    // This clears the static EyeMouthCache that saveCustomizedInfo reads, so a later save finds no
    // cached lists.
    EyeMouthCache.clear();
  }

  @Override
  public String nativeUploadMultiImage(String first, String second) {
    return LivenessCore.getNativeResult(first, second);
  }

  @Override
  public String nativeGeneralUploadLog(String first, String second, String third, String fourth, long firstLong, long secondLong) {
    return LivenessCore.uploadGeneralLog(first, second, third, fourth, firstLong, secondLong);
  }

  @Override
  public String getLogFileEndFix() {
    return ".livelg";
  }

  @Override
  public JSONArray getImageBase64JSONArray() {
    return EyeMouthCache.getImageBase64JSONArray();
  }

  @Override
  public boolean uploadPicture() {
    // A missing or empty file "l" means upload pictures. Otherwise Boolean.parseBoolean applies,
    // so any text other than a case-insensitive "true" gives false.
    String flag = FileUtil.readFile(getApplicationContext(), "l");
    if (flag == null || TextUtils.isEmpty(flag)) {
      return true;
    }
    return Boolean.parseBoolean(flag);
  }
}
