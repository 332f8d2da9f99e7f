/*
 * Reports whether the activity-recognition runtime permission still has to be requested.
 */
package co.quaneno.android.uikit.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

/**
 * Returns false below Android 10 (Q), where the check is skipped, and true only on Q or later when
 * the permission is not granted.
 */
fun requireActivityRecognitionPermission(context: Context): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) != PackageManager.PERMISSION_GRANTED
}
