package com.lorvorix.sendBird

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.sendBird.fragment.CustomChannelFragment
import com.lorvorix.utils.SendbirdConnectionUtil
import com.lorvorix.utils.SendbirdUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.local.LocalCallService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.time.Duration

/**
 * Chat with the clinic as the app joins it: a signed-in patient connects through SendbirdConnectionUtil, opens a
 * channel through SendbirdUtils.launchSendBird and sends a message that the clinic side receives; the channel list
 * shows the channels with their last message and unread count.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    companion object {
        const val CLINIC = "clinic-user-1"
        private var server: AppServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer().startAndPointApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }

        /**
         * Signs a patient in through the app's own sign-in, then connects chat and calls as the application does at
         * its start for a registered user; returns the patient id.
         */
        fun signInPatient(server: AppServer, phone: String): String {
            AppDriver.signInPatient(server, phone)
            val app = RuntimeEnvironment.getApplication()
            SendbirdConnectionUtil.initSendbird(app)
            val me = AuthRepository.patientUUID
            idleUntil { SendbirdChat.getCurrentUser()?.userId == me && SendBirdCall.currentUser?.userId == me }
            return me
        }

        fun idleUntil(done: () -> Boolean) {
            repeat(200) {
                settle(1)
                if (done()) return
            }
            throw AssertionError("not reached")
        }

        /** Runs the main looper on for [steps] tenths of a second, letting worker threads finish. */
        fun settle(steps: Int = 20) = repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        /** Opens a chat the way the app's screens do, from an activity; returns the activity it starts. */
        fun launch(channelUrl: String = "", calleeId: String = ""): android.content.Intent {
            val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            SendbirdUtils.launchSendBird(host, "test", channelUrl, calleeId)
            return shadowOf(host).nextStartedActivity
        }

        fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
            if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
            return null
        }

        /** A new test is a new process: the SDKs hold no one connected from the test before. */
        fun resetServices() {
            SendbirdChat.disconnect(null)
            LocalChatService.reset()
            LocalCallService.reset()
            LocalChatService.updateUserInfo(CLINIC, "Dr Lee", "")
        }
    }

    @Before
    fun reset() = resetServices()

    @Test
    fun patientSendsMessageTheClinicReceives() {
        val me = signInPatient(server!!, "+15550201")
        assertEquals(me, SendbirdChat.getCurrentUser()!!.userId)
        val url = LocalChatService.createGroupChannel(null, listOf(me, CLINIC)).url
        val heard = mutableListOf<String>()
        LocalChatService.addListener(CLINIC, object : LocalChatService.Listener {
            override fun onMessageReceived(channelUrl: String, message: LocalChatService.MessageRecord) {
                heard.add(message.text)
            }

            override fun onChannelChanged(channelUrl: String) {}
        })

        val intent = launch(url, CLINIC)
        val activity = Robolectric.buildActivity(CustomChannelActivity::class.java, intent).setup().get()
        settle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CustomChannelFragment>().single()
        fragment.module.messageInputComponent.editTextView!!.setText("My knee feels better")
        find(fragment.requireView(), Button::class.java) { it.text == "Send" }!!.performClick()
        idleUntil { heard.isNotEmpty() }

        assertEquals(listOf("My knee feels better"), heard)
        assertEquals(me, LocalChatService.messages(url).single().senderId)
    }

    @Test
    fun channelListShowsLastMessageAndUnreadCount() {
        val me = signInPatient(server!!, "+15550202")
        val url = LocalChatService.createGroupChannel(null, listOf(me, CLINIC)).url
        LocalChatService.sendMessage(url, CLINIC, "MESG", "See you Monday", "r1")

        val intent = launch()
        assertEquals(SendBirdWrapper::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SendBirdWrapper::class.java, intent).setup().get()
        settle()

        val row = find(activity.window.decorView, TextView::class.java) { it.text.startsWith("Dr Lee") }
        assertEquals("Dr Lee\nSee you Monday\n1 unread", row!!.text.toString())
    }
}
