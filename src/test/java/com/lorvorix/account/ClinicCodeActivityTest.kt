package com.lorvorix.account

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.JoinClinicActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A signed-in patient joins a clinic by its join code. */
@RunWith(RobolectricTestRunner::class)
class ClinicCodeActivityTest : WithServer() {
    companion object {
        @JvmStatic
        @BeforeClass
        fun seedClinic() {
            server.state.seedDemo()
        }
    }

    @Test
    fun joinCodeFromDeepLinkJoinsTheClinic() {
        val patient = AppDriver.signInByPhone(server, "+12015550160")
        val intent = ClinicCodeActivity.getIntentForDeepLink(RuntimeEnvironment.getApplication(), "demo01")
        val activity = Robolectric.buildActivity(ClinicCodeActivity::class.java, intent).setup().get()
        val dialog = waitForDialogWith(ViewIds.cd_approve)
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinic-code-approve"))
        dialog.findViewById<View>(ViewIds.cd_approve).performClick()
        AppDriver.waitUntil("the join to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(server.state.clinics.values.first { it.joinCode == "DEMO01" }.uuid, patient.clinicUuid)
    }

    @Test
    fun wrongClinicCodeIsRefused() {
        val patient = AppDriver.signInByPhone(server, "+12015550161")
        val activity = Robolectric.buildActivity(ClinicCodeActivity::class.java).setup().get()
        val screen = AppDriver.bindingOf<JoinClinicActivityBinding>(activity).clinicCodeLayout
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinic-code"))
        screen.yes.performClick()
        screen.codeText.setText("NOPE99")
        screen.continueButton.performClick()
        waitForDialogWith(ViewIds.contact_support)
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinic-code-error"))

        assertFalse(activity.isFinishing)
        assertNull(patient.clinicUuid)
    }

    private fun waitForDialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        AppDriver.waitUntil("a dialog") {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }
            dialog != null
        }
        return dialog!!
    }
}
