/*
 * Reading the video and uploading it are two separate steps: readVideo loads the recorded file
 * into memory, and uploadVideo takes those bytes with a failure reason. readVideo returns null
 * both for a missing file and for a read error, so callers cannot tell these cases apart.
 */
package app.liveness;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The recorded liveness video for the log upload.
 */
class VideoUploader {

    /**
     * Bytes of the recorded video (LivenessResult.getVideoFile), or null when none was recorded or
     * it cannot be read.
     */
    static byte[] readVideo(Context context) {
        File file = LivenessResult.getVideoFile(context);
        if (file == null) {
            return null;
        }
        try {
            // The whole file is read into one array, and only IOException is caught; any other
            // error reaches the caller.
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Uploads the video and returns its id. The upload service is reached only through the native
     * library (LivenessCore.isVideoUploadEnabled gates the call); this build has none, so there is
     * no id.
     */
    static String uploadVideo(byte[] video, String failedReason) {
        return null;
    }
}
