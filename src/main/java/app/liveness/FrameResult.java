/*
 * Plain data carrier with no logic; any field may be left at its default, so readers must expect a
 * null warnCode, logJson, pictureKey or score.
 */
package app.liveness;

import org.json.JSONObject;

/**
 * What the detector reports for one frame.
 */
class FrameResult {
    Detector.WarnCode warnCode;
    /**
     * The native log of the frame; its "log" entry holds a JSON string.
     */
    JSONObject logJson;
    /**
     * Whether the frame's LOG_PICTURE image should be kept under pictureKey.
     */
    boolean logPicture;
    String pictureKey;
    Score score;

    static class Score {
        float value;
    }
}
