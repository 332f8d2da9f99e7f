/*
 * Bundles the agent type with two permission states taken from CelloPermissionHelper, and the
 * defaults are evaluated against CelloApplication.instance each time the constructor is called
 * without them.
 */
package com.lorvorix.data

import android.Manifest
import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloPermissionHelper

data class Permissions (
        val agentType: String = "android",
        val activityRecognition: Boolean? = CelloPermissionHelper.hasPermissions(CelloApplication.instance, arrayListOf(Manifest.permission.ACTIVITY_RECOGNITION)),
        val ignoreBatteryOptimizations: Boolean? = CelloPermissionHelper.hasPowerWhitelist(CelloApplication.instance)
)
