/*
 * Holds no state or methods and only groups three enums, which callers name as
 * Detector.DetectionType, Detector.DetectionFailedType and Detector.WarnCode.
 */
package app.liveness;

/**
 * Names used by the detection engine: the actions a user performs, why a detection failed and the
 * warnings shown while preparing.
 */
public class Detector {

    public enum DetectionType {
        MOUTH,
        BLINK
    }

    public enum DetectionFailedType {
        FACEMISSING,
        MUCHMOTION,
        MULTIPLEFACE,
        STRONGLIGHT,
        TIMEOUT,
        WEAKLIGHT
    }

    public enum WarnCode {
        FACECAPTURE
    }
}
