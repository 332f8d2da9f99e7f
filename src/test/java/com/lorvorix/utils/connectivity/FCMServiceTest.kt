package com.lorvorix.utils.connectivity

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.main.MainActivity
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push of a new chat message shows a notification with the sender and the text that opens the home screen with
 * the channel; a push that lacks a part, or one for a user who is not signed in, shows none.
 */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest : WithServer() {
    @Before
    fun reset() = AppDriver.resetChat()

    private fun push(json: String) {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("sendbird", json).build())
    }

    private fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun chatMessagePushShowsNotification() {
        AppDriver.signInToChat(server, "+15550401")
        push("""{"channel":{"channel_url":"ch-1"},"sender":{"name":"Dr Lee"},"message":"How is the knee?"}""")

        val shown = notifications().single()
        assertEquals("Dr Lee", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("How is the knee?", shown.extras.getString(Notification.EXTRA_TEXT))
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("ch-1", opens.getStringExtra(FCMService.BIRD_CHANNEL_URL))
    }

    @Test
    fun incompleteOrSignedOutPushShowsNothing() {
        push("""{"channel":{"channel_url":"ch-1"},"sender":{"name":"Dr Lee"},"message":"Hi"}""")
        assertTrue(notifications().isEmpty())
        AppDriver.signInToChat(server, "+15550402")
        push("""{"channel":{"channel_url":"ch-1"},"message":"Hi"}""")
        assertTrue(notifications().isEmpty())
    }
}
