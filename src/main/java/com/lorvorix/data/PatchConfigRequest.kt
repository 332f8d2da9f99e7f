/*
 * Builds a configuration patch whose defaults are read from stored preferences, the device and app
 * resources.
 */
package com.lorvorix.data

import android.os.Build
import com.lorvorix.CelloApplication
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import java.util.Locale
import java.util.TimeZone

/**
 * Defaults are evaluated on each constructor call, not once. disableDailyReminder inverts the
 * stored notifications flag, so if loadBoolean returns its default true, the field is false. The
 * reminder hour falls back to 9 in the same way.
 */
data class PatchConfigRequest(
    var dailyReminderHour: Int? = Persistence.loadInt("REMINDERS_HOUR", 9),
    val disableDailyReminder: Boolean? = !Persistence.loadBoolean("CelloConfig-Notifications-REMINDERS",
        true),
    val firebaseToken: String? = Persistence.loadString("CelloConfig-CelloContext-FIREBASE_TOKEN", ""),
    val googleSdkVersion: String? = Build.VERSION.SDK_INT.toString(),
    val iosVersion: String? = null,
    val localeLanguage: String? = Locale.getDefault().language,
    val localeTimezone: String? = TimeZone.getDefault().id,
    val metricUnits: Boolean? = true,
    val version: String? = CelloApplication.getString(R.string.app_version),
    val versionCode: Int? = 32522,
    val applicationSettings: ApplicationSettings = ApplicationSettings(),
    val permissions: Permissions = Permissions()
)
