package com.lorvorix.main

import androidx.test.platform.app.InstrumentationRegistry
import com.lorvorix.AppDriver
import com.lorvorix.sendBird.ChatTest
import com.ralvino.android.ViewIds
import com.sendbird.android.internal.local.LocalChatService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer

/**
 * The home screen's Chat tab carries the number of unread messages from the clinic, and no badge once they are read.
 */
@RunWith(RobolectricTestRunner::class)
class ChatUnreadCountTest {
    companion object {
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
    }

    @Before
    fun reset() = ChatTest.resetServices()

    @Test
    fun chatTabShowsUnreadCount() {
        val me = ChatTest.signInPatient(server!!, "+15550501")
        val url = LocalChatService.createGroupChannel(null, listOf(me, ChatTest.CLINIC)).url
        LocalChatService.sendMessage(url, ChatTest.CLINIC, "MESG", "Hello", "r1")
        LocalChatService.sendMessage(url, ChatTest.CLINIC, "MESG", "Any pain today?", "r2")

        val home = AppDriver.launch() as MainActivity
        ChatTest.settle()
        val navigation = home.binding.main.bottomNavigation
        assertEquals(2, navigation.getBadge(ViewIds.chatFragment)!!.number)

        LocalChatService.markAsRead(url, me)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(home); callActivityOnResume(home) }
        ChatTest.settle()
        assertNull(navigation.getBadge(ViewIds.chatFragment))
    }
}
