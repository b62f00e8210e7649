package app.liveness;

import ai.advance.common.entity.BaseResultEntity;
import ai.advance.common.utils.BitmapUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Static holder for a single detection result. Values persist across detections until clearCache
 * runs.
 */
public class LivenessResult {

    static String videoFileName;

    private static String auditBase64Str;
    private static String nearBase64Str;
    private static String eventId;
    private static String errorCode;
    private static String livenessId;
    private static BaseResultEntity baseResult;
    /**
     * Shared mutable list. getAuditImageList sorts it in place and returns this same instance.
     */
    static List<LivenessImageData> imageList = new ArrayList<LivenessImageData>();
    private static String livenessBase64Str;
    private static String cameraOriginalBase64Str;
    private static String sequenceId;
    private static EKYCPlusResult ekycResult;
    private static String fullFaceBase64Str;
    private static long uploadCostMillis;

    static String getSequenceId() {
        return sequenceId;
    }

    /**
     * A null type or an unmapped type leaves any earlier error code unchanged.
     */
    static void reportDetectionFailure(Detector.DetectionFailedType result) {
        if(result == null) {
            return;
        }
        LivenessErrorCode errorCode = null;
        switch(result) {
            case FACEMISSING:
                errorCode = LivenessErrorCode.FACE_MISSING;
                break;
            case MUCHMOTION:
                errorCode = LivenessErrorCode.MUCH_MOTION;
                break;
            case MULTIPLEFACE:
                errorCode = LivenessErrorCode.MULTIPLE_FACE;
                break;
            case STRONGLIGHT:
                errorCode = LivenessErrorCode.STRONG_LIGHT;
                break;
            case TIMEOUT:
                errorCode = LivenessErrorCode.ACTION_TIMEOUT;
                break;
            case WEAKLIGHT:
                errorCode = LivenessErrorCode.WEAK_LIGHT;
                break;
            default:
                break;
        }
        if(errorCode!=null) {
            setErrorCode(errorCode);
        }
    }

    static void setEkycResult(EKYCPlusResult result) {
    }

    static void setErrorCode(LivenessErrorCode errorCode) {
        // Stores the enum name. getErrorCode returns this ahead of the server code, and
        // setErrorCodeText overwrites it with free text.
        LivenessResult.errorCode = errorCode.name();
    }

    static void setErrorCode(GiveUpReason reason) {
        LivenessResult.errorCode = reason.name();
    }

    static void addImage(CapturedImage image) {
        if(image!=null) {
            // Falls back to getImage(AUDIT) when base64Image is null. The timestamp is kept so the
            // list can be ordered later.
            LivenessImageData data = new LivenessImageData(image.base64Image==null?image.getImage(ImageType.AUDIT): image.base64Image, image.timestamp);
            imageList.add(data);
        }
    }

    static void setAuditImage(String auditImage) {
        // Converted with webpToJpeg unless LivenessCore reports JPEG format. The same rule applies
        // to every stored image.
        LivenessResult.auditBase64Str = LivenessCore.isJpegFormat() ? auditImage : BitmapUtil.webpToJpeg(auditImage);
    }

    static void setResult(String livenessImage, String nearImage, String cameraOriginalImage, String livenessId, BaseResultEntity result) {
        LivenessResult.livenessId = livenessId;
        LivenessResult.livenessBase64Str = LivenessCore.isJpegFormat() ? livenessImage : BitmapUtil.webpToJpeg(livenessImage);
        LivenessResult.nearBase64Str = LivenessCore.isJpegFormat() ? nearImage : BitmapUtil.webpToJpeg(nearImage);
        LivenessResult.baseResult = result;
        LivenessResult.cameraOriginalBase64Str = LivenessCore.isJpegFormat() ? cameraOriginalImage : BitmapUtil.webpToJpeg(cameraOriginalImage);
    }

    static String getAuditBase64Str() {
        return auditBase64Str;
    }

    static void setFullFaceBase64Str(String fullFaceBase64Str) {
        LivenessResult.fullFaceBase64Str = LivenessCore.isJpegFormat() ? fullFaceBase64Str : BitmapUtil.webpToJpeg(fullFaceBase64Str);
    }

    static Bitmap getAuditBitmap() {
        Bitmap auditBitmap = null;
        if(auditBase64Str !=null) {
            // Base64 is decoded with NO_WRAP. decodeByteArray returns null for bytes it cannot
            // decode, so a null Bitmap can mean missing data or unreadable data.
            byte[] imageBytes = Base64.decode(auditBase64Str, Base64.NO_WRAP);
            auditBitmap =  BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        return auditBitmap;
    }

    static void setErrorCodeText(String errorCodeText) {
        LivenessResult.errorCode = errorCodeText;
    }

    static void setEventId(String eventId) {
        LivenessResult.eventId = eventId;
    }

    static void setSequenceId(String sequenceId) {
        LivenessResult.sequenceId = sequenceId;
    }

    /**
     * Clear internal cache of liveness detection result.
     */
    public static void clearCache() {
        errorCode = null;
        livenessBase64Str = null;
        nearBase64Str = null;
        cameraOriginalBase64Str = null;
        auditBase64Str = null;
        livenessId = null;
        baseResult = null;
        imageList.clear();
        sequenceId = null;
        uploadCostMillis = 0;
        fullFaceBase64Str = null;
        videoFileName = null;
        // Also resets state through LivenessJNI, in addition to the Java fields.
        LivenessJNI.O0ooC();
    }

    /**
     * Audit images sorted by timestamp.
     */
    public static List<LivenessImageData> getAuditImageList() {
        // Sorts in place in ascending timestamp order. Collections.sort is stable, so equal
        // timestamps keep their insertion order.
        Collections.sort(imageList, new Comparator<LivenessImageData>() {
            @Override
            public int compare(LivenessImageData o1, LivenessImageData o2) {
                return Long.compare(o1.timestamp, o2.timestamp);
            }
        });
        // This is the live internal list, and clearCache empties it.
        return LivenessResult.imageList;
    }

    /**
     * Original image captured by camera.
     */
    public static String getCameraOriginalBase64Str() {
        return cameraOriginalBase64Str;
    }

    /**
     * Original image captured by camera.
     *
     */
    public static Bitmap getCameraOriginalBitmap() {
        Bitmap cameraOriginalBitmap = null;
        if(cameraOriginalBase64Str !=null) {
            byte[] imageBytes = Base64.decode(cameraOriginalBase64Str, Base64.NO_WRAP);
            cameraOriginalBitmap =  BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        return cameraOriginalBitmap;
    }

    /**
     * Gets error code when liveness detection fails. It returns null if liveness detection succeeded.
     */
    public static String getErrorCode() {
        // Order: success gives null, then the locally set error code, then the server code, then
        // UNDEFINED when there is no result or its code is empty.
        if(isSuccess()) {
            return null;
        }
        if(LivenessResult.errorCode != null) {
            return LivenessResult.errorCode;
        }
        if(baseResult == null || TextUtils.isEmpty(baseResult.code)) {
            return LivenessErrorCode.UNDEFINED.toString();
        }
        return baseResult.code;
    }

    /**
     * Gets error message of the result, or null if there is no result.
     */
    public static String getErrorMsg() {
        if(baseResult == null) {
            return null;
        }
        return baseResult.message;
    }

    public static String getEventId() {
        return eventId;
    }

    /**
     * Full face image as Base64.
     */
    public static String getFullFaceBase64Image() {
        return fullFaceBase64Str;
    }

    /**
     * Full face image as Bitmap.
     */
    public static Bitmap getFullFaceImageBitmap() {
        Bitmap fullFaceBitmap = null;
        if(fullFaceBase64Str !=null) {
            byte[] imageBytes = Base64.decode(fullFaceBase64Str, Base64.NO_WRAP);
            fullFaceBitmap =  BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        return fullFaceBitmap;
    }

    /**
     * Image of silent liveness action. The image uses Base64 with no wrap format.
     */
    public static String getLivenessBase64Str() {
        return livenessBase64Str;
    }

    /**
     * Image of silent liveness action. The image uses Base64 with no wrap format.
     */
    public static Bitmap getLivenessBitmap() {
        Bitmap livenessBitmap = null;
        if(livenessBase64Str !=null) {
            byte[] imageBytes = Base64.decode(livenessBase64Str, Base64.NO_WRAP);
            livenessBitmap =  BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        return livenessBitmap;
    }

    /**
     * Liveness id.
     */
    public static String getLivenessId() {
        return livenessId;
    }

    /**
     * Image of silent liveness near action. The image uses Base64 with no wrap format.
     */
    public static String getNearBase64Str() {
        return nearBase64Str;
    }

    /**
     * Image of silent liveness near action. The image uses Base64 with no wrap format.
     */
    public static Bitmap getNearBitmap() {
        Bitmap livenessNearBitmap = null;
        if(nearBase64Str !=null) {
            byte[] imageBytes = Base64.decode(nearBase64Str, Base64.NO_WRAP);
            livenessNearBitmap =  BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        return livenessNearBitmap;
    }

    /**
     * Transaction id of the result.
     */
    public static String getTransactionId() {
        if(baseResult == null) {
            return null;
        }
        return baseResult.transactionId;
    }

    /**
     * Time spent uploading pictures, in milliseconds.
     */
    public static long getUploadPictureCostMillSeconds() {
        return uploadCostMillis;
    }

    public static File getVideoFile(Context context) {
        if (videoFileName == null || context == null) {
            return null;
        }
        // Resolved inside the app's internal files directory. Returns null when no name is set,
        // context is null, or the file does not exist.
        File videoFile = new File(context.getFilesDir() + File.separator + videoFileName);
        return videoFile.exists() ? videoFile : null;
    }

    public static boolean isPay() {
        if(baseResult == null) {
            return false;
        }
        // Only the exact string "PAY" counts, so a null strategy gives false.
        return "PAY".equals(baseResult.pricingStrategy);
    }

    /**
     * Return true if the result is successful.
     */
    public static boolean isSuccess() {
        if(baseResult == null) {
            return false;
        }
        return baseResult.success;
    }

    public static void setErrorMsg(String errorMsg) {
        // Creating an entity here means getErrorMsg can return the message even when no result
        // arrived.
        if (baseResult == null) {
            baseResult = new BaseResultEntity();
        }
        // A successful result keeps its own message.
        if(!baseResult.success) {
            baseResult.message = errorMsg;
        }
    }

    public static void setUploadPictureCostMillSeconds(long cost) {
        uploadCostMillis = cost;
    }
}
