/*
 * Keeps a few flags and one token in the app's default SharedPreferences, through a single
 * instance. getInstance refreshes the shared static preferences reference from App.context each
 * time it runs, and every accessor reads that reference. Accessors should therefore be called on
 * the result of getInstance, after App.context is set. Each flag setter can only write true, and
 * every write uses apply().
 */
package com.ralvarel.money.elsalix.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralvarel.money.elsalix.app.App;

public class LocalDataSaver {

    /**
     * Set on every getInstance call and read by every accessor below. It stays null until
     * getInstance has run once.
     */
    private static SharedPreferences sharedPreferencesCompat = null;

    private static final LocalDataSaver INSTANCE = new LocalDataSaver();

    private final String PERM_AGREE = "PERM_AGREE";
    private final String ACTIVE_FLAG = "ACTIVE_FLAG";
    private final String FCM_TOKEN = "LKBOX_FCM_TOKEN";

    private LocalDataSaver() {
    }

    public static LocalDataSaver getInstance() {
        sharedPreferencesCompat = PreferenceManager.getDefaultSharedPreferences(App.context);
        return INSTANCE;
    }

    /**
     * Each getter returns false, or "" for the token, when its key has never been written.
     */
    private final String FIRST_OPEN = "FIRST_OPEN";

    /**
     * Get first_open
     *
     * @return Boolean
     */
    public Boolean getFirstOpen() {
        return sharedPreferencesCompat.getBoolean(FIRST_OPEN, false);
    }

    /**
     * Set first_open
     */
    public void setFirstOpen() {
        sharedPreferencesCompat.edit().putBoolean(FIRST_OPEN, true).apply();
    }

    /**
     * Get perm_agree
     *
     * @return Boolean
     */
    public Boolean getPermAgree() {
        return sharedPreferencesCompat.getBoolean(PERM_AGREE, false);
    }

    /**
     * Set perm_agree
     */
    public void setPermAgree() {
        sharedPreferencesCompat.edit().putBoolean(PERM_AGREE, true).apply();
    }

    /**
     * Get active_flag
     *
     * @return Boolean
     */
    public Boolean getActive() {
        return sharedPreferencesCompat.getBoolean(ACTIVE_FLAG, false);
    }

    /**
     * Set active_flag
     */
    public void setActive() {
        sharedPreferencesCompat.edit().putBoolean(ACTIVE_FLAG, true).apply();
    }

    /**
     * Get fcm_token
     *
     * @return String
     */
    public String getFcmToken() {
        return sharedPreferencesCompat.getString(FCM_TOKEN, "");
    }

    /**
     * Set fcm_token
     */
    public void setFcmToken(String fcmToken) {
        // The write uses apply(), so it is queued to disk, while a getter called right afterwards
        // on the same preferences object already sees the new value.
        sharedPreferencesCompat.edit().putString(FCM_TOKEN, fcmToken).apply();
    }

}
