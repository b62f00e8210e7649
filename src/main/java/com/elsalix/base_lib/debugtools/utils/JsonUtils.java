/*
 * Static Gson helpers sharing one Gson instance: toJson serialises any object, and toObject parses
 * text into the given class.
 */
package com.elsalix.base_lib.debugtools.utils;

import com.google.gson.Gson;

/**
 * JSON to and from objects (Gson).
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Null for null or empty text. */
    public static <T> T toObject(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) return null;
        // Malformed text makes Gson throw to the caller.
        return GSON.fromJson(json, cls);
    }
}
