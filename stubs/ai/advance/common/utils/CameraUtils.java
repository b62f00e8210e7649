// Stands in for ai.advance.common.utils.CameraUtils of the ADVANCE.AI liveness SDK (not served): camera ids
// and infos read from android.hardware.Camera.
package ai.advance.common.utils;

import android.hardware.Camera;

public class CameraUtils {

    public static int getFrontCameraId() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Info of the camera with this id, or null if the device has no such camera.
     */
    public static Camera.CameraInfo getTargetCameraInfo(int cameraId) {
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return null;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info;
    }

    /**
     * Id of the first camera facing this way, -1 if there is none.
     */
    static int findCamera(int facing) {
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            if (getTargetCameraInfo(id).facing == facing) {
                return id;
            }
        }
        return -1;
    }
}
