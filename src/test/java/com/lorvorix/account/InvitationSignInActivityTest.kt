package com.lorvorix.account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.Persistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A patient the clinic invited signs in with the invitation code the deep link carries. */
@RunWith(RobolectricTestRunner::class)
class InvitationSignInActivityTest : WithServer() {
    @Test
    fun invitationCodeFromDeepLinkSignsIn() {
        // The clinic's patient, with an invitation code; the app holds no session yet.
        val invited = AppDriver.signInByPhone(server, "+12015550130")
        Persistence.clearData()
        server.state.invitations["K7Q2ZP"] = invited.uuid

        val intent = InvitationSignInActivity.getIntentForDeepLink(RuntimeEnvironment.getApplication(), "K7Q2ZP", null, null)
        val activity = Robolectric.buildActivity(InvitationSignInActivity::class.java, intent).setup().get()
        AppDriver.waitUntil("the sign-in to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(invited.uuid, AuthRepository.getPatientUUID())
    }

    @Test
    fun unknownOrMissingCodeShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        val unknown = Robolectric.buildActivity(InvitationSignInActivity::class.java,
            InvitationSignInActivity.getIntentForDeepLink(app, "ZZZZZZ", null, null)).setup().get()
        AppDriver.waitUntil("the error") { unknown.binding.errorLayout.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-invitation-sign-in-error"))
        assertFalse(unknown.isFinishing)
        assertFalse(AuthRepository.isRegistered())

        val missing = Robolectric.buildActivity(InvitationSignInActivity::class.java,
            Intent(app, InvitationSignInActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, missing.binding.errorLayout.visibility)
        assertFalse(missing.isFinishing)
    }
}
