package com.lorvorix.sendBird

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.ralvino.android.ViewIds
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.uikit.activities.ChannelSettingsActivity
import com.sendbird.uikit.consts.StringSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A channel's settings: the patient's channel header opens them for its channel; the app's settings screen shows the
 * channel's member count, and its members item opens the app's member list, which lists the members.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelSettingsTest : WithServer() {
    @Before
    fun reset() = AppDriver.resetChat()

    private fun channelWithTheClinic(phone: String): String =
        LocalChatService.createGroupChannel(null, listOf(AppDriver.signInToChat(server, phone), AppDriver.CHAT_CLINIC)).url

    @Test
    fun channelHeaderOpensTheChannelsSettings() {
        val url = channelWithTheClinic("+15550601")
        val channel = AppDriver.start(AppDriver.openChat(url, AppDriver.CHAT_CLINIC))
        AppDriver.settle()
        val header = AppDriver.find(channel.window.decorView, Toolbar::class.java) { it.menu.findItem(ViewIds.action_settings) != null }
        header!!.menu.findItem(ViewIds.action_settings).actionView!!.performClick()

        val settings = AppDriver.nextStarted(channel)!!
        assertTrue(ChannelSettingsActivity::class.java.isAssignableFrom(Class.forName(settings.component!!.className)))
        assertEquals(url, settings.getStringExtra(StringSet.KEY_CHANNEL_URL))
    }

    @Test
    fun settingsMembersItemOpensTheMemberList() {
        val url = channelWithTheClinic("+15550602")
        val app = RuntimeEnvironment.getApplication()
        val settings = AppDriver.start(Intent(app, CustomChannelSettingsActivity::class.java).putExtra(StringSet.KEY_CHANNEL_URL, url))
        AppDriver.waitFor("the member count") {
            AppDriver.find(settings.window.decorView, TextView::class.java) { it.text == "Members (2)" }
        }.also { assertEquals(emptyList<String>(), AppDriver.screenshot("chat-settings")) }.performClick()

        val members = AppDriver.start(AppDriver.nextStarted(settings)!!)
        assertEquals(CustomMemberListActivity::class.java, members.javaClass)
        AppDriver.waitUntil("the clinician listed") { "Dr Lee" in AppDriver.texts(members.window.decorView) }
        assertEquals(emptyList<String>(), AppDriver.screenshot("chat-members"))
    }
}
