// Stands in for aai.liveness.enums.ActionType of the ADVANCE.AI liveness SDK (not served).
package aai.liveness.enums;

public enum ActionType {
    DISTANT_FACE_CAPTURE,
    NEAR_FACE_CAPTURE,
    BLINK_DETECTION
}
