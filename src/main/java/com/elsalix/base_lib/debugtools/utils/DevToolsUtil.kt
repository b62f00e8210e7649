/*
 * Stateless helpers that give text to the system: one sets it as a plain-text clip labelled "log",
 * the other wraps it in an ACTION_SEND intent and opens the chooser.
 */
package com.elsalix.base_lib.debugtools.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/**
 * Clipboard and share helpers for the debug pages.
 */
object DevToolsUtil {

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("log", text))
    }

    /** Offers the text to the system share sheet. */
    @JvmStatic
    fun doSystemShare(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null title lets the chooser use the system's own heading.
        val chooser = Intent.createChooser(send, null)
        // NEW_TASK lets a non-activity context, such as the application, start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
