package com.lorvorix.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Permission lists the app asks for, and checks and requests for runtime permissions and the
 * battery-optimization whitelist.
 */
object CelloPermissionHelper {
    const val PERCEPTION_PERMISSIONS_REQUEST = 1001

    fun getNotificationPermission(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf()
        }
    }

    fun getCameraPermissionList(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    /** The permissions a video call needs; callers show all of them as the camera permission. */
    fun videoPermissionList(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    fun getCallPermissionListWithNotification(): Array<String> {
        val permissions = arrayListOf(Manifest.permission.RECORD_AUDIO)
        permissions.addAll(videoPermissionList())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        permissions.addAll(getNotificationPermission())
        return permissions.toTypedArray()
    }

    /** True when every permission is granted; an empty list counts as granted. */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasPermissions(context: Context, permissions: List<String>): Boolean {
        return hasPermissions(context, permissions.toTypedArray())
    }

    /** Requests only the permissions of the list that are not granted yet. */
    fun validatePerceptionPermissions(activity: Activity, permissions: ArrayList<String>) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            activity.requestPermissions(missing.toTypedArray(), PERCEPTION_PERMISSIONS_REQUEST)
        }
    }

    fun hasPowerWhitelist(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    @SuppressLint("BatteryLife")
    fun requestPowerWhitelist(activity: Activity) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }
}
