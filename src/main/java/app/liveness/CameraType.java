/*
 * Which camera a detection session uses: front or back.
 */
package app.liveness;

public enum CameraType {
    FRONT,
    BACK
}
