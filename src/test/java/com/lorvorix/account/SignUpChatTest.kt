package com.lorvorix.account

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.account.registration.PhoneRegistrationActivity
import com.lorvorix.addPatient
import com.lorvorix.main.MainActivity
import com.lorvorix.sendBird.CustomChannelActivity
import com.lorvorix.sendBird.chat.ChatFragment
import com.lorvorix.sendBird.fragment.CustomChannelFragment
import com.ralvino.android.ViewIds
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.local.LocalChatService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A patient of the clinic signs up by phone through the screens and, in the same run of the app, answers the clinic on the Chat tab. */
@RunWith(RobolectricTestRunner::class)
class SignUpChatTest : WithServer() {
    @Before
    fun reset() = AppDriver.resetChat()

    @Test
    fun patientWhoSignsUpAnswersTheClinic() {
        val clinician = server.state.seedDemo()
        val patient = server.state.addPatient(clinician, "Sam", "Lee").apply { phone = "+12015550131"; therapistUuid = clinician.uuid; consentAcquired = true }
        val url = LocalChatService.createGroupChannel(null, listOf(patient.uuid, AppDriver.CHAT_CLINIC)).url
        LocalChatService.sendMessage(url, AppDriver.CHAT_CLINIC, "MESG", "How is the knee?", "r1")

        val registration = Robolectric.buildActivity(PhoneRegistrationActivity::class.java).setup().get()
        registration.binding.phoneView.phoneInput.setText("2015550131")
        registration.binding.phoneView.sendBtn.performClick()
        AppDriver.waitUntil("the code view") { registration.binding.codeView.root.visibility == View.VISIBLE }
        registration.binding.codeView.otpTextField.setText(server.state.lastCodeSentTo(patient.phone)!!)
        AppDriver.waitUntil("chat connected") { SendbirdChat.getCurrentUser()?.userId == patient.uuid }

        val home = AppDriver.launch() as MainActivity
        AppDriver.settle()
        assertEquals(1, home.binding.main.bottomNavigation.getBadge(ViewIds.chatFragment)!!.number)
        home.binding.main.bottomNavigation.selectedItemId = ViewIds.chatFragment
        val tab = AppDriver.shownPage(home) as ChatFragment
        val row = AppDriver.waitFor("the clinic's row") {
            AppDriver.find(tab.requireView(), LinearLayout::class.java) { it.id == ViewIds.chatRow }
        }
        assertEquals(listOf("Dr Lee", "1"), AppDriver.texts(row))

        row.performClick()
        val chat = Robolectric.buildActivity(CustomChannelActivity::class.java, AppDriver.nextStarted(home)).setup().get()
        AppDriver.settle()
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<CustomChannelFragment>().single()
        fragment.module.messageInputComponent.editTextView!!.setText("Much better, thanks")
        AppDriver.find(fragment.requireView(), Button::class.java) { it.text == "Send" }!!.performClick()
        AppDriver.waitUntil("the answer at the clinic") { LocalChatService.messages(url).size == 2 }
        // The clinic reads the nickname the app gives the patient: the full name.
        val answer = LocalChatService.messages(url).last()
        assertEquals("Much better, thanks", answer.text)
        assertEquals("Sam Lee", LocalChatService.findUser(answer.senderId!!)!!.nickname)
    }
}
