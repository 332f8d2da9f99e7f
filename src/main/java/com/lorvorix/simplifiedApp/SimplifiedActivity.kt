/*
 * Hosts the simplified home screen: it puts a bottom navigation bar over a NavHostFragment and,
 * when created, starts update checks, chat push registration, permission prompts and step counter
 * setup. In-app update events from HomeDataEventProvider go to handleInAppUpdateEvent, which
 * either shows an update banner or registers an install-state listener that
 * handleInstallStateChange then serves. The updateManager and updateListener fields hold that
 * listener, and any earlier listener is unregistered before a new one is added; onDestroy releases
 * the last one. The unread chat count is fetched on each resume and passed to the view model.
 */
package com.lorvorix.simplifiedApp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.main.dialogs.WhatsNewPopUp
import com.lorvorix.monitor.WatchDog
import com.lorvorix.recorderFlow.requestPermissionForBackgroundMonitoring
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.Event
import com.lorvorix.utils.InAppUpdateUtils
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MessageCountUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.SendbirdUtils
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.sendbird.android.SendbirdChat
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.ActivitySimplifiedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimplifiedActivity : Hilt_SimplifiedActivity() {
    private val viewModel: SimplifiedViewModel by viewModels()

    /**
     * Assigned only when a follow-install event arrives, so reads are guarded by isInitialized,
     * except inside the listener's own callback, which cannot run before assignment.
     */
    private lateinit var updateListener: InstallStateUpdatedListener

    /**
     * Manager the current listener is registered with; stays null until the first follow-install
     * event.
     */
    private var updateManager: AppUpdateManager? = null

    private lateinit var bottomNavigationView: BottomNavigationView

    @Inject
    lateinit var stepCounterRepository: StepCounterRepository

    lateinit var binding: ActivitySimplifiedBinding

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimplifiedBinding.inflate(layoutInflater)
        // The layout must be set before uiInit, because uiInit finds the bottom bar and nav host
        // by id.
        setContentView(binding.root)
        uiInit()

        InAppUpdateUtils.checkForUpdates(this, 0)

        WatchDog.uiWakeUp(applicationContext)
        // Push registration runs only while the chat connection is not open, using the patient
        // UUID and the Firebase token saved in persistence.
        if (!SendbirdUtils.isConnectionStateOpen()) {
            CelloLog.d(
                TAG,
                "registerToPushAfterChatServerConnected" + SendbirdChat.getConnectionState()
            )
            val authToken: String = AuthRepository.getPatientUUID()
            val savedFirebaseToken =
                Persistence.loadString("CelloConfig-CelloContext-FIREBASE_TOKEN", "")
            SendbirdUtils.registerToPushAfterChatServerConnected(
                authToken,
                savedFirebaseToken
            )
        }
        // From Android 13 on, notifications need a runtime permission, so it is requested only
        // when it has not been granted yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) if (!CelloPermissionHelper.hasPermissions(
                this, CelloPermissionHelper.getNotificationPermission()
            )
        ) {
            requestPermissions(CelloPermissionHelper.getNotificationPermission(), 0)
        }
        // The goal load runs in the background and is not awaited, so the register or unregister
        // choice below does not wait for it.
        CoroutineScope(Dispatchers.IO).launch { stepCounterRepository.getGoal() }
        if (stepCounterRepository.isFeatureEnable()) {
            stepCounterRepository.register()
        } else {
            stepCounterRepository.unregister()
        }

        HomeDataEventProvider.inAppUpdateEvent.observe(this) { event: Event<HomeDataEventProvider.InAppUpdateEvent> ->
            handleInAppUpdateEvent(
                event
            )
        }

        // confirm if user should see the whats new page
        if (Persistence.loadBoolean("SHOW_WHATS_NEW_POP_UP", false)) {
            // The flag is only read here, so the pop-up opens again on each create while it stays
            // true.
            startActivity(Intent(this, WhatsNewPopUp::class.java))
        }
        requestPermissionForBackgroundMonitoring()
    }

    override fun onResume() {
        // The count arrives through a callback and goes to the view model, so each return to the
        // screen refreshes it.
        MessageCountUtil.getSendbirdMessageCount { count: Int ->
            forwardMessageCount(count)
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Without this guard, reading the lateinit field when no follow-install event ever came
        // would throw.
        if (::updateListener.isInitialized) updateManager?.unregisterListener(updateListener)
        super.onDestroy()
    }

    private fun uiInit() {
        bottomNavigationView = findViewById(ViewIds.bottomNavigation)
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // This replaces the item listener that setupWithNavController installed, so
        // handleBottomNavItemSelected has to do the navigation itself.
        bottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
            handleBottomNavItemSelected(navController, item)
        }
    }

    private fun handleBottomNavItemSelected(
        navController: NavController, item: MenuItem,
    ): Boolean {
        analyticsService.click(
            "main_tab",
            MIXPANEL,
            mutableMapOf("screen" to item.toString().lowercase())
        )

        NavigationUI.onNavDestinationSelected(item, navController)
        // Popping back to the tab's own destination, non-inclusive, means picking a tab again
        // returns to its root instead of stacking copies.
        navController.popBackStack(item.itemId, false)

        // The help tab opens Intercom, and returning false leaves the bar's selection unchanged
        // even though navigation already ran above.
        if (item.itemId == ViewIds.simplifiedHelpFragment) {
            IntercomUtils.launchIntercom(MIXPANEL)
            return false
        }
        return true
    }

    fun handleInAppUpdateEvent(event: Event<HomeDataEventProvider.InAppUpdateEvent>) {
        // A null payload does nothing; otherwise the triple is read by position as case type,
        // manager and info task, and a different type in any slot makes its cast throw.
        val inAppUpdateEvent = event.contact as HomeDataEventProvider.InAppUpdateEvent?
        inAppUpdateEvent?.let {
            val updateFailedType = it.data.first as Int
            val appUpdateManager = it.data.second as AppUpdateManager
            val appUpdateInfoTask = it.data.third as Task<AppUpdateInfo>

            // 123 shows the update banner, 124 follows the install state
            when (updateFailedType) {
                InAppUpdateUtils.SHOW_UPDATE_BANNER -> {
                    toggle(true, binding.updateBanner)
                    setUpdateAction(
                        appUpdateManager,
                        appUpdateInfoTask,
                        binding.dismissUpdateButton,
                        binding.updateButton,
                        binding.updateBanner
                    )
                }

                InAppUpdateUtils.FOLLOW_UPDATE_INSTALL -> {
                    // The old listener is taken off the old manager before the new manager is
                    // stored, so later unregister calls reach the listener that is actually
                    // active.
                    if (::updateListener.isInitialized) updateManager?.unregisterListener(updateListener)
                    updateManager = appUpdateManager
                    updateListener = InstallStateUpdatedListener { installStatus: InstallState ->
                        handleInstallStateChange(appUpdateManager, installStatus)
                    }
                    appUpdateManager.registerListener(updateListener)
                }
            }
        }
    }

    private fun handleInstallStateChange(
        appUpdateManager: AppUpdateManager, installStatus: InstallState,
    ) {
        // Terminal states stop listening; any other status, such as downloading, falls through
        // with no action.
        when (installStatus.installStatus()) {
            InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED ->
                appUpdateManager.unregisterListener(updateListener)

            InstallStatus.DOWNLOADED -> {
                // The listener stays registered after DOWNLOADED, so a later INSTALLED, FAILED or
                // CANCELED still unregisters it.
                if (!isFinishing) {
                    InAppUpdateUtils.launchRestartDialog(
                        appUpdateManager,
                        this
                    )
                }
            }
        }
    }

    fun forwardMessageCount(count: Int) {
        viewModel.updateMessageCount(count)
    }

    companion object {
        private const val TAG = "SimplifiedActivity"
        /**
         * Used both as the analytics source for tab clicks and as the argument passed when
         * launching Intercom.
         */
        const val MIXPANEL = "simplified_screen"
    }
}
