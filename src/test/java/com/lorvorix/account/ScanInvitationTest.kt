package com.lorvorix.account

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.lorvorix.AppDriver
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scanning an invitation asks for the camera first; once refused, the dialog sends the patient to the app's settings. */
@RunWith(RobolectricTestRunner::class)
class ScanInvitationTest {
    @Test
    fun refusedCameraLeadsToTheAppSettings() {
        val invitation = AppDriver.start(Intent(AppDriver.app, MainInvitationActivity::class.java)) as MainInvitationActivity
        val fragments = invitation.supportFragmentManager
        fun askForCamera(): AllowCameraForScanDialog {
            AppDriver.waitUntil("no camera dialog") { fragments.findFragmentByTag("permissionDialog") == null }
            invitation.binding.inviteScreenScan.performClick()
            return AppDriver.waitFor("the camera dialog") { fragments.findFragmentByTag("permissionDialog") as AllowCameraForScanDialog? }
        }

        val first = askForCamera()
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-camera"))
        first.binding.continueBtn.performClick()
        val request = shadowOf(invitation).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // As the platform answers the request.
        invitation.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        val again = askForCamera()
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-camera-refused"))
        assertEquals(AppDriver.app.getString(R.string.dont_allow_camera_for_btm), again.binding.continueBtn.text.toString())
        again.binding.continueBtn.performClick()
        val settings = shadowOf(invitation).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${AppDriver.app.packageName}", settings.dataString)
    }
}
