/*
 * Plain mutable holder with no checks of its own; the EnumMap keeps at most one crop per
 * ImageType, and a second put for the same type replaces the first.
 */
package app.liveness;

import java.util.EnumMap;
import java.util.Map;

/**
 * One camera frame kept by the detector: the frame as Base64, when it was taken, and the crops cut
 * from it (eyes, mouth, audit and log pictures), each as Base64.
 */
class CapturedImage {
    String base64Image;
    long timestamp;
    final Map<ImageType, String> images = new EnumMap<>(ImageType.class);

    /**
     * The crop of the given type, or null if none was cut.
     */
    String getImage(ImageType type) {
        return images.get(type);
    }
}
