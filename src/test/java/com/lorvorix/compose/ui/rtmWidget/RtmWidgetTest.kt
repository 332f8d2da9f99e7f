package com.lorvorix.compose.ui.rtmWidget

import com.lorvorix.WithServer
import android.content.Intent
import com.lorvorix.AppDriver
import android.view.View
import com.lorvorix.clinician.composeNodes
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment
import com.lorvorix.clinician.shown
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.texts
import com.lorvorix.clinician.ClinicianMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import stubs.server.State

/** The monitoring time the server counted for a patient this month, shown in the patient file as units of twenty minutes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RtmWidgetTest : WithServer() {

    @Test
    fun tenMonitoredMinutesShowHalfAUnitAchievedAndHalfToGo() {
        val clinician = AppDriver.signInClinician(server)
        State.Patient().also {
            it.firstName = "Ana"; it.lastName = "Ray"; it.clinicUuid = clinician.currentClinic
            it.rtmSeconds[clinician.uuid] = 600L
            server.state.patients[it.uuid] = it
        }
        // The clinician home, as the launcher opens it for a signed-in clinician.
        val file = openPatientFile(AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ClinicianMainActivity::class.java)))

        // The widget shows above the other tabs' pages once the file has loaded; the Overview has its own monitoring card.
        val overview = file.shown<ClinicianOverviewFragment>()
        AppDriver.waitUntil("the overview") { overview.binding.monitorLayout.monitorLayoutRoot.visibility == View.VISIBLE }
        file.binding.tabLayout.getTabAt(1)!!.select()
        var shown = emptyList<String>()
        AppDriver.waitUntil("the monitoring time") {
            shown = composeNodes(file.binding.rtmWidget).flatMap { it.texts() }.filter { it.isNotEmpty() }
            shown.isNotEmpty()
        }
        assertEquals(listOf("10:00", "-10:00"), shown)
        AppDriver.screenshot("patient-file-rtm-widget")
    }
}
