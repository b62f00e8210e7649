/*
 * Receives Firebase Cloud Messaging callbacks. A data payload is logged and, since
 * isLongRunningJob returns true, turned into a one-off MyWorker job through WorkManager. A
 * notification payload's body is logged through sendNotification. A refreshed token is saved in
 * MMKV under "FCMTOKEN" and then passed to sendRegistrationToServer, which only logs. The class
 * keeps no fields of its own.
 */
package com.ralvarel.money.elsalix.service

import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.storage.MMKVUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvarel.money.elsalix.service.fcm.MyWorker

/**
 * Google fcm notification
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogUtils.d(TAG, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            LogUtils.d(TAG, "Message data payload: " + remoteMessage.data)
            // isLongRunningJob returns a fixed true, so handleNow is never reached from here.
            if (isLongRunningJob()) {
                // For long-running tasks use WorkManager.
                scheduleJob()
            } else {
                // Handle message right away
                handleNow()
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // This branch runs whether or not the data branch ran, so a message with both payloads
            // goes through both; a null body skips sendNotification.
            LogUtils.d(TAG, "Message Notification Body: ${it.body}")
            //如果是notification消息则走此方发处理
            it.body?.let { sendNotification(it) }
        }
    }

    /**
     * FCM calls this when a token is issued or rotated, and each new token overwrites the previous
     * one under the same MMKV key.
     */
    override fun onNewToken(token: String) {
        LogUtils.d(TAG, "Refreshed token received")

        // Stored for NewMainActivity's offline-push config.
        MMKVUtils.getInstance().putString("FCMTOKEN", token)
        sendRegistrationToServer(token)
    }

    /**
     * 安排异步的工作
     */
    private fun scheduleJob() {
        // No input data is set on the request, so the worker gets none of the payload fields.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        // WorkManager stores the request, so the job can run after this callback has returned.
        WorkManager.getInstance(this)
            .beginWith(work)
            .enqueue()
    }

    /**
     * 处理推送后短时间内能处理完的逻辑
     */
    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }


    private fun sendRegistrationToServer(token: String?) {
        LogUtils.d(TAG, "sendRegistrationTokenToServer")
    }

    /**
     * 记录通知消息内容
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: String) {
        LogUtils.d(TAG, messageBody)
    }

    /**
     * 逻辑是否是耗时操作
     *
     * @return 耗时操作
     */
    private fun isLongRunningJob(): Boolean {
        return true
    }
}
