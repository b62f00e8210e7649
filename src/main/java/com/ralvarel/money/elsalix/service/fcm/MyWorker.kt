/*
 * Runs on a WorkManager background thread when the messaging service enqueues it; doWork only logs
 * and returns success, so the job is not retried.
 */
package com.ralvarel.money.elsalix.service.fcm

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils

class MyWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    companion object {
        private const val TAG = "MyWorker"
    }

    override fun doWork(): Result {
        LogUtils.d(TAG,"Performing long running task in scheduled job")
        return Result.success()
    }
}
