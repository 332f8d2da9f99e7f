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
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.retrofit.Status
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.State

/**
 * The monitoring time the server counted for a patient this month, shown in the patient file as units of twenty minutes;
 * none in a clinic without RTM.
 */
@RunWith(RobolectricTestRunner::class)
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
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-rtm-widget"))
        // A clinic without RTM counts no monitoring time: the overview has none, and its monitoring card is not shown.
        server.state.clinics.getValue(clinician.currentClinic).rtmEnabled = false
        val again = openPatientFile(AppDriver.start(Intent(RuntimeEnvironment.getApplication(), ClinicianMainActivity::class.java)))
        val response = ViewModelProvider(again)[ClinicianPatientViewModel::class.java].patientOverviewResponse
        AppDriver.waitUntil("the overview") { response.value?.status == Status.SUCCESS }
        assertNull(response.value!!.data!!.billableTime)
        assertEquals(View.GONE, again.shown<ClinicianOverviewFragment>().binding.monitorLayout.monitorLayoutRoot.visibility)
    }
}
