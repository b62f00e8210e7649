package app.liveness;

import aai.liveness.configs.AuditImageConfig;
import aai.liveness.enums.VideoQuality;

import ai.advance.common.utils.BitmapUtil;
import ai.advance.common.utils.CameraUtils;
import ai.advance.common.utils.LogUtil;
import ai.advance.event.DeviceInfo;
import ai.advance.liveness.lib.Market;
import ai.advance.sdk.GuardianSDK;

import android.app.Application;
import android.text.TextUtils;

import com.datavisor.vangogh.face.DVTokenClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Process-wide settings for the liveness flow. Every field is static, so a setter affects all
 * later detections until it is called again.
 */
public class GuardianLivenessDetectionSDK
        extends GuardianSDK {

    static List<Detector.DetectionType> actionTypes = new ArrayList<Detector.DetectionType>();
    static boolean actionSequenceOrdered;
    /**
     * Per-action timeout in milliseconds: 10 * 1000 = 10 s. Unlike the prepare timeout, it is
     * never clamped.
     */
    static long actionTimeoutMillis = 10 * 1000;

    static AuditImageConfig auditImageConfig;

    /**
     * Read once when the class loads. setCameraType overwrites it, so despite its name it may hold
     * the back camera id.
     */
    static int frontCameraId = CameraUtils.getFrontCameraId();
    static SessionHolder sessionHolder;

    static int resultPictureSize;

    private static boolean sdkHandlesCameraPermission;
    static boolean recordVideoSwitch = false;
    static int maxRecordVideoSeconds = 60;
    /**
     * 50 * 1000 = 50 s. setPrepareTimeoutMills keeps it within 10 000 to 60 000 ms.
     */
    static long prepareTimeoutMillis = 50 * 1000;

    public enum DetectionLevel {
        EASY,
        NORMAL,
        HARD
    }

    GuardianLivenessDetectionSDK() {
    }

    /**
     * Any Throwable, linkage errors included, turns into null, so callers must handle a null
     * client.
     */
    static DVTokenClient getDVTokenClient() {
        try {
            return DVTokenClient.getInstance(getApplicationContext());
        } catch (Throwable ignored) {
        }
        return null;
    }

    static DetectionLevel getDetectionLevel() {
        return LivenessCore.getDetectionLevel();
    }

    /**
     * Clear ticket (output path) and query id.
     */
    public static void clearTicketAndQueryId() {
        // Empty strings, not null, are passed to reset both the ticket and the query id.
        LivenessCore.setOutputPath("");
        LivenessCore.resetSession("");
    }

    public static int getCameraId() {
        // On an emulator the back camera id is always used and setCameraType has no effect.
        return isEmulator ? BitmapUtil.getBackCameraId(): frontCameraId;
    }

    /**
     * Model version
     */
    public static String getModelVersion() {
        return LivenessCore.getNativeMessage();
    }

    /**
     * Native version
     */
    public static String getNativeVersion() {
        return "3.2.0";
    }

    /**
     * Size of liveness result picture, 600 if no size is set.
     */
    public static int getResultPictureSize() {
        // Precedence: a size set through setResultPictureSize, then the LivenessCore value, then
        // 600. A set size is never 0 because the setter clamps it to at least 300.
        int size0 = GuardianLivenessDetectionSDK.resultPictureSize;
        if (size0 == 0) {
            size0 = LivenessCore.getEyeCount();
        }
        return (size0 == 0) ? 600: size0;
    }

    /**
     * SDK version
     */
    public static String getSDKVersion() {
        return "3.2.0";
    }

    /**
     * Initialize liveness SDK.
     *
     * @param application Application instance
     * @param market       Output market
     */
    public static void init(Application application,
                            Market market) {
        init(application, market, false);
    }

    /**
     * Initialize liveness SDK.
     *
     * @param application Application instance
     * @param market       Output market
     * @param isLog        Is show SDK log
     */
    public static void init(Application application,
                            Market market,
                            boolean isLog) {
        // Empty keys are passed here, so the static-key warning in the deprecated overload is not
        // logged.
        init(application, "", "", market, isLog);
    }

    /**
     * Initialize liveness SDK.
     *
     * @param application Application instance
     * @param accessKey    Access key
     * @param secretKey    Secret key
     * @param market       Output market
     * @deprecated Deprecated
     */
    @Deprecated
    public static void init(Application application,
                            String accessKey,
                            String secretKey,
                            Market market) {
        init(application, accessKey, secretKey, market, false);
    }

    /**
     * Initialize liveness SDK.
     *
     * @param application Application instance
     * @param accessKey    Access key
     * @param secretKey    Secret key
     * @param market       Market
     * @param isLog        Is show SDK log
     * @deprecated Deprecated
     */
    @Deprecated
    public static void init(Application application,
                            String accessKey,
                            String secretKey,
                            Market market,
                            boolean isLog) {
        // This only logs a warning; initialization continues with the given keys.
        if(!TextUtils.isEmpty(accessKey)) {
            LogUtil.sdkLogE("Static key authentication method is not secure, we will no longer support this authentication method in the future, please use license authentication method as soon as possible.");
        }
        // market must be non-null because getAlias is called on it.
        otherMarketInit(application, accessKey, secretKey, market.getAlias(), isLog);
    }

    /**
     * Whether native detects occlusion or not
     */
    public static void isDetectOcclusion(boolean isDetectOcclusion) {
        LivenessCore.setVerbose(isDetectOcclusion);
    }

    /**
     * Check if current device support liveness or not.
     */
    public static boolean isDeviceSupportLiveness() {
        // Both native support and camera info for the selected id are required. On failure
        // DEVICE_NOT_SUPPORT is stored in LivenessResult and stays there until
        // LivenessResult.clearCache.
        boolean isDeviceSupportLiveness = LivenessJNI.isSupported() && CameraUtils.getTargetCameraInfo(getCameraId()) != null;
        if (!isDeviceSupportLiveness) {
            LivenessResult.setErrorCode(LivenessErrorCode.DEVICE_NOT_SUPPORT);
        }
        return isDeviceSupportLiveness;
    }

    public static boolean isSDKHandleCameraPermission() {
        return sdkHandlesCameraPermission;
    }

    /**
     * Let the SDK handle the camera permission request.
     */
    public static void letSDKHandleCameraPermission() {
        sdkHandlesCameraPermission = true;
    }

    /**
     * Initialize
     * @param application Application instance
     * @param accessKey   Access key
     * @param secretKey Secret key
     * @param marketAlias Output market alias
     * @param isLog Is show SDK log
     * @deprecated Deprecated
     */
    @Deprecated
    public static void otherMarketInit(Application application, String accessKey, String secretKey, String marketAlias, boolean isLog) {
        // A null or empty alias throws before any initialization runs.
        if (TextUtils.isEmpty(marketAlias)) {
            throw new RuntimeException("Market alias can not be empty!");
        }
        // The base SDK is set up before the LivenessCore config. accessKey and secretKey must be
        // non-null because trim is called on them.
        GuardianSDK.initGuardianSDK(application);
        LivenessCore.initConfig(accessKey.trim(), secretKey.trim(), getSDKVersion(), application.getPackageName(), marketAlias, "release", isLog, DeviceInfo.getDeviceToken(application));
    }

    /**
     * Alias of setPrepareTimeoutMills.
     */
    public static void set3DLivenessTimeoutMills(long millis) {
        setPrepareTimeoutMills(millis);
    }

    /**
     * Set the tracking action sequence.
     * @param ordered Should set true if you wanna perform a strict order of actions.
     * @param actionTypes Action types.
     */
    public static void setActionSequence(boolean ordered, Detector.DetectionType... actionTypes) {
        GuardianLivenessDetectionSDK.actionSequenceOrdered = ordered;
        // Arrays.asList returns a fixed-size list backed by the varargs array, so adding or
        // removing elements throws. Passing no types gives an empty list.
        GuardianLivenessDetectionSDK.actionTypes = Arrays.asList(actionTypes);
    }

    /**
     * Set timeout of single action.
     *
     * @param secondsTimeout The maximum time in milliseconds that the user can perform one action, default is 10s.
     */
    public static void setActionTimeoutMills(long secondsTimeout) {
        // The value is stored as milliseconds despite the parameter name, with no clamping.
        GuardianLivenessDetectionSDK.actionTimeoutMillis = secondsTimeout;
    }

    public static void setAuditImageConfig(AuditImageConfig auditImageConfig) {
        GuardianLivenessDetectionSDK.auditImageConfig = auditImageConfig;
    }

    /**
     * Select camera type, front or back.
     *
     * @param cameraType {@link CameraType}
     */
    public static void setCameraType(CameraType cameraType) {
        GuardianLivenessDetectionSDK.frontCameraId = cameraType == CameraType.FRONT ? BitmapUtil.getFrontCameraId() : BitmapUtil.getBackCameraId();
    }

    /**
     * The detection level that you can choose, available levels are EASY, NORMAL, HARD.
     *
     * @param level DetectionLevel {@link DetectionLevel}
     */
    public static void setDetectionLevel(DetectionLevel level) {
        LivenessCore.setDetectionLevel(level);
    }

    public static String setLicenseAndCheck(String license) {
        return LivenessCore.encodeToken(license);
    }

    /**
     * Set the max recording time.
     * @param seconds [2s, 60s]
     */
    public static void setMaxRecordVideoSeconds(int seconds) {
        // Clamped to [2, 60] seconds, for example 90 becomes 60, 0 becomes 2, and 30 is kept.
        maxRecordVideoSeconds = seconds > 60 ? 60: seconds;
        maxRecordVideoSeconds = maxRecordVideoSeconds < 2 ? 2: maxRecordVideoSeconds;

    }

    /**
     * Set detection preparing timeout.
     * @param millis [10, 60] s, default is 50s
     */
    public static void setPrepareTimeoutMills(long millis) {
        // Clamped to [10 000, 60 000] ms, for example 5000 becomes 10 000 and 120 000 becomes 60
        // 000.
        prepareTimeoutMillis = millis > 60000 ? 60000: millis;
        prepareTimeoutMillis = prepareTimeoutMillis < 10000 ? 10000: prepareTimeoutMillis;
    }

    /**
     * Set query id for liveness request.
     *
     * @param queryId Query id
     */
    public static void setQueryId(String queryId) {
        // The same call with "" is how clearTicketAndQueryId clears the query id.
        LivenessCore.resetSession(queryId);
    }

    /**
     * As the name implies, the quality of recording video.
     */
    @Deprecated
    public static void setRecordVideoQuality(VideoQuality quality) {

    }

    /**
     * Enable or disable video recording.
     */
    public static void setRecordVideoSwitch(boolean isRecording) {
        GuardianLivenessDetectionSDK.recordVideoSwitch = isRecording;
    }

    /**
     * Set size of liveness result picture. The size is clamped to [300, 1000].
     *
     * @param size Size of result picture
     */
    public static void setResultPictureSize(int size) {
        // For example 100 becomes 300, 1500 becomes 1000, and 0 becomes 300.
        GuardianLivenessDetectionSDK.resultPictureSize = Math.min(Math.max(size, 300), 1000);
    }

    /**
     * Set the ticket (output path).
     *
     * @param outputPath Output path
     */
    public static void setTicket(String outputPath) {
        LivenessCore.setOutputPath(outputPath);
    }
}
