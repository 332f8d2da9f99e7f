package com.lorvorix.clinician.patientOverview

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.clinician.addPatient
import com.lorvorix.clinician.launch
import com.lorvorix.clinician.nextStarted
import com.lorvorix.clinician.signIn
import com.lorvorix.clinician.waitUntil
import com.ralvino.android.ViewIds
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer

/** The patient file opened from the patients list: its tabs, and the profile's edit of the patient's name. */
@RunWith(RobolectricTestRunner::class)
class ClinicianPatientActivityTest {
    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer().startAndPointApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Signs in a new clinic's clinician with one patient and opens that patient from the list. */
    private fun openPatientFile(): Pair<ClinicianPatientActivity, stubs.server.State.Patient> {
        val clinician = server.state.seedDemo()
        val patient = server.state.addPatient(clinician, "Ana", "Ray").apply { dateOfBirth = "1980-05-02"; gender = 1 }
        val home = signIn(server.state, clinician)
        val list = home.findViewById<RecyclerView>(ViewIds.recycleView)
        waitUntil("the patient list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val intent = nextStarted(home)
        assertEquals(patient.uuid, intent.getStringExtra("PATIENT_UUID_FOR_INTENT"))
        return launch<ClinicianPatientActivity>(intent) to patient
    }

    @Test
    fun patientRowOpensTheFileWithItsTabs() {
        val (file, _) = openPatientFile()
        assertEquals("Ana Ray", file.binding.title.text.toString().trim())
        val tabs = file.binding.tabLayout
        assertEquals(listOf("Overview", "Measure", "Care Log", "Profile"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        waitUntil("the Measure page") { file.supportFragmentManager.fragments.any { it is ClinicianDetailsFragment && it.isResumed } }
    }

    @Test
    fun profileEditRenamesThePatient() {
        val (file, patient) = openPatientFile()
        file.binding.tabLayout.getTabAt(3)!!.select()
        waitUntil("the personal profile") { file.findViewById<TextView>(ViewIds.firstNameTV)?.text?.toString() == "Ana" }
        file.findViewById<View>(ViewIds.generalInfoEditButton).performClick()
        var edit: DialogFragment? = null
        waitUntil("the edit sheet") {
            edit = file.supportFragmentManager.findFragmentByTag("ProfileEditGeneralProfile") as DialogFragment?
            edit?.view?.findViewById<View>(ViewIds.generalEditFirstNameInput)?.findViewById<EditText>(ViewIds.inputText)?.text?.toString() == "Ana"
        }
        edit!!.requireView().findViewById<View>(ViewIds.generalEditFirstNameInput).findViewById<EditText>(ViewIds.inputText).setText("Anna")
        val submit = edit!!.requireView().findViewById<View>(ViewIds.submitBtn)
        assertEquals(true, submit.isEnabled)
        submit.performClick()
        waitUntil("the saved name") { patient.firstName == "Anna" && edit!!.dialog == null }
        waitUntil("the profile refreshed") { file.findViewById<TextView>(ViewIds.firstNameTV).text.toString() == "Anna" }
        assertEquals("Ray", patient.lastName)
    }
}
