/*
 * Checks whether a video URL already has a downloaded .mp4 in the app's external files directory.
 */
package com.elsalix.base_lib.common

import android.content.Context
import java.io.File

object FileUtils {
    fun isVideoDownloaded(context: Context?, videoUrl: String?): Boolean {
        // Keeps the last path segment without its final extension, so a/b/clip.v2.webm maps to
        // clip.v2.mp4.
        val fileName = videoUrl?.substringAfterLast('/')?.substringBeforeLast('.') + ".mp4"
        val file = File(context?.getExternalFilesDir(null), fileName)
        return file.exists()
    }
}
