package com.lorvorix.recorderFlow

import com.lorvorix.WithServer
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.lorvorix.AppDriver
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.data.ActivityName
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.State

/** In a clinic that logs device adjustments, a clinician recording a patient's walk first notes the adjustment made. */
@RunWith(RobolectricTestRunner::class)
class DeviceAdjustmentTest : WithServer() {
    @Test
    fun theAdjustmentNotedBeforeTheWalkIsSavedToThePatientsFile() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val clinician = AppDriver.signInClinician(server)
        val patient = State.Patient().also { it.clinicUuid = clinician.currentClinic; server.state.patients[it.uuid] = it }
        // The clinician home, as the launcher opens it for a signed-in clinician.
        val home = AppDriver.start(Intent(app, ClinicianMainActivity::class.java))
        // The clinician picks the clinic's workspace, whose settings ask for device adjustments.
        val workspaces = home.findViewById<ViewGroup>(ViewIds.workspaceOptionsLayout)
        AppDriver.waitUntil("the workspaces") { workspaces.childCount > 0 }
        workspaces.getChildAt(0).performClick()
        AppDriver.waitUntil("the workspace switched") { Persistence.loadBoolean("CelloConfig-CelloContext-PROFILE_DISPLAY_ADJUSTMENT", false) }

        val recorder = AppDriver.start(RecordingActivity.buildIntent(app, activityName = ActivityName.WALK.key, patientUuid = patient.uuid)) as RecordingActivity
        var screen: View? = null
        AppDriver.waitUntil("the device adjustment screen") {
            screen = recorder.supportFragmentManager.fragments.filterIsInstance<AddDeviceAdjusmentFragment>().firstOrNull()?.view
            screen != null
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-device-adjustment"))
        val submit = screen!!.findViewById<View>(R.id.submitButton)
        for (field in listOf(R.id.adjusmentDate, R.id.adjusmentTime)) {
            assertEquals(false, submit.isEnabled)
            screen!!.findViewById<View>(field).findViewById<View>(R.id.dropdownInput).performClick()
            // The picker's OK, on the date and time it opens on: now.
            val picker = ShadowDialog.getLatestDialog()
            (picker as DialogInterface.OnClickListener).onClick(picker, DialogInterface.BUTTON_POSITIVE)
        }
        assertEquals(true, submit.isEnabled)
        screen!!.findViewById<EditText>(R.id.deviceTypeInput).setText("Knee brace")
        screen!!.findViewById<EditText>(R.id.descriptionTV).setText("Hinge loosened")
        submit.performClick()

        AppDriver.waitUntil("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) != null }
        val saved = patient.deviceAdjustments.single()
        assertEquals("Knee brace", saved.get("medicalDeviceName").asString)
        assertEquals("Hinge loosened", saved.get("description").asString)
    }
}
