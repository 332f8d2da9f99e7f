package com.lorvorix.utils.permissionHelper

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lorvorix.utils.PopUpUtil

/**
 * Asks an activity's runtime permissions and reports to onResult whether they were granted.
 * Permissions already granted report true at once. When the system says a reason should be shown
 * first, the message is shown in a permission pop-up and the request follows its OK. Build it
 * while the activity is created (a field), since it registers for activity results.
 */
class ActivityPermissionService(
    private val activity: ComponentActivity,
    private val onResult: (Boolean) -> Unit
) {
    private val singleRequest =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }

    // Granted only when every permission asked for was granted.
    private val multipleRequest =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult(result.isNotEmpty() && result.values.all { it })
        }

    fun checkForPermission(permission: String, message: String) {
        when {
            isGranted(permission) -> onResult(true)
            activity.shouldShowRequestPermissionRationale(permission) ->
                PopUpUtil.showPermissionPopUp(activity, message = message) { checkPermission(this, permission) }
            else -> checkPermission(this, permission)
        }
    }

    fun checkForMultiplePermissions(permissions: Array<String>, message: String) {
        val missing = permissions.filterNot { isGranted(it) }.toTypedArray()
        when {
            missing.isEmpty() -> onResult(true)
            missing.any { activity.shouldShowRequestPermissionRationale(it) } ->
                PopUpUtil.showPermissionPopUp(activity, message = message) { requestPermissions(this, missing) }
            else -> requestPermissions(this, missing)
        }
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        @JvmStatic
        fun checkPermission(service: ActivityPermissionService, permission: String): Unit? {
            service.singleRequest.launch(permission)
            return Unit
        }

        @JvmStatic
        fun requestPermissions(service: ActivityPermissionService, permissions: Array<String>): Unit? {
            service.multipleRequest.launch(permissions)
            return Unit
        }
    }
}
