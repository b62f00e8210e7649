/*
 * Wraps the native methods inherited from LivenessJNI in static accessors that the rest of the
 * liveness code calls instead. Each accessor checks g() afresh on every call and caches nothing;
 * the class has no fields. The looper getters all read through getLooperConfig, and
 * buildLogPayload pulls audit images from LivenessResult through buildAuditImages before making
 * its native call. A few methods never reach native code at all: isFeatureDisabled, getEmptyResult
 * and getStubResult return constants, and isJpegFormat and getNativeModelVersion delegate to other
 * accessors here.
 */
package app.liveness;

import ai.advance.common.utils.JsonUtils;
import ai.advance.common.utils.SystemUtil;
import ai.advance.event.DeviceInfo;
import ai.advance.liveness.lib.Market;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each accessor calls the inherited native method only when g() is true. Otherwise it returns a
 * fixed fallback (null, 0, -1, 2, 100, false, "" or "error"), so callers must accept those values.
 */
public class LivenessCore extends LivenessJNI {

  /**
   * The fallback of 2 matches getTimeoutCount and getMaxRetry, so with g() false all three report
   * 2.
   */
  static int getActionCount() {
    if (g()) {
      return q1();
    }
    return 2;
  }

  static int getTimeoutCount() {
    if (g()) {
      return t();
    }
    return 2;
  }

  static int getFrameCount() {
    if (g()) {
      return OoOOOoO();
    }
    return 0;
  }

  /**
   * Public and nullable: a caller must check for null before indexing the scores.
   */
  public static float[] getLandmarkScores() {
    if (g()) {
      return OOooooO0();
    }
    return null;
  }

  /**
   * Also backs getNativeModelVersion, so the two always return the same value.
   */
  static String getNativeVersion() {
    if (g()) {
      return OoOoO000();
    }
    return null;
  }

  static int getMaxRetry() {
    if (g()) {
      return q2();
    }
    return 2;
  }

  static boolean isStrictModeEnabled() {
    if (g()) {
      return OOooooOOo0oOo();
    }
    return false;
  }

  static boolean isSilentMode() {
    if (g()) {
      return OOOooOo();
    }
    return false;
  }

  static boolean isJpegFormat() {
    // This follows getImageFormat, so it is true whenever g() is false.
    return getImageFormat() == Bitmap.CompressFormat.JPEG;
  }

  static boolean isDebugMode() {
    if (g()) {
      return O0o0o0();
    }
    return false;
  }

  /**
   * Always false; unlike its neighbours it never consults g().
   */
  static boolean isFeatureDisabled() {
    return false;
  }

  static boolean isBestFrameEnabled() {
    if (g()) {
      return OOOooO();
    }
    return false;
  }

  static boolean isVideoUploadEnabled() {
    if (g()) {
      return OOOooOo0();
    }
    return false;
  }

  /**
   * org.json optBoolean gives false for a missing key, so a config without this key reads as
   * disabled.
   */
  static boolean isLooperScaleNearImageEnabled() {
    JSONObject object = getLooperConfig();
    if (object == null) {
      return false;
    }
    return object.optBoolean("looperScaleNearImage");
  }

  /**
   * Returns -1 when there is no config. A config that lacks the key yields NaN from optDouble, so
   * callers must treat both -1 and NaN as unset.
   */
  static float getLooperScaleFarPercent() {
    JSONObject object = getLooperConfig();
    if (object == null) {
      return -1;
    }
    // org.json coerces numbers and numeric strings: 0.35 or "0.35" gives 0.35f, while "abc" gives
    // NaN. The double is narrowed to float.
    return (float) object.optDouble("looperScaleFarPercent");
  }

  static boolean isLooperScaleFarImageEnabled() {
    JSONObject object = getLooperConfig();
    if (object == null) {
      return false;
    }
    return object.optBoolean("looperScaleFarImage");
  }

  /**
   * Same rules as getLooperScaleFarPercent: -1 without a config, NaN when the key is missing.
   */
  static float getLooperScaleNearPercent() {
    JSONObject object = getLooperConfig();
    if (object == null) {
      return -1;
    }
    return (float) object.optDouble("looperScaleNearPercent");
  }

  /**
   * Falls back to the literal "error" rather than null.
   */
  static String getNativeErrorText() {
    if (g()) {
      return O0oO();
    }
    return "error";
  }

  static boolean isNativeLogEnabled() {
    if (g()) {
      return OOoooOO();
    }
    return false;
  }

  /**
   * -1 signals that no conversion ran because g() was false.
   */
  static int convertImageData(
      byte[] data, int width, int height, int format, byte[] output, int len, boolean mir, int angle) {
    // The arguments go to the native call unchanged; nothing here checks that output or len fit
    // the frame.
    if (g()) {
      return oO00(data, width, height, format, output, len, mir, angle);
    }
    return -1;
  }

  /**
   * 0 is returned without any native call when g() is false.
   */
  static long loadModelHandle(AssetManager manager) {
    if (g()) {
      return Oo0Oo(manager);
    }
    return 0;
  }

  /**
   * addr is passed through unchecked; with g() false no native code runs and the result is null.
   */
  static String analyzeFrame(long addr, byte[] data, byte[] bmpData, int width, int height, int len) {
    if (g()) {
      return oO0ooO(addr, data, bmpData, width, height, len);
    }
    return null;
  }

  /**
   * The liveness id is sent only on success; a failed result sends an empty string in its place.
   */
  static String buildUploadPayload(Context context, String leftEyes, String rightEyes, String mouth) {
    // With g() false, nothing is read from LivenessResult, DeviceInfo or SystemUtil.
    if (g()) {
      return oOo0oOOOO(
          leftEyes,
          rightEyes,
          mouth,
          LivenessResult.isSuccess(),
          DeviceInfo.getDeviceToken(context),
          LivenessResult.isSuccess() ? LivenessResult.getLivenessId() : "",
          SystemUtil.getLocale());
    }
    return null;
  }

  static String computeHash(String value) {
    if (g()) {
      return O0OO0oOo(value);
    }
    return null;
  }

  static String getEmptyResult(String value, String extra) {
    // Always null; both arguments are ignored.
    return null;
  }

  static String uploadGeneralLog(String first, String second, String third, String fourth, long firstLong, long secondLong) {
    if (g()) {
      return Oo0o0(first, second, third, fourth, firstLong, secondLong);
    }
    return null;
  }

  /**
   * A null list is treated as empty. encodedThird is the only optional blob, while object and
   * events must be non-null because toString is called on both.
   */
  static String buildLogPayload(
      String encodedFirst, String encodedSecond, String encodedThird, String encodedFourth, List<String> list, String extra, JSONObject object, JSONArray events) {

    // Malformed Base64 in any of the blobs makes Base64.decode throw IllegalArgumentException,
    // which is not caught here and reaches the caller.
    if (g()) {
      List<String> attrs = list;
      if (attrs == null) {
        attrs = new ArrayList<>();
      }
      // Keeps list order: ["u1", "u2"] becomes the string ["u1","u2"], and a null list becomes [].
      JSONArray array = new JSONArray();
      for (String uuid : attrs) {
        array.put(uuid);
      }
      // Flag 2 is Base64.NO_WRAP, so the input is decoded as one unbroken base64 string.
      return O0o0Oo(
          Base64.decode(encodedFirst, 2),
          Base64.decode(encodedSecond, 2),
          encodedThird != null ? Base64.decode(encodedThird, 2) : null,
          Base64.decode(encodedFourth, 2),
          array.toString(),
          LivenessCore.buildAuditImages(),
          extra,
          object.toString(),
          events.toString());
    }
    return null;
  }

  static String encryptString(String key, boolean mod) {
    if (g()) {
      return OoOoOo(key, mod);
    }
    return null;
  }

  /**
   * With g() false the handle is left untouched and nothing happens.
   */
  static void releaseHandle(long addr) {
    if (g()) {
      OoO(addr);
    }
  }

  /**
   * level.name() is called only when g() is true, and its output is what getDetectionLevel later
   * passes to valueOf.
   */
  static void setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel level) {
    if (g()) {
      OoOOO(level.name());
    }
  }

  static void initConfig(
      String first,
      String second,
      String third,
      String fourth,
      String market,
      String marketOption,
      boolean forceFlag,
      String fifth) {
    // The first native call gets the five plain strings in order, skipping market and
    // marketOption, which only the second call receives. A null market simply fails the alias
    // equals check, so forceFlag alone decides the flag.
    if (g()) {
      OoOo0OoO(first, second, third, fourth, fifth);
      // The third argument is true for the Singapore market alias, or whenever forceFlag is set.
      oOoOoOo00(market, marketOption, Market.Singapore.getAlias().equals(market) || forceFlag);
    }
  }

  static void setVerbose(boolean tag) {
    if (g()) {
      Ooooo(tag);
    }
  }

  static String translateKey(String str) {
    if (g()) {
      return OoOoO(str);
    }
    return null;
  }

  /**
   * Always null, like getEmptyResult; the arguments are ignored.
   */
  static String getStubResult(String value, String extra) {
    return null;
  }

  static String encodeToken(String token) {
    if (g()) {
      return O0OO0oOo0(token);
    }
    return null;
  }

  static String getNativeResult(String first, String second) {
    if (g()) {
      return oOo0oO(first, second);
    }
    return null;
  }

  /**
   * Both this and setOutputPath do nothing when g() is false.
   */
  static void resetSession(String sequenceId) {
    if (g()) {
      oOo0Oo(sequenceId);
    }
  }

  static void setOutputPath(String value) {
    if (g()) {
      oOOOo0oO(value);
    }
  }

  static boolean isNativeReady() {
    if (g()) {
      return OoOOOoo();
    }
    return false;
  }

  /**
   * The fallback of 100 is the only non-zero score default here.
   */
  static int getMaxScore() {
    if (g()) {
      return OOoooOO0000();
    }
    return 100;
  }

  static boolean isLiveCheckEnabled() {
    if (g()) {
      return OOOOOOooO();
    }
    return false;
  }

  static boolean isEyeTrackingEnabled() {
    if (g()) {
      return OOOOOOOooO();
    }
    return false;
  }

  /**
   * Each audit image becomes {"b": timestamp, "a": base64}. Any exception keeps the entries added
   * so far, so the result is always a JSON array string, "[]" at minimum.
   */
  private static String buildAuditImages() {
    JSONArray array = new JSONArray();
    try {
      // A null list throws NullPointerException in this loop, and the catch turns that into "[]".
      for (LivenessImageData image : LivenessResult.getAuditImageList()) {
        JSONObject object = new JSONObject();
        JsonUtils.putOpt(object, "b", image.timestamp);
        JsonUtils.putOpt(object, "a", image.base64Image);
        array.put(object);
      }
    } catch (Exception ignored) {
    }
    return array.toString();
  }

  static Bitmap.CompressFormat getImageFormat() {
    if (g()) {
      // The native flag picks the format: true gives WEBP and false gives JPEG, which is also the
      // fallback.
      return OOoooOO000() ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
    }
    return Bitmap.CompressFormat.JPEG;
  }

  /**
   * The native string must exactly match an enum constant name, as written by setDetectionLevel
   * through level.name(); otherwise valueOf throws.
   */
  static GuardianLivenessDetectionSDK.DetectionLevel getDetectionLevel() {
    if (g()) {
      return GuardianLivenessDetectionSDK.DetectionLevel.valueOf(OoOOOo());
    }
    // NORMAL is returned without reading anything native.
    return GuardianLivenessDetectionSDK.DetectionLevel.NORMAL;
  }

  static String getNativeModelVersion() {
    return getNativeVersion();
  }

  static String getNativeSdkVersion() {
    if (g()) {
      return OoOoOooo();
    }
    return null;
  }

  static int getNativeStatus() {
    if (g()) {
      return OOooooOOo0();
    }
    return 0;
  }

  /**
   * Both frame sizes fall back to 0, so 0 means unavailable rather than a real size.
   */
  static int getFrameWidth() {
    if (g()) {
      return b();
    }
    return 0;
  }

  static int getFrameHeight() {
    if (g()) {
      return a();
    }
    return 0;
  }

  /**
   * Returns null when g() is false, the native string is not JSON, or parsing fails. The looper
   * getters rely on this single null path.
   */
  static JSONObject getLooperConfig() {
    if (g()) {
      String config = OoOOOoO00();
      if (JsonUtils.isJson(config)) {
        try {
          // A string that passes isJson but is not an object, such as [1], makes this constructor
          // throw; the catch turns that into null.
          return new JSONObject(config);
        } catch (Exception ignored) {
        }
      }
    }
    return null;
  }

  static int getPreviewWidth() {
    if (g()) {
      return f();
    }
    return 0;
  }

  static int getPreviewHeight() {
    if (g()) {
      return e();
    }
    return 0;
  }

  /**
   * Falls back to an empty string, not null, unlike most accessors here.
   */
  static String getNativeMessage() {
    if (g()) {
      return OOooO();
    }
    return "";
  }

  /**
   * The pose, angle and eye counts all fall back to 0.
   */
  static int getPoseCount() {
    if (g()) {
      return d();
    }
    return 0;
  }

  static int getAngleCount() {
    if (g()) {
      return c();
    }
    return 0;
  }

  static int getEyeCount() {
    if (g()) {
      return OOooooO();
    }
    return 0;
  }
}
