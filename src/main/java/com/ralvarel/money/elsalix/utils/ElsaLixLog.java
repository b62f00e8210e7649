/*
 * Sends debug lines to Logcat under one fixed tag; a null message prints as "null".
 */
package com.ralvarel.money.elsalix.utils;

import android.util.Log;

/**
 * The app's debug log (web bridge, file chooser, permissions).
 */
public final class ElsaLixLog {
  private static final String TAG = "ElsaLix";

  private ElsaLixLog() {}

  public static void log(String msg) {
    Log.d(TAG, String.valueOf(msg));
  }
}
