package app.liveness;

/**
 * Immutable record of one captured image.
 */
public class LivenessImageData {
    public final String base64Image;
    // Time when image was taken.
    public final long timestamp;

    public LivenessImageData(String base64Image, long timestamp) {
        this.base64Image = base64Image;
        this.timestamp = timestamp;
    }
}
