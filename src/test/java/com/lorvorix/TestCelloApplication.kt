package com.lorvorix

import android.content.ComponentName
import android.content.ContentProvider
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.provider.Settings
import com.cloudinary.android.MediaManager
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.lorvorix.data.CelloRoom
import com.lorvorix.data2.local.AppDatabase
import com.lorvorix.utils.Persistence
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The application as the platform starts it, for Robolectric, which takes this class in place of CelloApplication
 * (its test-application convention). Robolectric creates none of the manifest's content providers, which the
 * platform creates before Application.onCreate (FirebaseInitProvider starts Firebase there), and its device has no
 * Play Store: here the store is installed and answers the install referrer of an install from the store page.
 * A crash fails the test where the platform would end the process (the crash reporters pass it on to this
 * handler instead of ending the test's JVM). Like a device, it has an ANDROID_ID; each test is a new process, so
 * the preferences, database and media-upload singletons of the last one go. Frames come at the display's pace as
 * the clock advances, so endless animations (the splash) don't hold idle().
 */
class TestCelloApplication : CelloApplication() {
    override fun onCreate() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        for ((type, field) in listOf(Persistence::class.java to "sPersistence", CelloRoom.AppDatabase::class.java to "INSTANCE",
                AppDatabase::class.java to "INSTANCE", MediaManager::class.java to "_instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        installPlayStore()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e48")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }

    private fun installPlayStore() {
        val store = "com.android.vending"
        val referrerService = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val pm = shadowOf(packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = store
            @Suppress("DEPRECATION")
            versionCode = 84_000_000
            longVersionCode = 84_000_000
            applicationInfo = ApplicationInfo().apply { packageName = store }
        })
        pm.addOrUpdateService(ServiceInfo().apply {
            packageName = store
            name = referrerService.className
            applicationInfo = ApplicationInfo().apply { packageName = store }
        })
        pm.addIntentFilterForService(referrerService, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        val installedAt = System.currentTimeMillis() / 1000
        shadowOf(this).setComponentNameAndServiceForBindService(referrerService, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle = Bundle().apply {
                putString("install_referrer", "utm_source=google-play&utm_medium=organic")
                putLong("referrer_click_timestamp_seconds", installedAt)
                putLong("install_begin_timestamp_seconds", installedAt)
            }
        })
    }
}
