package com.lorvorix.recorderFlow

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes

/**
 * The profile's gender id (0 male, 1 female, 2 other) as the SDK's sex. The SDK has no value for
 * "other", so that and any unknown id give null.
 */
fun Int.toSdkGender(): OSTUserAttributes.Sex? = when (this) {
    0 -> OSTUserAttributes.Sex.MALE
    1 -> OSTUserAttributes.Sex.FEMALE
    else -> null
}

/**
 * Asks for activity recognition, which background monitoring needs from Android 10 on. When the
 * user grants it and the SDK is up, background monitoring is registered. Must be called before
 * the activity is started, as it registers a result launcher.
 */
fun ComponentActivity.requestPermissionForBackgroundMonitoring() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
        checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted && OneStep.isInitialized()) {
            OneStep.registerBackgroundMonitoring()
        }
    }.launch(Manifest.permission.ACTIVITY_RECOGNITION)
}
