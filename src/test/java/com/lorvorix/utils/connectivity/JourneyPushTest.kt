package com.lorvorix.utils.connectivity

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.lorvorix.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A server push about a walk becomes a notification that opens the home on that walk's journey; others show none. */
@RunWith(RobolectricTestRunner::class)
class JourneyPushTest {
    private fun receive(location: String, title: String?, body: String?) {
        val message = RemoteMessage.Builder("app@fcm").addData("location", location).addData("perceptionUuid", "p-42")
        title?.let { message.addData("gcm.n.title", it) }
        body?.let { message.addData("gcm.n.body", it) }
        message.addData("gcm.n.e", "1")
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message.build())
    }

    private fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun walkPushOpensItsJourney() {
        receive("journey", "New summary", "Your walk is analysed")
        val shown = notifications().single()
        assertEquals("New summary", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your walk is analysed", shown.extras.getString(Notification.EXTRA_TEXT))
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("journey", opens.getStringExtra("location"))
        assertEquals("p-42", opens.getStringExtra("perceptionUuid"))
    }

    @Test
    fun pushWithoutAJourneyOrAPartShowsNothing() {
        receive("home", "Hello", "Nothing to open")
        receive("journey", "Title only", null)
        assertTrue(notifications().isEmpty())
    }
}
