package com.lorvorix.clinician.patientOverview

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.AppDriver
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.clinician.shown
import com.lorvorix.recorderFlow.RecordingActivity
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The patient file opened from the patients list: its tabs, the profile's edit of the patient's name, and the clinical page with its edit controls. */
@RunWith(RobolectricTestRunner::class)
class ClinicianPatientActivityTest : WithServer() {
    /** Signs in a new clinic's clinician with one patient and opens that patient from the list. */
    private fun openPatientFile(): Pair<ClinicianPatientActivity, stubs.server.State.Patient> {
        val clinician = server.state.seedDemo()
        val patient = server.state.addPatient(clinician, "Ana", "Ray").apply { dateOfBirth = "1980-05-02"; gender = 1 }
        val file = openPatientFile(server.state, clinician)
        assertEquals(patient.uuid, file.intent.getStringExtra("PATIENT_UUID_FOR_INTENT"))
        return file to patient
    }

    @Test
    fun patientRowOpensTheFileWithItsTabs() {
        val (file, _) = openPatientFile()
        assertEquals("Ana Ray", file.binding.title.text.toString().trim())
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-overview"))
        val tabs = file.binding.tabLayout
        assertEquals(listOf("Overview", "Measure", "Care Log", "Profile"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        AppDriver.waitUntil("the Measure page") { file.supportFragmentManager.fragments.any { it is ClinicianDetailsFragment && it.isResumed } }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-measure"))
    }

    @Test
    fun overviewShowsALastWalkNotYetScored() {
        val clinician = server.state.seedDemo()
        val patient = server.state.addPatient(clinician, "Ana", "Ray")
        // A walk just recorded, before its analysis gives it a score.
        server.state.perceptions["walk-1"] = stubs.server.State.Perception().apply {
            uuid = "walk-1"; patientUuid = patient.uuid; activityName = "walk"; perceiveTime = System.currentTimeMillis() / 1000; seconds = 60
        }
        val overview = openPatientFile(server.state, clinician).shown<ClinicianOverviewFragment>().requireView()
        AppDriver.waitUntil("the walk card") { overview.findViewById<View>(ViewIds.walkScoreEmptyLayout).visibility == View.GONE }
    }

    @Test
    fun moreMeasurementsStartsTheChosenMeasurement() {
        val (file, patient) = openPatientFile()
        file.binding.tabLayout.getTabAt(1)!!.select()
        file.shown<ClinicianDetailsFragment>().requireView().findViewById<View>(ViewIds.moreBtn).performClick()
        val list = AppDriver.waitFor("the more measurements sheet") {
            (file.supportFragmentManager.findFragmentByTag("ClinicianMeasurementsDialogFragment") as DialogFragment?)?.view?.findViewById<RecyclerView>(ViewIds.ls)?.takeIf { it.childCount > 0 }
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-more-measurements"))
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.texts(it) == listOf("Timed Up and Go") }
            .findViewById<View>(ViewIds.container).performClick()
        val started = AppDriver.nextStarted(file)!!
        assertEquals(RecordingActivity::class.java.name, started.component!!.className)
        assertEquals("tug", started.getStringExtra("ACTIVITY_NAME"))
        assertEquals(patient.uuid, started.getStringExtra("PATIENT_UUID_FOR_INTENT"))
    }

    @Test
    fun profileEditRenamesThePatient() {
        val (file, patient) = openPatientFile()
        file.binding.tabLayout.getTabAt(3)!!.select()
        AppDriver.waitUntil("the personal profile") { file.findViewById<TextView>(ViewIds.firstNameTV)?.text?.toString() == "Ana" }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-profile"))
        file.findViewById<View>(ViewIds.generalInfoEditButton).performClick()
        var edit: DialogFragment? = null
        AppDriver.waitUntil("the edit sheet") {
            edit = file.supportFragmentManager.findFragmentByTag("ProfileEditGeneralProfile") as DialogFragment?
            edit?.view?.findViewById<View>(ViewIds.generalEditFirstNameInput)?.findViewById<EditText>(ViewIds.inputText)?.text?.toString() == "Ana"
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-profile-edit"))
        edit!!.requireView().findViewById<View>(ViewIds.generalEditFirstNameInput).findViewById<EditText>(ViewIds.inputText).setText("Anna")
        val submit = edit!!.requireView().findViewById<View>(ViewIds.submitBtn)
        assertEquals(true, submit.isEnabled)
        submit.performClick()
        AppDriver.waitUntil("the saved name") { patient.firstName == "Anna" && edit!!.dialog == null }
        AppDriver.waitUntil("the profile refreshed") { file.findViewById<TextView>(ViewIds.firstNameTV).text.toString() == "Anna" }
        assertEquals("Ray", patient.lastName)
        file.shown<ClinicianGeneralInfoFragment>().requireView().findViewById<TabLayout>(ViewIds.tabLayout).getTabAt(1)!!.select()
        AppDriver.waitUntil("the clinical page") { file.findViewById<View>(ViewIds.physiologicalInformationEditButton)?.isShown == true }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-clinical"))
    }
}
