package com.lorvorix.summary

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.lorvorix.AppDriver
import com.lorvorix.texts
import com.lorvorix.WithServer
import com.lorvorix.clinician.tags.ClinicianTagsActivity
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.summary.noSummary.NoAnalysisFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** A clinic with the alternative summary on: right after a measurement its patients see that screen instead of the figures. */
@RunWith(RobolectricTestRunner::class)
class AlternativeSummaryTest : WithServer() {
    private val app = RuntimeEnvironment.getApplication()

    /** A patient of a clinic with the alternative summary on, with the app's config fetched; returns the patient id. */
    private fun patientOfAlternativeClinic(phone: String): String {
        val clinic = server.state.addClinic("org", "Alt Clinic", "ALT$phone").apply { alternativeSummary = true }
        return AppDriver.signInPatient(server, phone) { it.clinicUuid = clinic.uuid }.uuid
    }

    private fun walk(patientUuid: String, result: Analysis.Result) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - 60; seconds = 60; this.result = result
        server.state.perceptions[uuid] = this
    }

    private fun analysed() = Analysis.Result().apply { params["WALK_SCORE"] = 80.0; steps = 100; seconds = 60.0; resultState = Analysis.FULL }

    private fun summary(uuid: String, patient: String, fromRecorder: Boolean) = AppDriver.start(
        SummaryActivity.buildIntent(app, uuid, ActivityName.WALK.key, fromRecorder, patient)) as SummaryActivity

    @Test
    fun aMeasurementJustRecordedShowsTheAlternativeSummaryAndContinuesToItsTags() {
        AppDriver.online()
        val patient = patientOfAlternativeClinic("+15550171")
        val summary = summary(walk(patient, analysed()).uuid, patient, fromRecorder = true)

        var shown = emptyList<SemanticsNode>()
        AppDriver.waitUntil("the alternative summary") {
            val screen = summary.supportFragmentManager.fragments.filterIsInstance<AlternativeSummaryFragment>().firstOrNull()?.view
            shown = screen?.let { AppDriver.mergedNodes(it) }.orEmpty()
            shown.any { "Continue" in it.texts() }
        }
        assertTrue(shown.any { "Alternative summary" in it.texts() })
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-alternative"))
        assertEquals("", summary.binding.measurementTitle.text.toString())

        shown.first { "Continue" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        val next = AppDriver.waitFor("the tags screen") { shadowOf(summary).nextStartedActivity }
        assertEquals(ClinicianTagsActivity::class.java.name, next.component!!.className)
        assertTrue(summary.isFinishing)
    }

    @Test
    fun onlyAnAnalysedMeasurementJustRecordedGetsTheAlternativeSummary() {
        AppDriver.online()
        val patient = patientOfAlternativeClinic("+15550172")
        // Opened later from the walk list: the figures.
        val later = summary(walk(patient, analysed()).uuid, patient, fromRecorder = false)
        AppDriver.waitFor("the summary's figures") { later.binding.measurementTitle.text.takeIf { it.isNotEmpty() } }
        assertTrue(later.supportFragmentManager.fragments.none { it is AlternativeSummaryFragment })

        // Just recorded but not analysed: the no analysis screen.
        val failed = walk(patient, Analysis.Result().apply { error = "no steps found"; resultState = Analysis.NONE })
        val summary = summary(failed.uuid, patient, fromRecorder = true)
        AppDriver.waitFor("the no analysis screen") { summary.supportFragmentManager.fragments.filterIsInstance<NoAnalysisFragment>().firstOrNull()?.view }
        assertTrue(summary.supportFragmentManager.fragments.none { it is AlternativeSummaryFragment })
    }
}
