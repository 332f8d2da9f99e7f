/*
 * Describes the device, by default as model-manufacturer and "android-" followed by the SDK level.
 */
package com.sendbird.calls.internal.model

import android.os.Build

internal data class PushDeviceInfo(
    val deviceManufacturer: String = "${Build.MODEL}-${Build.MANUFACTURER}",
    val deviceOs: String = "android-${Build.VERSION.SDK_INT}"
)
