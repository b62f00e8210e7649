/*
 * Downloads a list of videos in the background by enqueuing one WorkManager request per entry,
 * with its animation URL as input, and reports results through a LiveData map. Each request's
 * WorkInfo is observed until the work finishes. A finished worker that outputs both a video id and
 * a file path adds that pair to a shared map, which is then posted to the returned LiveData.
 * isVideoDownloaded applies the same file-name rule as FileUtils to the app's external files
 * directory.
 */
package com.elsalix.base_lib.common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File

/***
 * 主要功能：WorkManager在后台下载视频
 */
class VideoDownloadManager(private val context: Context) {

    // 下载视频列表
    fun downloadVideos(videos: List<AnimationResp>): LiveData<Map<String, String>> {
        val workManager = WorkManager.getInstance(context)
        // One map is shared by all observers of this call; it accumulates results, and the same
        // instance is posted each time.
        val downloadResults = mutableMapOf<String, String>()
        // 用于通知UI更新的LiveData
        val videoDownloadStatus = MutableLiveData<Map<String, String>>()
        val workRequests = videos.map { video ->
            val inputData = Data.Builder()
                .putString("video_url", video.animation)
                .build()
            OneTimeWorkRequest.Builder(VideoDownloadWorker::class.java)
                .setInputData(inputData)
                .build()
        }
        // 启动所有工作
        workManager.enqueue(workRequests)
        // 监控每个工作的状态
        workRequests.forEach { workRequest ->
            val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
            // observeForever has no lifecycle owner, so it must be called on the main thread and
            // is removed manually below once the work finishes.
            workInfoLiveData.observeForever(object : Observer<WorkInfo?> {
                override fun onChanged(workInfo: WorkInfo?) {
                    workInfo?.let {
                        // isFinished covers succeeded, failed and cancelled, so failed work also
                        // removes its observer; results only come from outputs carrying both keys.
                        if (it.state.isFinished) {
                            val videoId = it.outputData.getString("video_id")
                            val filePath = it.outputData.getString("file_path")
                            if (videoId != null && filePath != null) {
                                downloadResults[videoId] = filePath
                                // postValue hands delivery to the main thread; several quick posts
                                // may reach observers as one latest value, and that value still
                                // holds every result so far.
                                videoDownloadStatus.postValue(downloadResults) // 通知UI更新
                            }
                            // 清理观察者
                            workInfoLiveData.removeObserver(this)
                        }
                    }
                }
            })
        }
        // Returned before any work finishes; callers observe it to receive the growing map.
        return videoDownloadStatus
    }

    // 检查videoUrl对应的视频是否已经下载
    fun isVideoDownloaded(videoUrl: String): Boolean {
        // Takes the text after the last slash, drops its final extension and adds .mp4, matching
        // the name FileUtils checks.
        val fileName = videoUrl.substringAfterLast('/').substringBeforeLast('.') + ".mp4"
        val file = File(context.getExternalFilesDir(null), fileName)
        return file.exists()
    }
}
