package com.lorvorix.compose.ui.careLog

import com.lorvorix.WithServer
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.lorvorix.AppDriver
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.texts
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.google.gson.JsonParser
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

/** The care log tab of a patient's file: the patient's walks listed by date, each opening its clinician summary. */
@RunWith(RobolectricTestRunner::class)
class CareLogTest : WithServer() {

    @Test
    fun theWalksOfThePatientAreLoggedAndOpenTheirSummary() {
        val clinician = AppDriver.signInClinician(server)
        val patient = State.Patient().also {
            it.firstName = "Ana"; it.lastName = "Ray"; it.clinicUuid = clinician.currentClinic; server.state.patients[it.uuid] = it
        }
        val walks = listOf(48L, 1L).map { hoursAgo ->
            State.Perception().apply {
                uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.WALK.key
                perceiveTime = System.currentTimeMillis() / 1000 - hoursAgo * 3600; seconds = 60
                result = Analysis.Result().apply { params["WALK_SCORE"] = 80.0; steps = 100; seconds = 60.0; resultState = Analysis.FULL }
                server.state.perceptions[uuid] = this
            }
        }
        // The clinician home, as the launcher opens it for a signed-in clinician.
        val file = openPatientFile(AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ClinicianMainActivity::class.java)))

        file.binding.tabLayout.getTabAt(2)!!.select()
        var shown = emptyList<SemanticsNode>()
        AppDriver.waitUntil("the care log") {
            val log = file.supportFragmentManager.fragments.filterIsInstance<ClinicianCareLogFragment>().firstOrNull()?.view
            shown = log?.let { AppDriver.mergedNodes(it) }.orEmpty()
            shown.any { "2 results" in it.texts() }
        }
        val latest = shown.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().size > 1 }.first()

        // A walk's row opens on a tap and offers its summary, which opens for that walk.
        latest.config[SemanticsActions.OnClick].action!!.invoke()
        var summary: SemanticsNode? = null
        AppDriver.waitUntil("the summary button") {
            summary = file.supportFragmentManager.fragments.filterIsInstance<ClinicianCareLogFragment>().single().view
                ?.let { AppDriver.mergedNodes(it) }?.firstOrNull { it.texts() == listOf("View summary") }
            summary != null
        }
        summary!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.waitUntil("the summary") { shadowOf(file).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(file).nextStartedActivityForResult.intent
        assertEquals(ClinicianSummaryActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.extras!!.keySet().any { intent.extras!!.get(it) == walks[1].uuid })
    }

    @Test
    fun adjustmentsTherapistChangesAndEndedCyclesAreLogged() {
        val clinician = AppDriver.signInClinician(server)
        val now = System.currentTimeMillis() / 1000
        State.Patient().also {
            it.firstName = "Ana"; it.lastName = "Ray"; it.clinicUuid = clinician.currentClinic; server.state.patients[it.uuid] = it
            it.deviceAdjustments += JsonParser.parseString("""{"uuid":"a1","timestamp":${now - 3600},"medicalDeviceName":"brace","description":"Looser"}""").asJsonObject
            it.events += JsonParser.parseString("""{"timestamp":${now - 7200},"newPt":"Dan Lee","oldPt":"Eva Kim"}""").asJsonObject
            it.episodes += JsonParser.parseString("""{"start":"2026-01-05","end":"2026-02-05","isCurrent":false}""").asJsonObject
        }
        val file = openPatientFile(AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ClinicianMainActivity::class.java)))

        file.binding.tabLayout.getTabAt(2)!!.select()
        var shown = emptyList<String>()
        AppDriver.waitUntil("the care log") {
            shown = file.supportFragmentManager.fragments.filterIsInstance<ClinicianCareLogFragment>().firstOrNull()?.view
                ?.let { AppDriver.mergedNodes(it) }.orEmpty().flatMap { it.texts() }
            shown.any { "3 results" in it }
        }
        assertTrue(shown.toString(), listOf("Adjustment", "Changed therapist", "Active days cycle ended").all { it in shown })
    }
}
