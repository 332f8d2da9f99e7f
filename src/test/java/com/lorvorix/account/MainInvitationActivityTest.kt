package com.lorvorix.account

import android.view.View
import android.widget.EditText
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.Persistence
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An invited patient types the invitation code by hand; an unknown code is refused in place. */
@RunWith(RobolectricTestRunner::class)
class MainInvitationActivityTest : WithServer() {
    @Test
    fun invitationCodeTypedByHandSignsIn() {
        val invited = AppDriver.signInByPhone(server, "+12015550170")
        Persistence.clearData()
        server.state.invitations["M4N8PQ"] = invited.uuid
        val invitation = Robolectric.buildActivity(MainInvitationActivity::class.java).setup().get()
        invitation.binding.inviteScreenCode.performClick()
        invitation.supportFragmentManager.executePendingTransactions()
        val form = invitation.supportFragmentManager.findFragmentByTag("patientManualLogin")!!.requireView()
        val code = form.findViewById<EditText>(ViewIds.inputText)
        val submit = form.findViewById<View>(ViewIds.submitBtn)
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-manual-code"))
        code.setText("ZZZZZZ")
        submit.performClick()
        AppDriver.waitUntil("the refusal") { form.findViewById<View>(ViewIds.errorText).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-manual-code-wrong"))
        assertFalse(AuthRepository.isRegistered())

        code.setText("M4N8PQ")
        assertTrue(submit.isEnabled)
        submit.performClick()
        AppDriver.waitUntil("the sign-in to finish") { invitation.isFinishing }
        assertEquals(WelcomingActivity.BACK_FROM_MANUAL_CODE_LOGIN, shadowOf(invitation).resultCode)
        assertEquals(invited.uuid, AuthRepository.getPatientUUID())
    }
}
