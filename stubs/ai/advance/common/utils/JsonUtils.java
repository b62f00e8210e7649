// Stands in for ai.advance.common.utils.JsonUtils of the ADVANCE.AI liveness SDK (not served): org.json
// helpers that swallow JSONException.
package ai.advance.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonUtils {

    /**
     * A null value leaves the object unchanged; a value JSON cannot hold (NaN) is dropped.
     */
    public static void putOpt(JSONObject json, String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * True for the text of a JSON object or array.
     */
    public static boolean isJson(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * A new T whose public boolean and String fields are filled from the JSON object's entries of
     * the same names (an object or array entry becomes its JSON text). Null when the text is not a
     * JSON object or T cannot be made.
     */
    public static <T> T parseResponse(String json, Class<T> type) {
        try {
            JSONObject object = new JSONObject(json);
            T result = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers()) || !object.has(name)) {
                    continue;
                }
                if (field.getType() == boolean.class) {
                    field.setBoolean(result, object.optBoolean(name));
                } else if (field.getType() == String.class) {
                    field.set(result, getString(object, name));
                }
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The entry as text, or null if it is missing or JSON null.
     */
    public static String getString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.opt(key).toString();
    }

    public static JSONObject toJsonObject(Map<String, ?> map) {
        return new JSONObject(map);
    }
}
