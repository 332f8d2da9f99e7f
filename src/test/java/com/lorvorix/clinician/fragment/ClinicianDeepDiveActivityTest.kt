package com.lorvorix.clinician.fragment

import android.view.View
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.clinician.shown
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportAdapter
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** The deep dives the patient file's overview opens: the last walk's figures, and the fall risk with its top contributors. */
@RunWith(RobolectricTestRunner::class)
class ClinicianDeepDiveActivityTest : WithServer() {

    /** Ana's file open on its overview, with two walks (walk score 60 then 70, step length 55 cm), once its cards are drawn. */
    private fun overviewOfTwoWalks(): ClinicianPatientActivity {
        val clinician = server.state.seedDemo()
        val patient = State.Patient().apply { firstName = "Ana"; lastName = "Ray"; clinicUuid = clinician.currentClinic; server.state.patients[uuid] = this }
        for ((daysAgo, score) in listOf(5L to 60.0, 1L to 70.0)) State.Perception().apply {
            uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.WALK.key
            perceiveTime = System.currentTimeMillis() / 1000 - daysAgo * 86400; seconds = 60
            result = Analysis.Result().apply { params["WALK_SCORE"] = score; params["STEP_LENGTH"] = 55.0; steps = 100; seconds = 60.0; resultState = Analysis.FULL }
            server.state.perceptions[uuid] = this
        }
        val file = openPatientFile(server.state, clinician)
        val overview = file.shown<ClinicianOverviewFragment>().requireView()
        AppDriver.waitUntil("the walk score card") { overview.findViewById<View>(R.id.walkScoreEmptyLayout).visibility == View.GONE }
        return file
    }

    private fun open(file: ClinicianPatientActivity, button: Int): ClinicianDeepDiveActivity {
        val overview = file.shown<ClinicianOverviewFragment>().requireView()
        AppDriver.waitUntil("the deep dive button") { overview.findViewById<View>(button).isShown }
        overview.findViewById<View>(button).performClick()
        return AppDriver.start(AppDriver.nextStarted(file)!!) as ClinicianDeepDiveActivity
    }

    @Test
    fun walkCardOpensTheLastWalksFiguresBySection() {
        AppDriver.online()
        val deepDive = open(overviewOfTwoWalks(), R.id.walkDeepDive)
        AppDriver.waitUntil("the walk's figures") { deepDive.binding.recycleView.adapter != null }
        assertEquals("Walk score data", deepDive.binding.titleToolBar.text.toString())
        assertEquals(emptyList<String>(), AppDriver.screenshot("deep-dive-walk"))
        assertEquals("70", deepDive.binding.score.text.toString())
        val rows = (deepDive.binding.recycleView.adapter as GaitLabReportAdapter).list
        // The score stands above; the other figures with norms follow under their section's title.
        assertEquals(listOf("Spatial parameters", "Step length"), rows.map { (it as? ParamObject)?.displayName ?: it })
    }

    @Test
    fun walkCardOfflineSaysSomethingWentWrong() {
        val deepDive = open(overviewOfTwoWalks(), R.id.walkDeepDive)
        AppDriver.waitUntil("the message") { AppDriver.find(deepDive.window.decorView, TextView::class.java) { it.text.toString() == "Something went wrong" } != null }
        assertEquals(View.GONE, deepDive.binding.loadingBar.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("deep-dive-offline"))
        assertEquals(null, deepDive.binding.recycleView.adapter)
    }

    @Test
    fun fallRiskCardOpensTheLatestScoreWithItsContributors() {
        val deepDive = open(overviewOfTwoWalks(), R.id.fallRiskDeepDive)
        AppDriver.waitUntil("the contributors") { deepDive.binding.recycleViewFallRisk.adapter != null }
        assertEquals("Fall risk data", deepDive.binding.titleToolBar.text.toString())
        assertEquals(emptyList<String>(), AppDriver.screenshot("deep-dive-fall-risk"))
        assertEquals("Ana is considered to be at a Medium fall risk.", deepDive.binding.fallRiskLayout.fallRiskComponent.fallRiskTitle.text.toString())
        val rows = (deepDive.binding.recycleViewFallRisk.adapter as GaitLabReportAdapter).list.map { it as ParamObject }
        assertEquals(listOf("Walk score" to "Gait based indicators", "Step length" to "Gait based indicators"), rows.map { it.displayName to it.category })
    }
}
