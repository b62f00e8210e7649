/*
 * Keeps the app's language choice in private shared preferences and accepts only English, Spanish
 * and Chinese codes. init must run first, because every read and write goes through the stored
 * application context. When nothing is saved, reads fall back to the system language and then to
 * English.
 */
package com.elsalix.base_lib.util

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

object LanguageUtils {
    private const val LANGUAGE_PREFERENCE = "language_preference"
    private const val SELECTED_LANGUAGE = "selected_language"
    const val LANG_SPANISH = "es"
    const val LANG_CHINESE = "zh"
    const val LANG_ENGLISH = "en"
    private lateinit var applicationContext: Context

    fun init(context: Context) {
        // Stores the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not held.
        applicationContext = context.applicationContext
    }

    val currentLanguage: String @JvmName("currentLanguage") get() = getCurrentLanguage()

    fun getCurrentLanguage(): String {
        val savedLanguage = getSharedPreferences().getString(SELECTED_LANGUAGE, null)
        return savedLanguage ?: getSystemLanguage()
    }

    fun setLanguage(language: String) {
        if (isSupportedLanguage(language)) {
            // An unsupported code is ignored without error, and the previous choice stays in
            // place.
            getSharedPreferences().edit().putString(SELECTED_LANGUAGE, language).apply()
        }
    }

    fun clearLanguage() {
        getSharedPreferences().edit().remove(SELECTED_LANGUAGE).apply()
    }

    private fun getSystemLanguage(): String {
        val systemLanguage = Locale.getDefault().language
        // For example, a French system locale gives "en".
        return if (isSupportedLanguage(systemLanguage)) systemLanguage else LANG_ENGLISH
    }

    private fun isSupportedLanguage(languageCode: String): Boolean {
        return languageCode == LANG_ENGLISH || languageCode == LANG_SPANISH || languageCode == LANG_CHINESE
    }

    private fun getSharedPreferences(): SharedPreferences {
        return applicationContext.getSharedPreferences(LANGUAGE_PREFERENCE, Context.MODE_PRIVATE)
    }
}
