/*
 * Exercises three push paths. An IM push handled by the main screen's listener becomes one
 * notification whose tap opens NewMainActivity. A Firebase data message enqueues MyWorker through
 * WorkManager. A new Firebase token is stored in MMKV under FCMTOKEN. msg builds a push message
 * with a given id, title and description; the duplicate and empty cases go to the same listener,
 * so the notification count shows whether they were dropped.
 */
package com.ralvarel.money.elsalix.service

import org.junit.After
import com.bralenia.elsalix.settle
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.waitUntil
import com.elsalix.base_lib.storage.MMKVUtils
import com.google.firebase.messaging.RemoteMessage
import com.ralvarel.money.elsalix.service.fcm.MyWorker
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.tencent.qcloud.tim.push.TIMPushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /** The main screen's calls land within the test, so none of its screens acts on the next test's start. */
    @After
    fun settled() = settle()

    private val app = RuntimeEnvironment.getApplication()

    private fun msg(id: String, title: String?, desc: String?) =
        TIMPushMessage().apply { messageID = id; this.title = title; this.desc = desc }

    @Test
    fun pushMessageBecomesNotificationOpeningMain() {
        Backend.server
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // pushListener is the main screen's own listener, called directly as if the SDK had
        // delivered the message.
        main.pushListener.onRecvPushMessage(msg("p1", "Hi", "a gift for you"))
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single fails unless exactly one notification was posted.
        val n = nm.allNotifications.single()
        assertEquals("a gift for you", n.extras.getString(Notification.EXTRA_TEXT))
        // The notification's content intent targets the main screen.
        assertEquals(NewMainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        // a repeated id and a message with neither title nor text show nothing more
        main.pushListener.onRecvPushMessage(msg("p1", "Hi", "again"))
        main.pushListener.onRecvPushMessage(msg("p2", null, ""))
        // The count stays at one: the repeated id p1 is ignored, and a null title with an empty
        // description shows nothing.
        assertEquals(1, nm.allNotifications.size)
    }

    @Test
    fun fcmDataMessageRunsWorker() {
        app.applicationInfo.processName = app.packageName // a device defaults it so; WorkManager runs work in the default process only
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A message carrying only a data payload, key k with value v.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("k", "v").build())
        val wm = WorkManager.getInstance(app)
        // Work is tagged with the worker's class name; the wait ends once any run with that tag
        // has succeeded.
        waitUntil { wm.getWorkInfosByTag(MyWorker::class.java.name).get().any { it.state == WorkInfo.State.SUCCEEDED } }
    }

    @Test
    fun newTokenIsStoredForOfflinePush() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("tok-1")
        assertEquals("tok-1", MMKVUtils.getInstance().getString("FCMTOKEN"))
    }
}
