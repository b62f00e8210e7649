/*
 * Downloads a video from the URL in the work input into the app's external files directory,
 * keeping it as a cached file named after the URL's last path segment. If that file already
 * exists, doWork returns at once. Otherwise it fetches the URL synchronously with OkHttp, writes
 * the body to a ".part" file and renames it into place. Either way, success reports the same
 * output keys through success(). Missing input and any thrown exception end in failure.
 */
package com.elsalix.base_lib.common

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

class VideoDownloadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Without a "video_url" input the worker fails before touching disk or network.
        val videoUrl = inputData.getString("video_url") ?: return Result.failure()
        val videoId = videoUrl.substringAfterLast('/').substringBeforeLast('.')
        val fileName = "$videoId.mp4"
        val file = File(applicationContext.getExternalFilesDir(null), fileName)

        // An existing file is treated as already downloaded and is reported with the same keys as
        // a fresh download, so callers handle both paths alike.
        if (file.exists()) {
            return success(
                "video_id" to videoId,
                "file_path" to file.absolutePath
            )
        } else {
            try {
                // 创建一个 OkHttpClient 实例
                val client = OkHttpClient()

                // 创建一个 Request 实例
                val request = Request.Builder()
                    .url(videoUrl)
                    .build()

                // 执行请求并获取响应
                val response = client.newCall(request).execute()

                // Any non-2xx status returns failure, not retry.
                return if (response.isSuccessful) {
                    // 获取响应体
                    val body: ResponseBody? = response.body

                    // 将响应体内容写入文件
                    body?.let {
                        // The file is written only when the response has a body, and the sink is
                        // closed right after the copy. The body goes to a temporary file that is
                        // renamed to the final name only once the copy is complete.
                        val partFile = File(file.parentFile, "$fileName.part")
                        partFile.sink().buffer().use { sink ->
                            sink.writeAll(it.source())
                        }
                        // renameTo signals failure only by returning false, so it is turned into
                        // an exception for the catch below.
                        if (!partFile.renameTo(file)) {
                            throw IOException("Could not rename ${partFile.absolutePath}")
                        }
                    }

                    success(
                        "video_id" to videoId,
                        "file_path" to file.absolutePath
                    )
                } else {
                    Result.failure()
                }
            } catch (e: Exception) {
                // Any exception, including an invalid URL rejected by Request.Builder.url or an
                // I/O error, ends as a permanent failure rather than a retry.
                e.printStackTrace()
                return Result.failure()
            }
        }
    }

    /**
     * Packs the key/value pairs into the worker's output Data, so values must be types that Data
     * accepts.
     */
    @Suppress("SameParameterValue")
    private fun success(
        vararg pairs: Pair<String, Any?>,
    ): Result {
        return Result.success(
            workDataOf(
                *pairs,
            )
        )
    }
}
