/*
 * Extension helpers that read Parcelable values and lists from Intents and Bundles across Android
 * versions. From API 33 (TIRAMISU) they call the class-typed getters; earlier they fall back to
 * the untyped ones. JvmName exposes them to Java as static methods of ParcelableKt.
 */
@file:JvmName("ParcelableKt")

package com.elsalix.base_lib.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Parcelable兼容性处理
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Being inline with a reified T is what lets T::class.java be passed at runtime.
        return getParcelableExtra(key, T::class.java)
    }
    // as? yields null instead of throwing when the stored value is absent or of another type.
    return getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelable(key, T::class.java)
    }
    return getParcelable(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelableArrayList(key, T::class.java)
    }
    return getParcelableArrayList(key)
}

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelableArrayListExtra(key, T::class.java)
    }
    return getParcelableArrayListExtra(key)
}
