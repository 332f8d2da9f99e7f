package com.lorvorix.clinician.patientProfile

import com.lorvorix.WithServer
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvorix.AppDriver
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.clinician.shown
import com.lorvorix.clinician.patientOverview.ClinicianGeneralInfoFragment
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.clinician.patientProfile.addData.AddDeviceAdjustmentDialogFragment
import com.lorvorix.clinician.patientProfile.addData.AddFallFragment
import com.lorvorix.clinician.patientProfile.addData.AddSurgeryFragment
import com.lorvorix.clinician.patientProfile.editData.DischargeProfileBottomSheetFragment
import com.lorvorix.clinician.patientProfile.editData.ProfileEditContactProfile
import com.lorvorix.clinician.patientProfile.editData.ProfileEditFalls
import com.lorvorix.clinician.patientProfile.editData.ProfileEditMedical
import com.lorvorix.clinician.patientProfile.editData.ProfileEditSurgeries
import com.lorvorix.clinician.patientProfile.editData.ProfileEditWorkspace
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.Fall
import com.lorvorix.data2.entities.Surgeries
import com.lorvorix.addPatient
import com.ralvino.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.State
import java.time.LocalDate

/** The profile tab of the patient file: adding a fall, a surgery and a device adjustment, and discharging the patient. */
@RunWith(RobolectricTestRunner::class)
class PatientProfileDialogsTest : WithServer() {

    private val today = LocalDate.now().toString()

    /** Lets the screens' pending frames run, so none is left for the next test's Compose content. */
    @After
    fun settle() = AppDriver.settle()

    /** As in a new process: no screen of an earlier test (with its stopped server) still hears the home events. */
    @Before
    fun forgetEarlierScreens() {
        val events = HomeDataEventProvider.singleLiveData
        @Suppress("UNCHECKED_CAST")
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(events) as Iterable<Map.Entry<Observer<Any>, Any>>
        observers.map { it.key }.forEach { events.removeObserver(it) }
    }

    /** Opens the clinic's one patient from the patients list, on the profile tab's [page] (personal, clinical, episode of care). */
    private fun openProfile(page: Int, arrange: (State.Patient) -> Unit = {}): Pair<ClinicianPatientActivity, State.Patient> {
        val clinician = server.state.seedDemo()
        val patient = State.Patient().apply {
            firstName = "Ana"; lastName = "Ray"; clinicUuid = clinician.currentClinic
            episodes.add(JsonObject().apply { addProperty("start", LocalDate.now().minusDays(10).toString()); addProperty("isCurrent", true) })
            server.state.patients[uuid] = this
            arrange(this)
        }
        val file = openPatientFile(server.state, clinician)
        file.binding.tabLayout.getTabAt(3)!!.select()
        file.shown<ClinicianGeneralInfoFragment>().binding.tabLayout.getTabAt(page)!!.select()
        return file to patient
    }

    private fun clinical(file: ClinicianPatientActivity): PatientProfileClinicalFragment {
        var page: PatientProfileClinicalFragment? = null
        AppDriver.waitUntil("the clinical page") {
            page = file.supportFragmentManager.fragments.filterIsInstance<PatientProfileClinicalFragment>().firstOrNull { it.isResumed && it.binding.addFallButton.hasOnClickListeners() }
            page != null
        }
        return page!!
    }

    /** Picks the date (or time) the picker opened by [field] offers: today, now. */
    private fun pick(field: TextView) {
        field.performClick()
        AppDriver.waitUntil("the picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil("the picked value") { field.text.isNotEmpty() }
    }

    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    @Test
    fun addFallIsSavedAndListed() {
        val (file, patient) = openProfile(1)
        val page = clinical(file)
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-clinical"))
        page.binding.addFallButton.performClick()
        val add = file.shown<AddFallFragment>()
        add.binding.descriptionTV.setText("Slipped in the kitchen")
        pick(add.binding.fallDate.dropdownInput)
        assertTrue(add.binding.submitButton.isEnabled)
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-add-fall"))
        add.binding.submitButton.performClick()
        AppDriver.waitUntil("the saved fall") { patient.falls.size == 1 && add.dialog == null }
        assertEquals(today, patient.falls[0].get("dateOfFall").asString)
        assertEquals("Slipped in the kitchen", patient.falls[0].get("description").asString)
        AppDriver.waitUntil("the fall listed") { rows(page.binding.fallLayout) == 1 }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-clinical-fall"))
        assertEquals(View.VISIBLE, page.binding.fallTitleEditButton.visibility)
    }

    @Test
    fun addSurgeryNeedsTypeAndDateAndIsSaved() {
        val (file, patient) = openProfile(1)
        val page = clinical(file)
        page.binding.addSurgeryBtn.performClick()
        val add = file.shown<AddSurgeryFragment>()
        pick(add.binding.surgeryDate.dropdownInput)
        assertFalse(add.binding.submitButton.isEnabled)
        add.binding.surgeryList.dropdownInput.setText("TKA", false)
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-add-surgery"))
        assertTrue(add.binding.submitButton.isEnabled)
        add.binding.submitButton.performClick()
        AppDriver.waitUntil("the saved surgery") { patient.surgeries.size == 1 && add.dialog == null }
        assertEquals("TKA", patient.surgeries[0].get("name").asString)
        assertEquals(today, patient.surgeries[0].get("eventDate").asString)
        AppDriver.waitUntil("the surgery listed") { rows(page.binding.surgeryLayout) == 1 }
    }

    @Test
    fun addDeviceAdjustmentIsSavedWithItsDateAndTime() {
        val (file, patient) = openProfile(1)
        val page = clinical(file)
        assertEquals(View.VISIBLE, page.binding.deviceAdjustmentAddLayout.visibility)
        page.binding.addDeviceBtn.performClick()
        val add = file.shown<AddDeviceAdjustmentDialogFragment>()
        pick(add.binding.adjusmentDate.dropdownInput)
        assertFalse(add.binding.submitButton.isEnabled)
        pick(add.binding.adjusmentTime.dropdownInput)
        add.binding.deviceTypeInput.setText("Knee brace", false)
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-add-device-adjustment"))
        add.binding.submitButton.performClick()
        AppDriver.waitUntil("the saved adjustment") { patient.deviceAdjustments.size == 1 && add.dialog == null }
        assertEquals("Knee brace", patient.deviceAdjustments[0].get("medicalDeviceName").asString)
        val saved = java.time.Instant.ofEpochSecond(patient.deviceAdjustments[0].get("timestamp").asLong)
        assertTrue(saved.toString(), Math.abs(saved.epochSecond - System.currentTimeMillis() / 1000) < 3 * 3600)
        AppDriver.waitUntil("the adjustment listed") { rows(page.binding.deviceAdjustmentLayout) == 1 }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-clinical-device"))
    }

    @Test
    fun removingAFallAsksBeforeLeavingUnsavedAndIsSavedOnSubmit() {
        val (file, patient) = openProfile(1) {
            it.falls.add(JsonObject().apply { addProperty("patientUuid", it.uuid); addProperty("uuid", "fall-1"); addProperty("dateOfFall", today); addProperty("createdAt", today) })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the fall listed") { page.binding.fallTitleEditButton.visibility == View.VISIBLE }
        fun removeTheFall(): ProfileEditFalls {
            page.binding.fallTitleEditButton.performClick()
            val edit = file.shown<ProfileEditFalls>()
            val rows = edit.binding.fallsLayout
            laidOut(rows, 1)
            assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-edit-falls"))
            rows.getChildAt(0).findViewById<View>(R.id.fallDate).findViewById<View>(R.id.surgeryIcon).performClick()
            edit.binding.generalEditBack.performClick()
            return edit
        }
        // Back with the removal unsaved asks first: continue stays, discard leaves and keeps the fall.
        val edit = removeTheFall()
        file.shown<DischargeProfileBottomSheetFragment>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-unsaved-prompt"))
        file.shown<DischargeProfileBottomSheetFragment>().binding.continueButton.performClick()
        AppDriver.waitUntil("the prompt gone") { file.supportFragmentManager.fragments.none { it is DischargeProfileBottomSheetFragment } }
        assertTrue(edit.isVisible)
        edit.binding.generalEditBack.performClick()
        file.shown<DischargeProfileBottomSheetFragment>().binding.discardButton.performClick()
        AppDriver.waitUntil("the edit left") { edit.dialog == null }
        assertEquals(1, patient.falls.size)
        // Submitted, the removal reaches the server.
        val again = removeTheFall()
        file.shown<DischargeProfileBottomSheetFragment>().binding.continueButton.performClick()
        again.binding.submitBtn.performClick()
        AppDriver.waitUntil("the fall removed") { patient.falls.isEmpty() && again.dialog == null }
    }

    @Test
    fun removingFallsLeavesTheOtherFallsAsTheyWere() {
        val (file, patient) = openProfile(1) {
            for (i in 1..4) it.falls.add(JsonObject().apply {
                addProperty("patientUuid", it.uuid); addProperty("uuid", "fall-$i"); addProperty("dateOfFall", today); addProperty("createdAt", today); addProperty("location", "Room $i")
            })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the falls listed") { page.binding.fallTitleEditButton.visibility == View.VISIBLE }
        page.binding.fallTitleEditButton.performClick()
        val edit = file.shown<ProfileEditFalls>()
        val rows = edit.binding.fallsLayout
        removeFirstRowsDownToTwo(rows, R.id.fallDate)
        edit.binding.submitBtn.performClick()
        AppDriver.waitUntil("the falls removed") { patient.falls.size == 2 && edit.dialog == null }
        assertEquals(listOf("Room 3", "Room 4"), patient.falls.map { it.get("location").asString })
    }

    @Test
    fun fallsLeftAfterRemovalsShowTheirOwnBlankPlaceAndDescription() {
        val (file, _) = openProfile(1) {
            for (i in 1..4) it.falls.add(JsonObject().apply {
                addProperty("patientUuid", it.uuid); addProperty("uuid", "fall-$i"); addProperty("dateOfFall", today); addProperty("createdAt", today)
                if (i <= 2) { addProperty("location", "Room $i"); addProperty("description", "Tripped $i"); addProperty("witnessed", true) }
            })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the falls listed") { page.binding.fallTitleEditButton.visibility == View.VISIBLE }
        page.binding.fallTitleEditButton.performClick()
        val rows = file.shown<ProfileEditFalls>().binding.fallsLayout
        removeFirstRowsDownToTwo(rows, R.id.fallDate)
        // Falls 3 and 4 have neither place nor description, and no one is known to have seen them.
        for (i in 0..1) {
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals("", row.findViewById<View>(R.id.witnessedList).findViewById<TextView>(R.id.dropdownInput).text.toString())
            assertEquals("", row.findViewById<View>(R.id.fallLocation).findViewById<TextView>(R.id.inputText).text.toString())
            assertEquals("", row.findViewById<TextView>(R.id.descriptionTV).text.toString())
        }
    }

    @Test
    fun fallsGivenToTheEditListReplaceTheShownOnes() {
        val (file, patient) = openProfile(1) {
            it.falls.add(JsonObject().apply { addProperty("patientUuid", it.uuid); addProperty("uuid", "fall-1"); addProperty("dateOfFall", today); addProperty("createdAt", today); addProperty("location", "Room 1") })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the fall listed") { page.binding.fallTitleEditButton.visibility == View.VISIBLE }
        page.binding.fallTitleEditButton.performClick()
        val edit = file.shown<ProfileEditFalls>()
        val rows = edit.binding.fallsLayout
        laidOut(rows, 1)
        edit.adapter!!.updateList(arrayListOf(
            Fall(patient.uuid, "fall-2", today, today, null, null, "Hall"),
            Fall(patient.uuid, "fall-3", today, today, null, null, "Garden")
        ))
        laidOut(rows, 2)
        assertEquals(listOf("Hall", "Garden"), firstTwoTexts(rows, R.id.fallLocation, R.id.inputText))
    }

    /** Lays [rows] out on a tall page until [count] rows stand still. */
    private fun laidOut(rows: RecyclerView, count: Int) = AppDriver.waitUntil("$count rows to edit") {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1080, 3000); !rows.isAnimating && rows.childCount == count
    }

    /** Removes the first of [rows] by the remove icon inside its [part] until two rows are left. */
    private fun removeFirstRowsDownToTwo(rows: RecyclerView, part: Int) {
        for (left in rows.adapter!!.itemCount downTo 3) {
            laidOut(rows, left)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(part).findViewById<View>(R.id.surgeryIcon).performClick()
        }
        laidOut(rows, 2)
    }

    /** The text of [field] inside [part] of the first two of [rows]. */
    private fun firstTwoTexts(rows: RecyclerView, part: Int, field: Int) = (0..1).map {
        rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(part).findViewById<TextView>(field).text.toString()
    }

    @Test
    fun surgeriesLeftAfterRemovalsShowTheirOwnBlankType() {
        val (file, _) = openProfile(1) {
            for (i in 1..4) it.surgeries.add(JsonObject().apply { addProperty("id", i); addProperty("name", if (i <= 2) "TKA" else ""); addProperty("eventDate", today) })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the surgeries listed") { page.binding.surgeryEditButton.visibility == View.VISIBLE }
        page.binding.surgeryEditButton.performClick()
        val rows = file.shown<ProfileEditSurgeries>().binding.surgeryLayout
        removeFirstRowsDownToTwo(rows, R.id.surgeryList)
        assertEquals(listOf("", ""), firstTwoTexts(rows, R.id.surgeryList, R.id.dropdownInput))
    }

    @Test
    fun surgeriesGivenToTheEditListReplaceTheShownOnes() {
        val (file, _) = openProfile(1) {
            it.surgeries.add(JsonObject().apply { addProperty("id", 1); addProperty("name", "TKA"); addProperty("eventDate", today) })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the surgery listed") { page.binding.surgeryEditButton.visibility == View.VISIBLE }
        page.binding.surgeryEditButton.performClick()
        val edit = file.shown<ProfileEditSurgeries>()
        val rows = edit.binding.surgeryLayout
        laidOut(rows, 1)
        edit.adapter!!.updateList(listOf(Surgeries(2, "THA", today), Surgeries(3, "Other", today)))
        laidOut(rows, 2)
        assertEquals(listOf("THA", "Other"), firstTwoTexts(rows, R.id.surgeryList, R.id.dropdownInput))
    }

    @Test
    fun deviceAdjustmentsLeftAfterRemovalsShowTheirOwnBlankDeviceType() {
        val (file, patient) = openProfile(1)
        val page = clinical(file)
        // Added once the file is open, as from another device, and shown on the page's next load.
        for (i in 1..4) patient.deviceAdjustments.add(JsonObject().apply {
            addProperty("uuid", "adjustment-$i"); addProperty("timestamp", System.currentTimeMillis() / 1000)
            if (i <= 2) addProperty("medicalDeviceName", "Knee brace")
        })
        ViewModelProvider(file)[ClinicianPatientProfileViewModel::class.java].getPersonalClinicalInfo()
        AppDriver.waitUntil("the adjustments listed") { page.binding.deviceAdjustmentEditButton.visibility == View.VISIBLE }
        page.binding.deviceAdjustmentEditButton.performClick()
        val rows = file.shown<ProfileEditMedical>().binding.deviceLayout
        removeFirstRowsDownToTwo(rows, R.id.adjusmentDate)
        assertEquals(listOf("", ""), firstTwoTexts(rows, R.id.deviceTypeLayout, R.id.dropdownInput))
    }

    @Test
    fun dischargeEndsTheCurrentEpisodeAndClosesTheFile() {
        val (file, patient) = openProfile(2)
        var button: View? = null
        AppDriver.waitUntil("the discharge button") {
            button = file.supportFragmentManager.fragments.filterIsInstance<PatientProfileEpisodeOfCarelFragment>()
                .firstOrNull { it.isResumed }?.binding?.discargePatient?.takeIf { it.hasOnClickListeners() }
            button != null
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-episode-of-care"))
        button!!.performClick()
        var dialog: Dialog? = null
        AppDriver.waitUntil("the discharge dialog") {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.discharge) != null }; dialog != null
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-discharge"))
        dialog!!.findViewById<View>(R.id.discharge).performClick()
        AppDriver.waitUntil("the discharge") { file.isFinishing }
        assertFalse(patient.episodes[0].get("isCurrent").asBoolean)
        assertEquals(today, patient.episodes[0].get("end").asString)
    }

    @Test
    fun changingTheWorkspaceMovesThePatientOnceConfirmed() {
        val clinician = server.state.seedDemo()
        val north = server.state.addClinic("demo-org", "North Clinic", "NORTH1").also { clinician.clinicUuids.add(it.uuid) }
        val patient = server.state.addPatient(clinician, "Ana", "Ray")
        val file = openPatientFile(server.state, clinician)
        file.binding.tabLayout.getTabAt(3)!!.select()
        file.shown<ClinicianGeneralInfoFragment>().binding.tabLayout.getTabAt(3)!!.select()
        val settings = file.shown<PatientProfileSettingsFragment>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-settings"))
        settings.binding.contactAppConfigurationButton.performClick()
        val edit = file.shown<ProfileEditWorkspace>()
        edit.binding.clinicianLayout.dropdownInput.setText("North Clinic", false)
        edit.binding.submitBtn.performClick()
        val confirm = AppDriver.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.change) != null } }
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-change-workspace"))
        confirm.findViewById<View>(R.id.change).performClick()
        AppDriver.waitUntil("the patient moved") { patient.clinicUuid == north.uuid && file.isFinishing }
    }

    /** The error dialog of the profile screens, once shown. */
    private fun profileError() = AppDriver.waitFor("the error") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tryAgain) != null } }

    @Test
    fun aFallEditTheServerRefusesIsReportedAndKeptOpen() {
        val (file, patient) = openProfile(1) {
            it.falls.add(JsonObject().apply { addProperty("patientUuid", it.uuid); addProperty("uuid", "fall-1"); addProperty("dateOfFall", today); addProperty("createdAt", today) })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the fall listed") { page.binding.fallTitleEditButton.visibility == View.VISIBLE }
        page.binding.fallTitleEditButton.performClick()
        val edit = file.shown<ProfileEditFalls>()
        val rows = edit.binding.fallsLayout
        laidOut(rows, 1)
        rows.getChildAt(0).findViewById<TextView>(R.id.descriptionTV).text = "Slipped on the stairs"
        // Meanwhile the fall was removed at the clinic: the server refuses the edit.
        patient.falls.clear()
        edit.binding.submitBtn.performClick()
        profileError()
        assertEquals(emptyList<String>(), AppDriver.screenshot("patient-file-edit-falls-error"))
        assertTrue(edit.isVisible)
        assertEquals("Slipped on the stairs", rows.getChildAt(0).findViewById<TextView>(R.id.descriptionTV).text.toString())
    }

    @Test
    fun aSurgeryEditTheServerRefusesIsReportedAndKeptOpen() {
        val (file, patient) = openProfile(1) {
            it.surgeries.add(JsonObject().apply { addProperty("id", 1); addProperty("name", "TKA"); addProperty("eventDate", today) })
        }
        val page = clinical(file)
        AppDriver.waitUntil("the surgery listed") { page.binding.surgeryEditButton.visibility == View.VISIBLE }
        page.binding.surgeryEditButton.performClick()
        val edit = file.shown<ProfileEditSurgeries>()
        val rows = edit.binding.surgeryLayout
        laidOut(rows, 1)
        rows.getChildAt(0).findViewById<View>(R.id.surgeryList).findViewById<AutoCompleteTextView>(R.id.dropdownInput).setText("THA", false)
        // Meanwhile the surgery was removed at the clinic: the server refuses the edit.
        patient.surgeries.clear()
        edit.binding.submitBtn.performClick()
        profileError()
        assertTrue(edit.isVisible)
        assertEquals("THA", rows.getChildAt(0).findViewById<View>(R.id.surgeryList).findViewById<TextView>(R.id.dropdownInput).text.toString())
    }

    @Test
    fun aDeviceAdjustmentEditTheServerRefusesIsReportedAndKeptOpen() {
        val (file, patient) = openProfile(1)
        val page = clinical(file)
        page.binding.addDeviceBtn.performClick()
        val add = file.shown<AddDeviceAdjustmentDialogFragment>()
        pick(add.binding.adjusmentDate.dropdownInput)
        pick(add.binding.adjusmentTime.dropdownInput)
        add.binding.deviceTypeInput.setText("Knee brace", false)
        add.binding.submitButton.performClick()
        AppDriver.waitUntil("the saved adjustment") { patient.deviceAdjustments.size == 1 && add.dialog == null }
        AppDriver.waitUntil("the adjustment listed") { page.binding.deviceAdjustmentEditButton.visibility == View.VISIBLE }
        page.binding.deviceAdjustmentEditButton.performClick()
        val edit = file.shown<ProfileEditMedical>()
        val rows = edit.binding.deviceLayout
        laidOut(rows, 1)
        pick(rows.getChildAt(0).findViewById<View>(R.id.adjusmentDate).findViewById(R.id.dropdownInput))
        rows.getChildAt(0).findViewById<TextView>(R.id.descriptionTV).text = "Tightened"
        // Meanwhile the adjustment was removed at the clinic: the server refuses the edit.
        patient.deviceAdjustments.clear()
        edit.binding.submitBtn.performClick()
        profileError()
        assertTrue(edit.isVisible)
        assertEquals("Tightened", rows.getChildAt(0).findViewById<TextView>(R.id.descriptionTV).text.toString())
    }

    @Test
    fun contactEditReopenedAfterASaveStillAsksBeforeDroppingChanges() {
        val (file, patient) = openProfile(0)
        val personal = file.shown<PatientProfilePersonalFragment>()
        fun openContact(): ProfileEditContactProfile {
            AppDriver.waitUntil("the contact edit button") { personal.binding.contactInfoEditButton.hasOnClickListeners() }
            personal.binding.contactInfoEditButton.performClick()
            val edit = file.shown<ProfileEditContactProfile>()
            AppDriver.waitUntil("the contact form") { edit.binding.submitBtn.hasOnClickListeners() }
            return edit
        }
        val first = openContact()
        first.binding.generalEditAddressInput.inputText.setText("1 Main St")
        first.binding.submitBtn.performClick()
        AppDriver.waitUntil("the saved address") { patient.address == "1 Main St" && first.dialog == null }
        AppDriver.waitUntil("the profile refreshed") { personal.binding.addressTV.text.toString() == "1 Main St" }
        // Opened again, an unsaved change still asks before back drops it.
        val again = openContact()
        again.binding.generalEditAddressInput.inputText.setText("2 Main St")
        again.binding.generalEditBack.performClick()
        file.shown<DischargeProfileBottomSheetFragment>().binding.continueButton.performClick()
        AppDriver.waitUntil("the prompt gone") { file.supportFragmentManager.fragments.none { it is DischargeProfileBottomSheetFragment } }
        assertTrue(again.isVisible)
        assertEquals("1 Main St", patient.address)
    }
}
