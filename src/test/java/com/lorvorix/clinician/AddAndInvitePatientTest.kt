package com.lorvorix.clinician

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.State

/** Adding a patient from the patients tab, then inviting the patient to the app by code. */
@RunWith(RobolectricTestRunner::class)
class AddAndInvitePatientTest : WithServer() {
    private fun View.find(vararg ids: Int): View = ids.fold(this) { v, id -> v.findViewById(id) }

    /** Opens the add-patient form from [clinician]'s patients tab. */
    private fun openForm(clinician: State.Clinician): Pair<CreatePatientActivity, View> {
        val home = AppDriver.openClinicianHome(server.state, clinician)
        val add = home.findViewById<View>(ViewIds.addPatientBtn)
        AppDriver.waitUntil("the add button") { add.visibility == View.VISIBLE }
        add.performClick()
        val create = AppDriver.start(AppDriver.nextStarted(home)!!) as CreatePatientActivity
        return create to create.supportFragmentManager.findFragmentByTag("CreateNewPatientFragment")!!.requireView()
    }

    /** Fills the form's mandatory basics: [first] Park, born 1980-05-02, sex 1. */
    private fun fillBasics(form: View, first: String = "Lee") {
        (form.find(ViewIds.basicInfoLayout, ViewIds.firstNameInput, ViewIds.inputText) as EditText).setText(first)
        (form.find(ViewIds.basicInfoLayout, ViewIds.lastNameInput, ViewIds.inputText) as EditText).setText("Park")
        form.find(ViewIds.basicInfoLayout, ViewIds.dobInput, ViewIds.dropdownInput).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1980, 4, 2) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil("the date of birth") { (form.find(ViewIds.basicInfoLayout, ViewIds.dobInput, ViewIds.dropdownInput) as TextView).text.isNotEmpty() }
        (form.find(ViewIds.basicInfoLayout, ViewIds.sexViewGroup) as RadioGroup).check(1)
    }

    /** Row [i] of the form's surgery list, once the list stands still. */
    private fun surgeryRow(rows: RecyclerView, i: Int): View =
        AppDriver.waitFor("surgery ${i + 1}") { rows.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { !rows.isAnimating } }

    private fun surgeryDate(rows: RecyclerView, i: Int) = surgeryRow(rows, i).find(ViewIds.surgeryDate, ViewIds.dropdownInput) as TextView

    /** Gives surgery row [i] the [type] and 15 January of [year]. */
    private fun fillSurgery(rows: RecyclerView, i: Int, type: String, year: Int) {
        (surgeryRow(rows, i).find(ViewIds.surgeryList, ViewIds.dropdownInput) as AutoCompleteTextView).setText(type, false)
        surgeryDate(rows, i).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil("the date of surgery ${i + 1}") { surgeryDate(rows, i).text.isNotEmpty() }
    }

    /** Submits the form and waits for the result page. */
    private fun submit(create: CreatePatientActivity, form: View) {
        val submit = form.find(ViewIds.submitBtn)
        assertTrue(submit.isEnabled)
        submit.performClick()
        AppDriver.waitUntil("the result") { create.supportFragmentManager.findFragmentByTag("CreatingPatientResultFragment")?.view != null }
    }

    @Test
    fun addedPatientIsCreatedInTheClinicAndGoesOnToTheInvite() {
        val clinician = server.state.seedDemo()
        val (create, form) = openForm(clinician)
        assertEquals(emptyList<String>(), AppDriver.screenshot("add-patient"))
        fillBasics(form)
        assertTrue(form.find(ViewIds.submitBtn).isEnabled)
        assertEquals(emptyList<String>(), AppDriver.screenshot("add-patient-filled"))
        submit(create, form)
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
    fun anOptionalSurgeryLeftBlankIsSentAsNone() {
        val clinician = server.state.seedDemo()
        server.state.clinics[clinician.currentClinic]!!.intakeBlocks["surgery"] = false
        val (create, form) = openForm(clinician)
        fillBasics(form, "Noa")
        submit(create, form)
        assertEquals(0, server.state.patients.values.single { it.firstName == "Noa" }.surgeries.size)
    }

    private data class SurgeryForm(val create: CreatePatientActivity, val form: View, val rows: RecyclerView, val addRow: View)

    /** Opens the form with the surgery block required and fills three surgeries: THA 2020, TKA 2021, Other 2022. */
    private fun threeSurgeriesFilled(first: String): SurgeryForm {
        val clinician = server.state.seedDemo()
        server.state.clinics[clinician.currentClinic]!!.intakeBlocks["surgery"] = true
        val (create, form) = openForm(clinician)
        fillBasics(form, first)
        val rows = form.find(ViewIds.clinicalInfoLayout, ViewIds.surgeryLayout) as RecyclerView
        val addRow = form.find(ViewIds.clinicalInfoLayout, ViewIds.addSurgeryButton)
        fillSurgery(rows, 0, "THA", 2020)
        addRow.performClick()
        fillSurgery(rows, 1, "TKA", 2021)
        addRow.performClick()
        fillSurgery(rows, 2, "Other", 2022)
        return SurgeryForm(create, form, rows, addRow)
    }

    /** On a screen tall enough to show three surgery rows. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun surgeriesKeepTheirTypesWhenARowIsRemovedAndAnotherAdded() {
        val (create, form, rows, addRow) = threeSurgeriesFilled("Kai")
        surgeryRow(rows, 1).find(ViewIds.surgeryList, ViewIds.surgeryIcon).performClick()
        AppDriver.settle()
        addRow.performClick()
        fillSurgery(rows, 2, "TKA", 2023)
        submit(create, form)
        val patient = server.state.patients.values.single { it.firstName == "Kai" }
        assertEquals(listOf("tha", "other", "tka"), patient.surgeries.map { it.get("name").asString })
    }

    /** On a screen tall enough to show three surgery rows. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aSurgeryMovedUpByARemovalShowsItsOwnTypeAndDate() {
        val (create, form, rows, _) = threeSurgeriesFilled("Mia")
        fun row(i: Int): View = surgeryRow(rows, i)
        fun date(i: Int) = surgeryDate(rows, i)
        val otherDate = date(2).text.toString()
        row(1).find(ViewIds.surgeryList, ViewIds.surgeryIcon).performClick()
        AppDriver.settle()
        assertEquals("Other", (row(1).find(ViewIds.surgeryList, ViewIds.dropdownInput) as TextView).text.toString())
        assertEquals(View.VISIBLE, row(1).find(ViewIds.surgeryDate, ViewIds.dropDownLayout).visibility)
        assertEquals(otherDate, date(1).text.toString())
        // A date picked on the moved row is the moved surgery's.
        date(1).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2023, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil("the new date of surgery 2") { date(1).text.toString() != otherDate }
        submit(create, form)
        val patient = server.state.patients.values.single { it.firstName == "Mia" }
        assertEquals(listOf("tha" to "2020-01-15", "other" to "2023-01-15"), patient.surgeries.map { it.get("name").asString to it.get("eventDate").asString })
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
