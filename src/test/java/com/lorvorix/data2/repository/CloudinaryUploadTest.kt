package com.lorvorix.data2.repository

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.main.menu.profileInfo.PersonalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/** A profile picture taken with the camera goes through the Cloudinary upload to the media host and is saved. */
@RunWith(RobolectricTestRunner::class)
class CloudinaryUploadTest : WithServer() {
    @Test
    fun cameraPictureIsUploadedAndBecomesTheProfileImage() {
        val app = RuntimeEnvironment.getApplication()
        // As on a device, the app's process is named by its package, and the phone is on a connected, validated
        // network: WorkManager runs the upload job then.
        app.applicationInfo.processName = app.packageName
        AppDriver.freshWorkManager()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        val patient = AppDriver.signInPatient(server)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("camera", "camera.Camera")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }

        val screen = AppDriver.start(Intent(app, PersonalInfoActivity::class.java)) as PersonalInfoActivity
        screen.binding.imageContainer.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val capture = shadowOf(screen).nextStartedActivityForResult
        File(PersonalInfoActivity.CURRENT_FILE_PATH!!).outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null)

        val stored = AppDriver.waitFor("the profile image saved") { patient.profileImageUrl }.substringAfterLast("/_media/")
        // The picture is re-encoded as PNG before it is sent.
        assertEquals("png", stored.substringAfter('.'))
        assertTrue(server.state.uploads.containsKey("media/" + stored.substringBefore('.')))
    }
}
