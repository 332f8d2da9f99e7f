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

/** A TUG the analysis could not score: the clinician keeps the duration the phone measured as the patient's result. */
@RunWith(RobolectricTestRunner::class)
class SpeculatedTugTest : WithServer() {
    @Test
    fun theClinicianSavesTheMeasuredDurationOfAnUnscoredTug() {
        // The phone is online.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        val clinician = AppDriver.signInClinician(server)
        val patient = State.Patient().also { it.clinicUuid = clinician.currentClinic; server.state.patients[it.uuid] = it }
        val tug = State.Perception().apply {
            uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.TUG.key
            perceiveTime = System.currentTimeMillis() / 1000 - 600; seconds = 20
            result = Analysis.Result().apply {
                params["TUG_DURATION"] = 12.4; seconds = 20.0; resultState = Analysis.MINIMAL; error = "turn not found"
            }
            server.state.perceptions[uuid] = this
        }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SummaryUtil.launchSummaryScreen(host, tug.uuid, ActivityName.TUG.key, fromRecorder = false, patientUUID = patient.uuid)
        val summary = AppDriver.start(shadowOf(host).nextStartedActivity) as androidx.fragment.app.FragmentActivity
        var screen: View? = null
        AppDriver.waitUntil("the measured duration screen") {
            screen = summary.supportFragmentManager.fragments.filterIsInstance<SpeculatedTugFragment>().firstOrNull()?.view
            screen != null
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-speculated-tug"))
        screen!!.findViewById<View>(R.id.saveResult).performClick()
        AppDriver.waitUntil("the duration at the server") { tug.selfReportedTug != null }
        assertEquals(12.4, tug.selfReportedTug!!, 0.01)
    }
}
