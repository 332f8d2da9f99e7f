package com.lorvorix.clinician

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.AppDriver
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Adding a patient from the patients tab, then inviting the patient to the app by code. */
@RunWith(RobolectricTestRunner::class)
class AddAndInvitePatientTest : WithServer() {
    private fun View.find(vararg ids: Int): View = ids.fold(this) { v, id -> v.findViewById(id) }

    @Test
    fun addedPatientIsCreatedInTheClinicAndGoesOnToTheInvite() {
        val clinician = server.state.seedDemo()
        val home = AppDriver.openClinicianHome(server.state, clinician)
        val add = home.findViewById<View>(ViewIds.addPatientBtn)
        AppDriver.waitUntil("the add button") { add.visibility == View.VISIBLE }
        add.performClick()
        val create = AppDriver.start(AppDriver.nextStarted(home)!!) as CreatePatientActivity
        val form = create.supportFragmentManager.findFragmentByTag("CreateNewPatientFragment")!!.requireView()
        assertEquals(emptyList<String>(), AppDriver.screenshot("add-patient"))
        (form.find(ViewIds.basicInfoLayout, ViewIds.firstNameInput, ViewIds.inputText) as EditText).setText("Lee")
        (form.find(ViewIds.basicInfoLayout, ViewIds.lastNameInput, ViewIds.inputText) as EditText).setText("Park")
        form.find(ViewIds.basicInfoLayout, ViewIds.dobInput, ViewIds.dropdownInput).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1980, 4, 2) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil("the date of birth") { (form.find(ViewIds.basicInfoLayout, ViewIds.dobInput, ViewIds.dropdownInput) as TextView).text.isNotEmpty() }
        (form.find(ViewIds.basicInfoLayout, ViewIds.sexViewGroup) as RadioGroup).check(1)
        val submit = form.find(ViewIds.submitBtn)
        assertTrue(submit.isEnabled)
        assertEquals(emptyList<String>(), AppDriver.screenshot("add-patient-filled"))
        submit.performClick()
        AppDriver.waitUntil("the result") { create.supportFragmentManager.findFragmentByTag("CreatingPatientResultFragment")?.view != null }
        assertEquals(emptyList<String>(), AppDriver.screenshot("add-patient-result"))
        val patient = server.state.patients.values.single { it.firstName == "Lee" }
        assertEquals(listOf("Park", "1980-05-02", 1, clinician.currentClinic), listOf(patient.lastName, patient.dateOfBirth, patient.gender, patient.clinicUuid))
        create.supportFragmentManager.findFragmentByTag("CreatingPatientResultFragment")!!.requireView().find(ViewIds.continueBtn).performClick()
        val invite = AppDriver.nextStarted(create)!!
        assertEquals(InvitePatientAppActivity::class.java.name, invite.component!!.className)
        assertEquals(patient.uuid, invite.getStringExtra("PATIENT_UUID_FOR_INTENT"))
        assertTrue(create.isFinishing)
    }

    @Test
    fun inviteShowsThePatientsInvitationCode() {
        val clinician = server.state.seedDemo()
        val patient = server.state.addPatient(clinician, "Ana", "Ray")
        AppDriver.openClinicianHome(server.state, clinician)
        val app = RuntimeEnvironment.getApplication()
        val invite = AppDriver.start(
            InvitePatientAppActivity.buildIntent(app, patient.uuid, clinician.currentClinic, "Ana", "Ray", "patient_profile", false)
        ) as InvitePatientAppActivity
        AppDriver.waitUntil("the invitation") { patient.invitationCode != null && invite.binding.loadingBar.visibility != View.VISIBLE }
        // The picker starts on the country whose code the screen sends first.
        assertEquals("+1", invite.binding.codePicker.selectedCountryCodeWithPlus)
        assertEquals(emptyList<String>(), AppDriver.screenshot("invite-patient"))
        invite.binding.useValidationCode.performClick()
        AppDriver.waitUntil("the code sheet") {
            invite.supportFragmentManager.findFragmentByTag("InviteByCodeBottomSheetFragment")?.view
                ?.findViewById<TextView>(ViewIds.code)?.text?.toString() == patient.invitationCode
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("invite-patient-code"))
    }

    @Test
    fun inviteByTextSendsTheCodeToThePhoneOnThePickersCountry() {
        val clinician = server.state.seedDemo()
        val patient = server.state.addPatient(clinician, "Ana", "Ray")
        AppDriver.openClinicianHome(server.state, clinician)
        val invite = AppDriver.start(
            InvitePatientAppActivity.buildIntent(RuntimeEnvironment.getApplication(), patient.uuid, clinician.currentClinic, "Ana", "Ray", "patient_profile", false)
        ) as InvitePatientAppActivity
        invite.binding.phoneInput.setText("2025550143")
        assertTrue(invite.binding.sendInvite.isEnabled)
        invite.binding.sendInvite.performClick()
        AppDriver.waitUntil("the invitation sent") { invite.binding.inviteSuccess.inviteSuccess.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), AppDriver.screenshot("invite-patient-sent"))
        assertEquals("+12025550143", server.state.outbox.last()[0])
        assertTrue(server.state.outbox.last()[1].endsWith(patient.invitationCode!!))
        assertEquals(View.GONE, invite.binding.inviteLayout.visibility)
    }
}
