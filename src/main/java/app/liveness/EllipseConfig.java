package app.liveness;

/**
 * Shape of the face oval drawn by FaceOvalOverlay.
 */
class EllipseConfig {
}
