// Stands in for ai.advance.common.utils.BitmapUtil of the ADVANCE.AI liveness SDK (not served).
package ai.advance.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static int getFrontCameraId() {
        return CameraUtils.findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static int getBackCameraId() {
        return CameraUtils.findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * Re-encodes a Base64 (no wrap) WEBP image as JPEG, Base64 no wrap. Null stays null; data that
     * does not decode as an image is returned unchanged.
     */
    public static String webpToJpeg(String webpBase64) {
        if (webpBase64 == null) {
            return null;
        }
        byte[] bytes = Base64.decode(webpBase64, Base64.NO_WRAP);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return webpBase64;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
