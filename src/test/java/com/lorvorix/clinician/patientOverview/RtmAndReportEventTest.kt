package com.lorvorix.clinician.patientOverview

import com.lorvorix.WithServer
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import com.lorvorix.AppDriver
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.clinician.shown
import com.lorvorix.clinician.rtmDialogFragment.RtmEligiblePagesFragment
import com.lorvorix.clinician.rtmDialogFragment.RtmInfoFragment
import com.lorvorix.clinician.rtmDialogFragment.RtmMissingEventInfoFragment
import com.ralvino.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.State

/** The patient file's remote-monitoring card: its info sheets, and reporting an event on the clinic's page. */
@RunWith(RobolectricTestRunner::class)
class RtmAndReportEventTest : WithServer() {

    /** Lets the screens' pending frames run, so none is left for the next test's Compose content. */
    @After
    fun settle() = AppDriver.settle()

    private fun openFile(): Triple<ClinicianPatientActivity, State.Clinician, State.Patient> {
        val clinician = server.state.seedDemo()
        val patient = State.Patient().apply { firstName = "Ana"; lastName = "Ray"; clinicUuid = clinician.currentClinic; server.state.patients[uuid] = this }
        return Triple(openPatientFile(server.state, clinician), clinician, patient)
    }

    @Test
    fun reportEventOpensTheClinicsEventPageSignedWithAFreshCode() {
        val (file, clinician, patient) = openFile()
        AppDriver.waitUntil("the monitoring card") { file.binding.addEvent.hasOnClickListeners() }
        file.binding.addEvent.performClick()
        AppDriver.waitUntil("the Events tab") { file.binding.viewPager.currentItem == 4 }
        val page = file.shown<ClinicianReportEventFragment>()
        val web = page.requireView().findViewById<WebView>(R.id.eventWebView)
        AppDriver.waitUntil("the event page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-events"))
        val url = shadowOf(web).lastLoadedUrl
        val otp = url.substringAfter("otp=")
        assertEquals("https://clinic.example/patients/${patient.uuid}/reported_events?uuid=${clinician.uuid}&otp=$otp", url)
        assertEquals(clinician.uuid, server.state.webOtps[otp])
    }

    @Test
    fun monitoringInfoSheetsOpenFromTheCardAndLeadToTheEligiblePages() {
        val (file, _, _) = openFile()
        val overview = file.shown<ClinicianOverviewFragment>()
        val learnMore = overview.binding.monitorLayout.learnMore
        AppDriver.waitUntil("the monitoring card's learn more") { learnMore.hasOnClickListeners() }
        learnMore.performClick()
        val info = file.shown<RtmInfoFragment>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-rtm-info"))
        val pages = info.requireView().findViewById<View>(R.id.activeStatusView).findViewById<View>(R.id.viewPagesBtn)
        assertEquals(View.VISIBLE, pages.visibility)
        assertEquals(View.GONE, info.requireView().findViewById<View>(R.id.inactiveStatusView).findViewById<View>(R.id.viewPagesBtn).visibility)
        pages.performClick()
        file.shown<RtmEligiblePagesFragment>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-rtm-pages"))
        AppDriver.waitUntil("the missing event's learn more") { file.binding.missingEventLearnMoreBtn.hasOnClickListeners() }
        file.binding.missingEventLearnMoreBtn.performClick()
        // The sheet's link to the reported events page leads to the Events tab.
        val body = file.shown<RtmMissingEventInfoFragment>().requireView().findViewById<TextView>(R.id.bodyText)
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-rtm-missing-event"))
        (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single().onClick(body)
        AppDriver.waitUntil("the Events tab") { file.binding.viewPager.currentItem == 4 }
    }
}
