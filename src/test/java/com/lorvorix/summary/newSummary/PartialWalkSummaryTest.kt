package com.lorvorix.summary.newSummary

import com.lorvorix.WithServer
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.SummaryUtil
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** A walk analysed only in part: its summary shows the figures it has, and a link says why it has no score. */
@RunWith(RobolectricTestRunner::class)
class PartialWalkSummaryTest : WithServer() {
    @Test
    fun aPartlyAnalysedWalkExplainsItsMissingScore() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        val patient = AppDriver.signInPatient(server)
        val walk = State.Perception().apply {
            uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.WALK.key
            perceiveTime = System.currentTimeMillis() / 1000 - 600; seconds = 9
            result = Analysis.Result().apply { params["STEP_RATE"] = 104.0; steps = 16; seconds = 9.0; resultState = Analysis.PARTIAL }
            server.state.perceptions[uuid] = this
        }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SummaryUtil.launchSummaryScreen(host, walk.uuid, ActivityName.WALK.key, fromRecorder = false, patientUUID = patient.uuid)
        val summary = AppDriver.start(shadowOf(host).nextStartedActivity) as SummaryActivity
        AppDriver.waitUntil("the summary's figures") { summary.binding.measurementTitle.text.isNotEmpty() }
        val learnWhy = summary.binding.metaDataView.partialLearnWhy
        assertEquals(View.VISIBLE, learnWhy.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-partial"))
        learnWhy.performClick()
        var sheet: View? = null
        AppDriver.waitUntil("the explanation") {
            sheet = summary.supportFragmentManager.findFragmentByTag("showScoreUnavailableBottomSheet")?.view
            sheet != null
        }
        assertTrue(AppDriver.texts(sheet!!).contains(app.getString(R.string.score_unavailable_title)))
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-partial-learn-why"))
    }
}
