package com.lorvorix.main

import androidx.test.platform.app.InstrumentationRegistry
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.ralvino.android.ViewIds
import com.sendbird.android.internal.local.LocalChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen's Chat tab carries the number of unread messages from the clinic, and no badge once they are read.
 */
@RunWith(RobolectricTestRunner::class)
class ChatUnreadCountTest : WithServer() {
    @Before
    fun reset() = AppDriver.resetChat()

    @Test
    fun chatTabShowsUnreadCount() {
        val me = AppDriver.signInToChat(server, "+15550501")
        val url = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        LocalChatService.sendMessage(url, AppDriver.CHAT_CLINIC, "MESG", "Hello", "r1")
        LocalChatService.sendMessage(url, AppDriver.CHAT_CLINIC, "MESG", "Any pain today?", "r2")

        val home = AppDriver.launch() as MainActivity
        AppDriver.settle()
        val navigation = home.binding.main.bottomNavigation
        assertEquals(2, navigation.getBadge(ViewIds.chatFragment)!!.number)

        LocalChatService.markAsRead(url, me)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(home); callActivityOnResume(home) }
        AppDriver.settle()
        assertNull(navigation.getBadge(ViewIds.chatFragment))
    }
}
