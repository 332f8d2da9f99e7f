package com.lorvorix.recorderFlow

import com.lorvorix.WithServer
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorvorix.AppDriver
import com.lorvorix.data.ActivityName
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * Before a walk the recorder asks for what it needs: activity recognition (Android 14 and up, by its own dialog)
 * and, for a dual-task walk, the microphone. Granted, the recorder goes on; refused, it closes and next time the
 * dialog sends the patient to the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
class RecorderPermissionsTest : WithServer() {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(activity: ActivityName) = AppDriver.start(
        RecordingActivity.buildIntent(app, activityName = activity.key, patientUuid = AppDriver.signInPatient(server).uuid)
    ) as RecordingActivity

    private fun RecordingActivity.dialog(tag: String): DialogFragment {
        var shown: DialogFragment? = null
        AppDriver.waitUntil("the $tag dialog") {
            shown = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            shown?.view != null
        }
        return shown!!
    }

    /** The platform's permission prompt answers [granted] for the permission last asked. */
    private fun RecordingActivity.answer(granted: Boolean) {
        val asked = shadowOf(this).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun activityRecognitionGrantedKeepsTheRecorderAndRefusedClosesItThenOffersSettings() {
        val granted = open(ActivityName.WALK)
        val asking = granted.dialog("activityRecognition")
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-activity-recognition"))
        asking.requireView().findViewById<TextView>(R.id.continueBtn).performClick()
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), shadowOf(granted).lastRequestedPermission.requestedPermissions.toList())
        granted.answer(granted = true)
        assertFalse(asking.dialog?.isShowing == true)
        assertFalse(granted.isFinishing)

        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val refused = open(ActivityName.WALK)
        refused.dialog("activityRecognition").requireView().findViewById<TextView>(R.id.continueBtn).performClick()
        refused.answer(granted = false)
        assertTrue(refused.isFinishing)

        val again = open(ActivityName.WALK)
        val button = again.dialog("activityRecognition").requireView().findViewById<TextView>(R.id.continueBtn)
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-activity-recognition-settings"))
        assertEquals(app.getString(R.string.dont_allow_camera_for_btm), button.text.toString())
        button.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(again).nextStartedActivity.action)
    }

    @Test
    fun onAXiaomiPhoneTheRecorderAsksToShowOverOtherApps() {
        ShadowBuild.setManufacturer("Xiaomi")
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val recorder = open(ActivityName.WALK)
        val asking = recorder.dialog("OverlayPermissionDialogFragment").requireView()
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-overlay-permission"))
        asking.findViewById<TextView>(R.id.continueBtn).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(recorder).nextStartedActivity.action)
    }

    @Test
    fun aDualTaskWalkAsksForTheMicrophoneFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val recorder = open(ActivityName.DUAL_TASK)
        val microphone = recorder.dialog("MicrophonePermissionDialogFragment").requireView()
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-microphone"))
        microphone.findViewById<TextView>(R.id.permissionContinueBtn).performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(recorder).lastRequestedPermission.requestedPermissions.toList())
        recorder.answer(granted = true)
        assertFalse(recorder.isFinishing)
    }
}
