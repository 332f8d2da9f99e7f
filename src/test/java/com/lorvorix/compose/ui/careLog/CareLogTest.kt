package com.lorvorix.compose.ui.careLog

import com.lorvorix.WithServer
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.ralvino.android.ViewIds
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

    /** The merged semantics nodes (what a user sees and taps) of the compose content under [view]. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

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
        val home = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ClinicianMainActivity::class.java))
        val list = home.findViewById<RecyclerView>(ViewIds.recycleView)
        AppDriver.waitUntil("the patient list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val file = AppDriver.start(AppDriver.nextStarted(home)!!) as ClinicianPatientActivity

        file.binding.tabLayout.getTabAt(2)!!.select()
        var shown = emptyList<SemanticsNode>()
        AppDriver.waitUntil("the care log") {
            val log = file.supportFragmentManager.fragments.filterIsInstance<ClinicianCareLogFragment>().firstOrNull()?.view
            shown = log?.let { nodes(it) }.orEmpty()
            shown.any { "2 results" in it.texts() }
        }
        val latest = shown.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().size > 1 }.first()

        // A walk's row opens on a tap and offers its summary, which opens for that walk.
        latest.config[SemanticsActions.OnClick].action!!.invoke()
        var summary: SemanticsNode? = null
        AppDriver.waitUntil("the summary button") {
            summary = file.supportFragmentManager.fragments.filterIsInstance<ClinicianCareLogFragment>().single().view
                ?.let { nodes(it) }?.firstOrNull { it.texts() == listOf("View summary") }
            summary != null
        }
        summary!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.waitUntil("the summary") { shadowOf(file).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(file).nextStartedActivityForResult.intent
        assertEquals(ClinicianSummaryActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.extras!!.keySet().any { intent.extras!!.get(it) == walks[1].uuid })
    }
}
