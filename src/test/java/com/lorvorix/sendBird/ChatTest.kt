package com.lorvorix.sendBird

import android.widget.Button
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.sendBird.fragment.CustomChannelFragment
import com.lorvorix.WithServer
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.local.LocalChatService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Chat with the clinic as the app joins it: a signed-in patient connects through SendbirdConnectionUtil, opens a
 * channel through SendbirdUtils.launchSendBird and sends a message that the clinic side receives; the channel list
 * shows the channels with their last message and unread count.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest : WithServer() {
    @Before
    fun reset() = AppDriver.resetChat()

    @Test
    fun patientSendsMessageTheClinicReceives() {
        val me = AppDriver.signInToChat(server, "+15550201")
        assertEquals(me, SendbirdChat.getCurrentUser()!!.userId)
        val url = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        val heard = mutableListOf<String>()
        LocalChatService.addListener(AppDriver.CHAT_CLINIC, object : LocalChatService.Listener {
            override fun onMessageReceived(channelUrl: String, message: LocalChatService.MessageRecord) {
                heard.add(message.text)
            }

            override fun onChannelChanged(channelUrl: String) {}
        })

        val intent = AppDriver.openChat(url, AppDriver.CHAT_CLINIC)
        val activity = Robolectric.buildActivity(CustomChannelActivity::class.java, intent).setup().get()
        AppDriver.settle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CustomChannelFragment>().single()
        fragment.module.messageInputComponent.editTextView!!.setText("My knee feels better")
        AppDriver.find(fragment.requireView(), Button::class.java) { it.text == "Send" }!!.performClick()
        AppDriver.waitUntil("the clinic to hear it") { heard.isNotEmpty() }
        assertEquals(emptyList<String>(), AppDriver.screenshot("chat-channel"))
        assertEquals(listOf("My knee feels better"), heard)
        assertEquals(me, LocalChatService.messages(url).single().senderId)
    }

    @Test
    fun channelListShowsLastMessageAndUnreadCount() {
        val me = AppDriver.signInToChat(server, "+15550202")
        val url = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        LocalChatService.sendMessage(url, AppDriver.CHAT_CLINIC, "MESG", "See you Monday", "r1")

        val intent = AppDriver.openChat()
        assertEquals(SendBirdWrapper::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SendBirdWrapper::class.java, intent).setup().get()
        AppDriver.settle()

        val row = AppDriver.find(activity.window.decorView, TextView::class.java) { it.text.startsWith("Dr Lee") }
        assertEquals("Dr Lee\nSee you Monday\n1 unread", row!!.text.toString())
        assertEquals(emptyList<String>(), AppDriver.screenshot("chat-channel-list"))
    }
}
