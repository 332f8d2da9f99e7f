package com.lorvorix.sendBird.chat

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvorix.AppDriver
import com.lorvorix.CelloApplication
import com.lorvorix.WithServer
import com.lorvorix.clinician.fragment.ClinicianChatFragment
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.MainActivity
import com.lorvorix.main.dialogs.NewMessagePopupDialogFragment
import com.lorvorix.sendBird.CustomChannelActivity
import com.ralvino.android.ViewIds
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.local.LocalChatService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat tabs: the patient's lists the patient's channels with their unread counts, the clinician's lists and searches
 * the patients' chats; each opens a chat from its row.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest : WithServer() {
    @Before
    fun reset() = AppDriver.resetChat()

    @Test
    fun chatTabListsTheChannelsAndOpensOne() {
        val me = AppDriver.signInToChat(server, "+15550611")
        // Chat is on for a patient with a therapist.
        server.state.patients.getValue(me).therapistUuid = server.state.seedDemo().uuid
        AppDriver.await { (AppDriver.app as CelloApplication).configRepository.refresh() }
        val url = LocalChatService.createGroupChannel(null, listOf(me, AppDriver.CHAT_CLINIC)).url
        LocalChatService.sendMessage(url, AppDriver.CHAT_CLINIC, "MESG", "How is the knee?", "r1")

        val home = AppDriver.launch() as MainActivity
        home.binding.main.bottomNavigation.selectedItemId = ViewIds.chatFragment
        val tab = AppDriver.shownPage(home) as ChatFragment
        val row = AppDriver.waitFor("the clinic's row") {
            AppDriver.find(tab.requireView(), LinearLayout::class.java) { it.id == ViewIds.chatRow }
        }
        assertEquals(listOf("Dr Lee", "1"), AppDriver.texts(row))
        // The unread message is announced in a pop-up over the tab; closed, the tab shows.
        (home.supportFragmentManager.findFragmentByTag(NewMessagePopupDialogFragment::class.java.simpleName) as NewMessagePopupDialogFragment)
            .requireView().findViewById<View>(ViewIds.close_button).performClick()
        assertEquals(emptyList<String>(), AppDriver.screenshot("chat-tab"))
        row.performClick()
        val chat = AppDriver.nextStarted(home)!!
        assertEquals(CustomChannelActivity::class.java.name, chat.component!!.className)
        assertEquals(url, chat.getStringExtra("channel_url"))
    }

    @Test
    fun cliniciansChatTabSearchesThePatientsChatsAndOpensOne() {
        val home = AppDriver.openClinicianHome(server.state, server.state.seedDemo())
        val me = AuthRepository.clinicianUUID
        AppDriver.waitUntil("chat connected") { SendbirdChat.getCurrentUser()?.userId == me }
        for ((id, name) in listOf("patient-a" to "Ann Lee", "patient-b" to "Bob Stone")) {
            LocalChatService.updateUserInfo(id, name, "")
            LocalChatService.createGroupChannel(null, listOf(me, id))
        }

        home.findViewById<BottomNavigationView>(ViewIds.bottomNavigation).selectedItemId = ViewIds.clinicianChatFragment
        val tab = (AppDriver.shownPage(home) as ClinicianChatFragment).requireView()
        val list = tab.findViewById<RecyclerView>(ViewIds.chatListContainer)
        AppDriver.waitUntil("both chats") { list.adapter?.itemCount == 2 }
        assertEquals(emptyList<String>(), AppDriver.screenshot("chat-clinician-tab"))
        tab.findViewById<SearchView>(ViewIds.searchBar).setQuery("lee", false)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.childCount)
        assertEquals("Ann Lee", AppDriver.texts(list).first())

        list.getChildAt(0).findViewById<View>(ViewIds.chatRow).performClick()
        val chat = AppDriver.nextStarted(home)!!
        assertEquals(CustomChannelActivity::class.java.name, chat.component!!.className)
        assertEquals("patient-a", chat.getStringExtra("calleeId"))
    }
}
