package com.lorvorix.main

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.dialogs.NewMessagePopupDialogFragment
import com.lorvorix.main.journey.JourneyFragment
import com.lorvorix.sendBird.CustomChannelActivity
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.utils.connectivity.FCMService
import com.ralvino.android.ViewIds
import com.sendbird.android.internal.local.LocalChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A tapped notification opens what it names on the home: a chat message its channel, an analysed walk the Journey
 * tab and that walk's summary. Unread chat messages are announced in a pop-up when the home starts.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationOpensTest : WithServer() {
    @Before
    fun reset() = AppDriver.resetChat()

    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("app@fcm")
        data.forEach { message.addData(it.first, it.second) }
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message.build())
    }

    /** Starts the home with the intent of the one notification shown, as a tap on it does. */
    private fun tapNotification(): MainActivity {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return AppDriver.start(shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent) as MainActivity
    }

    private fun started(home: MainActivity, type: Class<*>): Intent =
        generateSequence { shadowOf(home).nextStartedActivity }.single { it.component?.className == type.name }

    @Test
    fun chatNotificationOpensItsChannel() {
        val me = AppDriver.signInToChat(server, "+15550601")
        val url = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        push("sendbird" to """{"channel":{"channel_url":"$url"},"sender":{"name":"Dr Lee"},"message":"How is the knee?"}""")

        val home = tapNotification()
        assertEquals(url, started(home, CustomChannelActivity::class.java).getStringExtra("channel_url"))
    }

    @Test
    fun aSecondChatNotificationOpensTheSecondChannel() {
        val me = AppDriver.signInToChat(server, "+15550604")
        val first = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        val second = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        push("sendbird" to """{"channel":{"channel_url":"$first"},"sender":{"name":"Dr Lee"},"message":"How is the knee?"}""")
        push("sendbird" to """{"channel":{"channel_url":"$second"},"sender":{"name":"Dr Lee"},"message":"Any pain today?"}""")

        val home = tapNotification()
        assertEquals(second, started(home, CustomChannelActivity::class.java).getStringExtra("channel_url"))
    }

    @Test
    fun journeyNotificationOpensTheWalkSummaryOnTheJourneyTab() {
        AppDriver.signInPatient(server, "+15550602")
        push(
            "location" to "journey", "perceptionUuid" to "p-42",
            "gcm.n.title" to "New summary", "gcm.n.body" to "Your walk is analysed", "gcm.n.e" to "1"
        )

        val home = tapNotification()
        assertTrue(AppDriver.shownPage(home) is JourneyFragment)
        assertEquals(ViewIds.journeyFragment, home.binding.main.bottomNavigation.selectedItemId)
        val summary = started(home, SummaryActivity::class.java)
        assertEquals("p-42", summary.getStringExtra("PERCEPTION_UUID"))
        assertEquals(AuthRepository.getPatientUUID(), summary.getStringExtra("PATIENT_UUID_FOR_INTENT"))
    }

    @Test
    fun unreadMessagesAreAnnouncedInAPopupAtStart() {
        val me = AppDriver.signInToChat(server, "+15550603")
        val url = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        fun popup(home: MainActivity) =
            home.supportFragmentManager.findFragmentByTag(NewMessagePopupDialogFragment::class.java.simpleName)

        val quiet = AppDriver.launch() as MainActivity
        AppDriver.settle()
        assertNull(popup(quiet))

        LocalChatService.sendMessage(url, AppDriver.CHAT_CLINIC, "MESG", "Any pain today?", "r1")
        val home = AppDriver.launch() as MainActivity
        AppDriver.settle()
        assertTrue((popup(home) as NewMessagePopupDialogFragment).dialog!!.isShowing)
        assertEquals(emptyList<String>(), AppDriver.screenshot("chat-new-message-popup"))
    }
}
