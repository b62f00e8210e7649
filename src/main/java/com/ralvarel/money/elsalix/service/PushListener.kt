package com.ralvarel.money.elsalix.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.mh.mhui.R
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushMessage

class PushListener(val context: Context) : TIMPushListener() {

    // IDs of messages already shown, used to skip duplicates
    private val processedMessageIds: MutableSet<String> = mutableSetOf()


    override fun onRecvPushMessage(msg: TIMPushMessage?) {
        msg?.let {
            LogUtils.d(GsonUtils.toJson(msg))
            val messageID = msg.messageID
            // IDs live only in this instance's memory and are never removed, so the set keeps
            // growing and is emptied when the listener is recreated.
            if (processedMessageIds.contains(messageID)) {
                LogUtils.d("Duplicate message received, skipping: $messageID")
                return
            }
            // The ID is recorded before the empty check, so a message with no title and no desc
            // still counts as seen.
            processedMessageIds.add(messageID)
            if (msg.desc.isNullOrEmpty() && msg.title.isNullOrEmpty()) {
                return
            }
            val i: Intent = NewMainActivity.intent(context)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Android 12 and later require an explicit mutability flag. All notifications share
            // request code 0.
            val pi = PendingIntent.getActivity(
                context,
                0,
                i,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            // The same ID must be used for the channel created below, or notifications on Android
            // 8 and later will not show.
            val channelId = context.getString(R.string.app_name)
            val defaultSoundUri: Uri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(com.bralenia.elsalix.R.drawable.logo)
                .setContentTitle(msg.title)
                .setContentText(msg.desc)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pi)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, com.bralenia.elsalix.R.drawable.start_logo))
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26. Creating an existing ID again does not
            // change its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // The millisecond time cut to an Int gives each notification its own slot, but two in
            // the same millisecond replace each other.
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

    override fun onRevokePushMessage(messageID: String) {

    }
}
