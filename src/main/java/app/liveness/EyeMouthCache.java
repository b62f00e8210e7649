/*
 * Static store shared across the whole process: saveSamples and saveLogPicture fill it,
 * getImageBase64JSONArray reads the pictures out, and clear empties both the lists and the
 * pictures. Every method locks on the class, so a save cannot interleave with a read or a clear.
 * Nothing is emptied automatically; a session's data stays until clear runs, and pictures saved
 * under new keys pile up meanwhile.
 */
package app.liveness;

import ai.advance.common.utils.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Eye and mouth samples and log pictures of the last session, kept until the log upload has read
 * them (LivenessLogUploader) and then cleared.
 */
class EyeMouthCache {

    static JSONArray leftEyeList;
    static JSONArray rightEyeList;
    static JSONArray mouthList;
    /**
     * One picture per key; a later picture for the same key replaces the earlier one.
     */
    private static final Map<String, String> logPictures = new LinkedHashMap<>();

    /**
     * A null list is stored as null, so the upload leaves that list out.
     */
    static synchronized void saveSamples(ArrayList<String> left, ArrayList<String> right, ArrayList<String> mouth) {
        // The three lists are replaced together, so each call overwrites all of them, even with
        // null.
        leftEyeList = left == null ? null : new JSONArray(left);
        rightEyeList = right == null ? null : new JSONArray(right);
        mouthList = mouth == null ? null : new JSONArray(mouth);
    }

    static synchronized void saveLogPicture(String key, String image) {
        // A duplicate key keeps its first position but takes the newest image: saving a, b, then a
        // again reads back in the order a, b, with a holding the later picture.
        logPictures.put(key, image);
    }

    /**
     * The log pictures in the order their keys were first saved, each as {"key": key, "image": base64}.
     */
    static synchronized JSONArray getImageBase64JSONArray() {
        // With nothing saved, or after clear, the loop never runs and the result is an empty
        // array, [].
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> entry : logPictures.entrySet()) {
            JSONObject object = new JSONObject();
            JsonUtils.putOpt(object, "key", entry.getKey());
            JsonUtils.putOpt(object, "image", entry.getValue());
            array.put(object);
        }
        return array;
    }

    static synchronized void clear() {
        leftEyeList = null;
        rightEyeList = null;
        mouthList = null;
        logPictures.clear();
    }
}
