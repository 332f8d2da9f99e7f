package com.lorvorix.compose.ui.rtmWidget

import com.lorvorix.WithServer
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.State

/** The monitoring time the server counted for a patient this month, shown in the patient file as units of twenty minutes. */
@RunWith(RobolectricTestRunner::class)
class RtmWidgetTest : WithServer() {

    /** The texts the compose content under [view] shows. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tenMonitoredMinutesShowHalfAUnitAchievedAndHalfToGo() {
        val clinician = AppDriver.signInClinician(server)
        State.Patient().also {
            it.firstName = "Ana"; it.lastName = "Ray"; it.clinicUuid = clinician.currentClinic
            it.rtmSeconds[clinician.uuid] = 600L
            server.state.patients[it.uuid] = it
        }
        // The clinician home, as the launcher opens it for a signed-in clinician.
        val home = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ClinicianMainActivity::class.java))
        val list = home.findViewById<RecyclerView>(ViewIds.recycleView)
        AppDriver.waitUntil("the patient list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val file = AppDriver.start(AppDriver.nextStarted(home)!!) as ClinicianPatientActivity

        var shown = emptyList<String>()
        AppDriver.waitUntil("the monitoring time") {
            shown = texts(file.binding.rtmWidget).filter { it.isNotEmpty() }
            shown.isNotEmpty()
        }
        assertEquals(listOf("10:00", "-10:00"), shown)
    }
}
