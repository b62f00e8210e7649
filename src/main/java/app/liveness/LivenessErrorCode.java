/*
 * Since codes are stored by name, renaming a constant changes the stored value.
 */
package app.liveness;

/**
 * Error codes stored in LivenessResult by name.
 */
public enum LivenessErrorCode {
    DEVICE_NOT_SUPPORT,
    FACE_MISSING,
    MUCH_MOTION,
    MULTIPLE_FACE,
    STRONG_LIGHT,
    ACTION_TIMEOUT,
    WEAK_LIGHT,
    UNDEFINED
}
