/*
 * A singleton over MMKV's default instance, which is fetched on every call and needs MMKV to be
 * initialised first. It offers typed get and put by key. Search history is one JSON array string:
 * each change reads the list, edits it in memory and rewrites the whole string.
 */
package com.elsalix.base_lib.storage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store (MMKV). The search history is a JSON list under "search_history",
 * newest first.
 */
public class MMKVUtils {
    private static final String SEARCH_HISTORY = "search_history";
    private static final int SEARCH_HISTORY_MAX = 10;
    /**
     * Volatile so double-checked locking publishes a fully built instance.
     */
    private static volatile MMKVUtils instance;
    private final Gson gson = new Gson();

    public static MMKVUtils getInstance() {
        if (instance == null) {
            synchronized (MMKVUtils.class) {
                if (instance == null) instance = new MMKVUtils();
            }
        }
        return instance;
    }

    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return mmkv().decodeString(key);
    }

    public void putString(String key, String value) {
        mmkv().encode(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv().decodeBool(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkv().encode(key, value);
    }

    public int getInt(String key) {
        // decodeInt gives 0 for an absent key.
        return mmkv().decodeInt(key);
    }

    public void putInt(String key, int value) {
        mmkv().encode(key, value);
    }

    public void clear(String key) {
        mmkv().removeValueForKey(key);
    }

    public List<String> getSearchHistory() {
        String json = getString(SEARCH_HISTORY);
        if (json == null || json.isEmpty()) return new ArrayList<>();
        List<String> list = gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
        // Gson returns null for text such as "null", which becomes an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    /** Puts the word first; a repeated word moves to the front, and only the newest 10 are kept. */
    public void saveSearchWord(String word) {
        if (word == null || word.trim().isEmpty()) return;
        List<String> list = getSearchHistory();
        // Removes the first exact, case-sensitive match: with [b, a, c], saving "a" gives [a, b,
        // c].
        list.remove(word);
        list.add(0, word);
        while (list.size() > SEARCH_HISTORY_MAX) list.remove(list.size() - 1);
        // The loop above trims 11 entries to 10 by dropping the oldest, at the end, before the
        // write.
        putString(SEARCH_HISTORY, gson.toJson(list));
    }

    public void deleteSearchWord(String word) {
        List<String> list = getSearchHistory();
        // Writes only when something was removed.
        if (list.remove(word)) putString(SEARCH_HISTORY, gson.toJson(list));
    }
}
