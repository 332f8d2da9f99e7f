package com.lorvorix.clinician.activityComparison

import com.lorvorix.WithServer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.lorvorix.AppDriver
import com.lorvorix.clinician.click
import com.lorvorix.clinician.composeNodes
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.clinician.shown
import com.lorvorix.clinician.text
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment
import com.ralvino.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** Comparing walks: two picked in the care log, or one summary's walk against a preset; figures side by side in the app's groups. */
@RunWith(RobolectricTestRunner::class)
class ActivityComparisonTest : WithServer() {

    /** Lets the screens' pending frames run, so none is left for the next test's Compose content. */
    @After
    fun settle() = AppDriver.settle()

    private fun walk(patientUuid: String, daysAgo: Long, score: Double, stepLength: Double) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - daysAgo * 86400; seconds = 60
        result = Analysis.Result().apply {
            params["WALK_SCORE"] = score; params["STEP_LENGTH"] = stepLength; steps = 100; seconds = 60.0; resultState = Analysis.FULL
        }
        server.state.perceptions[uuid] = this
    }

    /** A patient with three walks (walk score 60, 70, 80; step length 50, 55, 58 cm), the file open on the care log. */
    private fun careLogOfThreeWalks(): Pair<ClinicianPatientActivity, ClinicianCareLogFragment> {
        val clinician = server.state.seedDemo()
        val patient = State.Patient().apply { firstName = "Ana"; lastName = "Ray"; clinicUuid = clinician.currentClinic; server.state.patients[uuid] = this }
        walk(patient.uuid, 20, 60.0, 50.0)
        walk(patient.uuid, 10, 70.0, 55.0)
        walk(patient.uuid, 1, 80.0, 58.0)
        val file = openPatientFile(server.state, clinician)
        // The overview shows the last walk's score card in place of its empty state.
        val overview = file.shown<ClinicianOverviewFragment>().requireView()
        AppDriver.waitUntil("the walk score card") { overview.findViewById<View>(R.id.walkScoreEmptyLayout).visibility == View.GONE }
        file.binding.tabLayout.getTabAt(2)!!.select()
        val careLog = file.shown<ClinicianCareLogFragment>()
        AppDriver.waitUntil("the care log") { composeNodes(careLog.requireView()).any { it.text() == "3 results" } }
        return file to careLog
    }

    /** The first row of the compare card of [category] (e.g. R.id.generalCategory): name, then, now, difference. */
    private fun firstRow(compare: SummaryCompareFragment, category: Int) = AppDriver.texts(compare.requireView().findViewById<ViewGroup>(category).getChildAt(0))

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the three walks' rows
    fun careLogComparesTheTwoPickedWalks() {
        val (file, careLog) = careLogOfThreeWalks()
        composeNodes(careLog.requireView()).first { it.text() == file.getString(R.string.compare_tab_title) }.click()
        val compare = file.shown<CareLogCompareFragment>()
        // Each walk's row has its pick box: a clickable square without text. The list runs newest first.
        val density = file.resources.displayMetrics.density
        val boxes = {
            composeNodes(compare.requireView()).filter {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.size.width == (24 * density).toInt() && it.size.height == it.size.width
            }
        }
        AppDriver.waitUntil("the walks to pick") { boxes().size == 3 }
        boxes()[0].click()
        AppDriver.waitUntil("one picked") { composeNodes(compare.requireView()).any { it.text() == "Select one more activity" } }
        boxes()[2].click()
        composeNodes(compare.requireView()).last { it.text() == file.getString(R.string.compare_text) }.click()

        val result = file.shown<SummaryCompareFragment>()
        AppDriver.waitUntil("the compared figures") { result.requireView().findViewById<ViewGroup>(R.id.generalCategory).childCount > 0 }
        // The result page, with its own title and back arrow, is drawn over the whole file: its toolbar and tabs lie beneath.
        AppDriver.screenshot("comparison-care-log")
        // The newest walk against the oldest picked, not the one between them.
        assertEquals(listOf("60", "80", "20"), firstRow(result, R.id.generalCategory).drop(1))
        // Shown in inches (the phone is not set to metric), the difference too: 50 -> 58 cm.
        assertEquals(listOf("Step length\n(in)", "19.7", "22.8", "3.1"), firstRow(result, R.id.spatialCategory))
    }

    @Test
    fun summaryCompareTabComparesWithThePreviousWalkThenWithAPreset() {
        val (file, careLog) = careLogOfThreeWalks()
        val cm = file.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        composeNodes(careLog.requireView()).first { it.text() == "Walk" }.click()
        val viewSummary = file.getString(R.string.view_summary)
        AppDriver.waitUntil("the summary button") { composeNodes(careLog.requireView()).any { it.text() == viewSummary } }
        composeNodes(careLog.requireView()).first { it.text() == viewSummary }.click()
        val summary = AppDriver.start(AppDriver.nextStarted(file)!!) as ClinicianSummaryActivity
        val pager = summary.findViewById<ViewPager2>(R.id.pager)
        AppDriver.waitUntil("the summary tabs") { pager.adapter != null }
        pager.currentItem = 2
        val compare = summary.shown<SummaryCompareFragment>()
        AppDriver.waitUntil("the comparison") { compare.requireView().findViewById<ViewGroup>(R.id.generalCategory).childCount > 0 }
        assertEquals(listOf("70", "80", "10"), firstRow(compare, R.id.generalCategory).drop(1))

        compare.requireView().findViewById<View>(R.id.filtersBtn).performClick()
        var choose: SummaryComparisonFragment? = null
        AppDriver.waitUntil("the comparison choices") {
            choose = compare.childFragmentManager.fragments.filterIsInstance<SummaryComparisonFragment>().firstOrNull { it.view != null }; choose != null
        }
        composeNodes(choose!!.requireView()).first { it.text() == "Presets" }.click()
        AppDriver.waitUntil("the presets") { composeNodes(choose!!.requireView()).any { it.text() == "First measurement" } }
        composeNodes(choose!!.requireView()).first { it.text() == "First measurement" }.click()
        composeNodes(choose!!.requireView()).last { it.text() == file.getString(R.string.compare_text) }.click()
        AppDriver.waitUntil("the comparison with the first walk") { firstRow(compare, R.id.generalCategory).getOrNull(1) == "60" }
        assertEquals(listOf("60", "80", "20"), firstRow(compare, R.id.generalCategory).drop(1))
        // The summary's first-visit tour is drawn over its header; the comparison goes on under the Continue bar until scrolled.
        AppDriver.screenshot("comparison-summary-tab")
    }
}
