package com.lorvorix.utils.permissionHelper

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorvorix.utils.PopUpUtil

/**
 * The fragment form of ActivityPermissionService: asks runtime permissions from a fragment and
 * reports to onResult whether they were granted, after the message's pop-up when the system asks
 * for a reason first. Build it while the fragment is created (a field).
 */
class FragmentPermissionService(
    private val fragment: Fragment,
    private val onResult: (Boolean) -> Unit
) {
    private val singleRequest =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }

    // Granted only when every permission asked for was granted.
    private val multipleRequest =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult(result.isNotEmpty() && result.values.all { it })
        }

    fun checkForPermission(permission: String, message: String) {
        when {
            isGranted(permission) -> onResult(true)
            fragment.shouldShowRequestPermissionRationale(permission) ->
                PopUpUtil.showPermissionPopUp(fragment.requireActivity(), message = message) {
                    checkPermission(this, permission)
                }
            else -> checkPermission(this, permission)
        }
    }

    fun checkForMultiplePermissions(permissions: Array<String>, message: String) {
        val missing = permissions.filterNot { isGranted(it) }.toTypedArray()
        when {
            missing.isEmpty() -> onResult(true)
            missing.any { fragment.shouldShowRequestPermissionRationale(it) } ->
                PopUpUtil.showPermissionPopUp(fragment.requireActivity(), message = message) {
                    requestPermissions(this, missing)
                }
            else -> requestPermissions(this, missing)
        }
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        @JvmStatic
        fun checkPermission(service: FragmentPermissionService, permission: String): Unit? {
            service.singleRequest.launch(permission)
            return Unit
        }

        @JvmStatic
        fun requestPermissions(service: FragmentPermissionService, permissions: Array<String>): Unit? {
            service.multipleRequest.launch(permissions)
            return Unit
        }
    }
}
