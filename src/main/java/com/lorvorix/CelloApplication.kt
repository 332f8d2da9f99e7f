package com.lorvorix

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.Configuration
import androidx.work.WorkerFactory
import co.quaneno.android.core.external.OneStep
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvorix.account.NavigatorActivity
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.monitor.datadog.initDataDog
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.SendbirdConnectionUtil
import com.ralvino.android.StringResourceIds
import dagger.hilt.android.HiltAndroidApp
import io.intercom.android.sdk.Intercom
import javax.inject.Inject

/**
 * The application class: Hilt_CelloApplication injects the fields below before onCreate's body
 * runs, and the companion gives the rest of the app its context and resources.
 */
@HiltAndroidApp
open class CelloApplication : Hilt_CelloApplication(), Configuration.Provider {

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var configClinicianRepository: ConfigClinicianRepository
    @Inject
    lateinit var stepCounterRepository: StepCounterRepository
    @Inject
    lateinit var fmService: FeatureMapService
    @Inject
    lateinit var workerFactory: WorkerFactory

    /** Callers read it as a property and as getRemoteConfig(). */
    @get:JvmName("remoteConfigHandler")
    val remoteConfig: RemoteConfigHandler by lazy { RemoteConfigHandler() }

    fun getRemoteConfig(): RemoteConfigHandler = remoteConfig

    /** Preference flags of the onboarding questionnaires, read as prefs and as preferences. */
    class Preferences {
        fun getshowWelocmeOnboarding(): Boolean =
            Persistence.loadBoolean("CelloConfig-CelloContext-SHOW_WELCOME_ONBOARDING", false)
    }

    val prefs = Preferences()
    val preferences: Preferences
        get() = prefs

    /** Holds the Firebase remote config object for the older screens that read it directly. */
    class ConfigProvider {
        @JvmField
        val remoteConfig: Any = FirebaseRemoteConfig.getInstance()
    }

    private val lazyConfigProvider by lazy { ConfigProvider() }

    fun getConfigProvider(): ConfigProvider = lazyConfigProvider

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // Set before super.onCreate() injects the fields: the injected repositories read Persistence, which needs it.
        sInstance = this
        super.onCreate()
        CelloLog.i(TAG, "onCreate")

        remoteConfig.fetchRemoteConfigValue()
        initDataDog()
        createNotificationChannels()
        initOneStepSdk()

        // Support (IntercomUtils) and the clinician's Intercom profile need the client first.
        Intercom.initialize(this, INTERCOM_API_KEY, INTERCOM_APP_ID)

        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, null, this)
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkListener { onDeepLinkResult(this, it) })
        AppsFlyerLib.getInstance().start(this)

        // Chat and calls connect only for a registered user; initSendbird checks that itself.
        SendbirdConnectionUtil.initSendbird(this)
    }

    /** A patient who signs in while the app runs gets the motion SDK, chat and calls as the start gives them. */
    fun onPatientSignedIn() {
        initOneStepSdk()
        SendbirdConnectionUtil.initSendbird(this)
    }

    /** Home screens refresh once the LEFS questionnaire closes. */
    fun onLefsQuestionnaireClosed() {
        HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(HomeDataEventProvider.REFRESH_HOME))
    }

    /**
     * The motion SDK starts for a registered patient whose configuration names an SDK identity.
     */
    private fun initOneStepSdk() {
        if (!AuthRepository.isRegistered() || AuthRepository.isInClinicianMode()) return
        val identity = configRepository.onestepSdkIdentity ?: return
        OneStep.Builder(this, ONESTEP_API_KEY, ONESTEP_APP_ID, identity, configRepository.onestepSdkIdentityVerification)
            .setInitializationCallback { CelloLog.i(TAG, "OneStep init result: $it") }
            .build()
    }

    private fun createNotificationChannels() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(getString(StringResourceIds.CHANNEL_ID), "General", NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    companion object {
        private const val TAG = "CelloApplication"
        private const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        // Placeholders in the form the Intercom SDK checks (a prefix and 52 characters); they name no workspace.
        private const val INTERCOM_API_KEY = "android_sdk-0000000000000000000000000000000000000000"
        private const val INTERCOM_APP_ID = "lorvorix-local"
        private const val ONESTEP_API_KEY = "YOUR_ONESTEP_API_KEY"
        private const val ONESTEP_APP_ID = "YOUR_ONESTEP_APP_ID"

        private lateinit var sInstance: CelloApplication

        @JvmStatic
        fun getInstance(): CelloApplication = sInstance

        @get:JvmName("instanceProperty")
        val instance: CelloApplication
            get() = sInstance

        fun appContext(): Context = sInstance.applicationContext

        fun getContext(): Context = sInstance.applicationContext

        fun getString(resId: Int, vararg formatArgs: Any?): String =
            if (formatArgs.isEmpty()) sInstance.getString(resId) else sInstance.getString(resId, *formatArgs)

        fun getColor(resId: Int): Int = ContextCompat.getColor(sInstance, resId)

        fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(sInstance, resId)

        fun getColorStateList(resId: Int): ColorStateList? = ContextCompat.getColorStateList(sInstance, resId)

        fun getFont(resId: Int): Typeface? = ResourcesCompat.getFont(sInstance, resId)

        fun getDisplayDensity(): Float = sInstance.resources.displayMetrics.density

        /**
         * An invitation link found for a user who is not registered yet opens the launcher with
         * the invitation, which NavigatorActivity then handles.
         */
        @JvmStatic
        fun onDeepLinkResult(app: CelloApplication, result: DeepLinkResult) {
            CelloLog.d(TAG, "onDeepLinkResult - status=${result.status}")
            if (result.status != DeepLinkResult.Status.FOUND) return
            val code = result.deepLink?.deepLinkValue ?: return
            if (AuthRepository.isRegistered()) return
            val intent = Intent(app, NavigatorActivity::class.java)
                .putExtra(NavigatorActivity.INVITATION_CODE, code)
                .putExtra(NavigatorActivity.INVITATION_PHONE, result.deepLink.getStringValue("phone"))
                .putExtra("PATIENT_UUID_FOR_INTENT", result.deepLink.getStringValue("patient_uuid"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
    }
}
