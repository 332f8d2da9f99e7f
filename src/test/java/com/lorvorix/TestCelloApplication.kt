package com.lorvorix

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LiveData
import com.cloudinary.android.MediaManager
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.CelloRoom
import com.lorvorix.data2.local.AppDatabase
import com.lorvorix.utils.Persistence
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The application as the platform starts it, for Robolectric, which takes this class in place of CelloApplication
 * (its test-application convention). Robolectric creates none of the manifest's content providers, which the
 * platform creates before Application.onCreate (FirebaseInitProvider starts Firebase there), and its device has no
 * Play Store: here the store is installed and answers the install referrer of an install from the store page.
 * A crash fails the test where the platform would end the process (the crash reporters pass it on to this
 * handler instead of ending the test's JVM). Like a device, it has an ANDROID_ID; each test is a new process, so
 * the preferences, database and media-upload singletons, the logout flag and the posted home events of the last one go. Frames come at the display's pace as
 * the clock advances, so endless animations (the splash) don't hold idle(). As the process ends, its screens close
 * and what they left posted runs: a value posted to a process-wide LiveData, or Compose's dispatch, that Robolectric
 * dropped with the looper's queue would hold every later post of the JVM's next tests.
 */
class TestCelloApplication : CelloApplication() {
    private val open = mutableListOf<Activity>()

    override fun onCreate() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { open.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        for ((type, field) in listOf(Persistence::class.java to "sPersistence", CelloRoom.AppDatabase::class.java to "INSTANCE",
                AppDatabase::class.java to "INSTANCE", MediaManager::class.java to "_instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        GlobalState.setInLogoutWithDialog(false)
        // The process-wide events start with nothing posted, as in a new process: a screen that observes them
        // would otherwise act on the last test's event (a patient-list refresh racing the workspace switch).
        for (events in listOf(HomeDataEventProvider.singleLiveData, HomeDataEventProvider.homeLiveData)) {
            fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("mData").set(events, field("NOT_SET").get(null))
            field("mVersion").setInt(events, -1)
        }
        restartComposeDispatch()
        installPlayStore()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e48")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }

    override fun onTerminate() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        open.toList().forEach { runCatching { instrumentation.callActivityOnDestroy(it) } }
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        super.onTerminate()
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

/**
 * Compose's main-thread dispatchers live as long as the test process, but the main looper's queue is emptied between
 * tests: a dispatch an earlier test left posted is gone, and they wait for it forever. Posts their dispatch again.
 */
fun restartComposeDispatch() {
    for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
        val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
        fun <T> field(name: String): T = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher) as T
        val callback = field<Any>("dispatchCallback")
        field<Handler>("handler").post(callback as Runnable)
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }
}
