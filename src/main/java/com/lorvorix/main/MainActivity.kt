package com.lorvorix.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.local.ConfigCache
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.main.dialogs.NewMessagePopupDialogFragment
import com.lorvorix.main.menu.settings.SettingActivity
import com.lorvorix.main.showCase.BubbleShowCase
import com.lorvorix.main.showCase.BubbleShowCaseBuilder
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.monitor.WatchDog
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import com.lorvorix.utils.InAppUpdateUtils
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MessageCountUtil
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.SendbirdUtils
import com.lorvorix.utils.ShowCaseUtil
import com.lorvorix.utils.connectivity.FCMService
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The patient home: a bottom navigation over the Today, Journey, Measure, Chat and Menu tabs,
 * the in-app update banner, the consent dialog and the first-run tour of the tabs.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener {

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var profileRepository: ProfileRepository
    @Inject
    lateinit var fmService: FeatureMapService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var stepCounterRepository: StepCounterRepository

    private val viewModel: MainViewModel by viewModels()

    lateinit var binding: ActivityMainBinding

    private lateinit var navController: NavController

    private lateinit var updateListener: InstallStateUpdatedListener

    private var updateManager: AppUpdateManager? = null

    private var bubbleShowCase: BubbleShowCase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uiInit()
        viewModel.initData()
        openFromNotification(intent)
        MessageCountUtil.getSendbirdMessageCount { count: Int -> onSendbirdCountForDialog(this, count) }

        InAppUpdateUtils.checkForUpdates(this, 0)
        WatchDog.uiWakeUp(applicationContext)

        CoroutineScope(Dispatchers.IO).launch { stepCounterRepository.getGoal() }
        if (stepCounterRepository.isFeatureEnable()) {
            stepCounterRepository.register()
        } else {
            stepCounterRepository.unregister()
        }

        HomeDataEventProvider.inAppUpdateEvent.observe(this) { event -> onInAppUpdateEvent(this, event) }

        if (!Persistence.loadBoolean(SHOW_CASE_SHOWN, false)) {
            binding.main.bottomNavigation.post { tabsShowCase() }
        }
    }

    override fun onResume() {
        super.onResume()
        MessageCountUtil.getSendbirdMessageCount { count: Int -> onSendbirdCountLoaded(this, count) }
    }

    override fun onDestroy() {
        if (::updateListener.isInitialized) updateManager?.unregisterListener(updateListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFromNotification(intent)
    }

    /** A tapped notification names what to open: a chat channel, or a walk on the journey. */
    private fun openFromNotification(intent: Intent) {
        if (intent.action == FCMService.SEND_BIRD_ACTION) {
            SendbirdUtils.launchSendBird(this, "notification", intent.getStringExtra(FCMService.BIRD_CHANNEL_URL) ?: "")
        } else if (intent.getStringExtra("location") == "journey") {
            binding.main.bottomNavigation.selectedItemId = ViewIds.journeyFragment
            intent.getStringExtra("perceptionUuid")?.let {
                SummaryUtil.launchSummaryScreen(this, it, TAG, fromRecorder = false, patientUUID = AuthRepository.getPatientUUID())
            }
        }
    }

    private fun uiInit() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
        NavigationUI.setupWithNavController(binding.main.bottomNavigation, navController)
        binding.main.bottomNavigation.setOnItemSelectedListener { item ->
            onMainTabSelected(this, navController, item)
        }
        binding.main.settings.setOnClickListener { onSettingsClicked(this, it) }
        binding.consentLayout.checkbox.setOnClickListener {
            onConsentCheckChanged(binding.consentLayout.continueBtn, binding.consentLayout.checkbox, it)
        }
        binding.consentLayout.continueBtn.setOnClickListener {
            onConsentApproved(this, binding.main.mainContainerr, binding.consentLayout.root, it)
        }
        // The consent panel stands in for the home while the patient's configuration says the consent is not acquired.
        val askConsent = ConfigCache().fetch()?.consentAcquired == false
        binding.consentLayout.root.visibility = if (askConsent) View.VISIBLE else View.GONE
        binding.main.mainContainerr.visibility = if (askConsent) View.GONE else View.VISIBLE
    }

    /**
     * One bubble a tab, Today first; closing any of them offers to skip the rest of the tour.
     */
    private fun tabsShowCase() {
        val menu = binding.main.bottomNavigation.menu
        val steps = listOf(
            ViewIds.todayFragment to MainActivityDispatcher(this, 0),
            ViewIds.chooseExerciseFragment to MainActivityDispatcher(this, 3),
            ViewIds.journeyFragment to MainActivityDispatcher(this, 4),
            ViewIds.chatFragment to MainActivityDispatcher(this, 2),
        )
        val showCases = ArrayList<BubbleShowCaseBuilder>()
        for ((itemId, onExit) in steps) {
            val item = menu.findItem(itemId) ?: continue
            val view = binding.main.bottomNavigation.findViewById<View>(itemId) ?: continue
            showCases.add(
                ShowCaseUtil.showCase(
                    this, "main_tab_$itemId", item.title?.toString(), null,
                    view = view, onExitCallBack = onExit
                )
            )
        }
        Persistence.storeBoolean(SHOW_CASE_SHOWN, true)
        if (showCases.isNotEmpty()) ShowCaseUtil.showSequence(showCases)
    }

    private fun showTutorialSkippingBottomSheet(showCase: BubbleShowCase) {
        bubbleShowCase = showCase
        TutorialSkippingBottomSheetFragment.newInstance().apply {
            setTutorialSkippingBottomSheetListener(this@MainActivity)
        }.run {
            NavigationUtil.showDialogFragment(
                this, TutorialSkippingBottomSheetFragment::class.java.simpleName, supportFragmentManager
            )
        }
    }

    override fun onTutorialSkip() {
        bubbleShowCase?.finishSequence()
    }

    private fun setChatBadge(count: Int) {
        if (count > 0) {
            binding.main.bottomNavigation.getOrCreateBadge(ViewIds.chatFragment).number = count
        } else {
            binding.main.bottomNavigation.removeBadge(ViewIds.chatFragment)
        }
    }

    companion object {
        private const val TAG = "MainActivity"
        const val MIXPANEL = "main_screen"
        private const val SHOW_CASE_SHOWN = "MAIN_TABS_SHOW_CASE_SHOWN"

        @JvmStatic
        fun onTodayShowCaseShown(activity: MainActivity, showCase: BubbleShowCase): Unit? {
            activity.showTutorialSkippingBottomSheet(showCase)
            return Unit
        }

        @JvmStatic
        fun onMeasurementsShowCaseShown(activity: MainActivity, showCase: BubbleShowCase): Unit? {
            activity.showTutorialSkippingBottomSheet(showCase)
            return Unit
        }

        @JvmStatic
        fun onJourneyShowCaseShown(activity: MainActivity, showCase: BubbleShowCase): Unit? {
            activity.showTutorialSkippingBottomSheet(showCase)
            return Unit
        }

        @JvmStatic
        fun onChatShowCaseShown(activity: MainActivity, showCase: BubbleShowCase): Unit? {
            activity.showTutorialSkippingBottomSheet(showCase)
            return Unit
        }

        /** The unread chat count sets the badge of the Chat tab. */
        @JvmStatic
        fun onSendbirdCountLoaded(activity: MainActivity, count: Int): Unit? {
            activity.setChatBadge(count)
            return Unit
        }

        /** Unread messages are announced once in a pop-up. */
        @JvmStatic
        fun onSendbirdCountForDialog(activity: MainActivity, count: Int): Unit? {
            if (count > 0 && !activity.isFinishing) {
                NavigationUtil.showDialogFragment(
                    NewMessagePopupDialogFragment.instance(count),
                    NewMessagePopupDialogFragment::class.java.simpleName,
                    activity.supportFragmentManager
                )
            }
            return Unit
        }

        /** 123 shows the update banner; 124 follows the install until it is downloaded. */
        @JvmStatic
        fun onInAppUpdateEvent(activity: MainActivity, event: Event<*>): Unit? {
            val inAppUpdateEvent = event.getContentIfNotHandled() as HomeDataEventProvider.InAppUpdateEvent?
            inAppUpdateEvent?.let {
                val updateType = it.data.first as Int
                val appUpdateManager = it.data.second as AppUpdateManager
                @Suppress("UNCHECKED_CAST")
                val appUpdateInfoTask = it.data.third as Task<AppUpdateInfo>
                when (updateType) {
                    InAppUpdateUtils.SHOW_UPDATE_BANNER -> with(activity.binding.main) {
                        activity.toggle(true, updateBanner)
                        activity.setUpdateAction(
                            appUpdateManager, appUpdateInfoTask, dismissUpdateButton, updateButton, updateBanner
                        )
                    }
                    InAppUpdateUtils.FOLLOW_UPDATE_INSTALL -> {
                        if (activity::updateListener.isInitialized) activity.updateManager?.unregisterListener(activity.updateListener)
                        activity.updateManager = appUpdateManager
                        activity.updateListener = InstallStateUpdatedListener { state ->
                            onInstallStateChanged(activity, appUpdateManager, state)
                        }
                        appUpdateManager.registerListener(activity.updateListener)
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onInstallStateChanged(activity: MainActivity, appUpdateManager: AppUpdateManager, state: InstallState) {
            when (state.installStatus()) {
                InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED ->
                    appUpdateManager.unregisterListener(activity.updateListener)
                InstallStatus.DOWNLOADED -> if (!activity.isFinishing) {
                    InAppUpdateUtils.launchRestartDialog(appUpdateManager, activity)
                }
                else -> Unit
            }
        }

        /** The consent is sent to the server, then the home shows again. */
        @JvmStatic
        fun onConsentApproved(activity: MainActivity, mainContainer: ConstraintLayout, consentRoot: RelativeLayout, view: View) {
            activity.viewModel.approveConsent()
            consentRoot.visibility = View.GONE
            mainContainer.visibility = View.VISIBLE
        }

        /** Continue is enabled only while the consent box is ticked. */
        @JvmStatic
        fun onConsentCheckChanged(continueButton: TextView, checkBox: CheckBox, view: View) {
            continueButton.isEnabled = checkBox.isChecked
            continueButton.alpha = if (checkBox.isChecked) 1f else 0.5f
        }

        @JvmStatic
        fun onMainTabSelected(activity: MainActivity, navController: NavController, item: MenuItem): Boolean {
            activity.analyticsService.click(
                "main_tab", MIXPANEL, mutableMapOf("screen" to item.toString().lowercase())
            )
            CelloLog.d(TAG, "tab selected: ${item.title}")
            // With chat off, the Chat tab asks support instead and the page stays.
            if (item.itemId == ViewIds.chatFragment && !activity.fmService.ftSendbird()) {
                IntercomUtils.launchIntercom(MIXPANEL)
                return false
            }
            NavigationUI.onNavDestinationSelected(item, navController)
            navController.popBackStack(item.itemId, false)
            return true
        }

        @JvmStatic
        fun onSettingsClicked(activity: MainActivity, view: View) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
