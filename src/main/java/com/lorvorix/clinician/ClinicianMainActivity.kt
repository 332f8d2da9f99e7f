/*
 * Hosts the clinician home screen: a bottom navigation bar driven by a NavController, a side
 * drawer with workspace (clinic) choices and settings switches, a toolbar showing the chosen
 * clinic and the user's picture or initials, and an in-app update banner. On creation the saved
 * clinic is resolved from the profile's clinic list, highlighted in the drawer, persisted and
 * handed to the view model, whose switch result is observed to reload patients and the intake
 * form. Toolbar title and drawer highlight share clinicSelectedIndex, which workspaceListInit must
 * set before toolbarInit runs. On each resume the chat badge is recomputed from the two message
 * counters, and update events register a listener that is removed on terminal install states or in
 * onDestroy.
 */
package com.lorvorix.clinician

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.lorvorix.CelloApplication
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.fragment.ClinicianActivePatientsFragment
import com.lorvorix.clinician.viewmodel.ClinicianMainViewModel
import com.lorvorix.data2.entities.ClinicData
import com.lorvorix.data2.entities.ClinicianSwitchClinicResponse
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.data2.entities.SelectedWorkspaceMetaData
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.main.dialogs.WhatsNewPopUp
import com.lorvorix.main.menu.settings.SettingActivity
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.Event
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.InAppUpdateUtils
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.LocaleUtils
import com.lorvorix.utils.MessageCountUtil
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.PopUpUtil
import com.lorvorix.utils.SendbirdUtils
import com.lorvorix.utils.StringUtils
import com.lorvorix.utils.ViewUtil
import com.lorvorix.utils.WIPFlag
import com.google.android.gms.tasks.Task
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.ClinicianMainBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlin.random.Random

@AndroidEntryPoint
class ClinicianMainActivity : Hilt_ClinicianMainActivity() {

    private val viewModel by viewModels<ClinicianMainViewModel>()
    /**
     * Index of the highlighted clinic, used both as a child index in the drawer's workspace layout
     * and as an index into configRepository.clinicList; -1 means nothing has been highlighted yet.
     */
    private var clinicSelectedIndex = -1

    lateinit var binding: ClinicianMainBinding

    private lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Holds the last badge created for the chat tab; the badge is removed from the view, not from
     * this field, when the count drops to zero.
     */
    private var chatBadge: BadgeDrawable? = null

    @Inject
    lateinit var clinicianRepository: ClinicianRepository

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var configRepository: ConfigClinicianRepository

    companion object {
        /**
         * Tag looked up in onBackPressed to reach the patients fragment's search view.
         */
        const val HomeFragmentTag = "homeFragmentTag"
        /**
         * Screen name sent with analytics clicks and also passed as the source to logout opt-out
         * and Intercom launch.
         */
        const val MIXPANEL = "clinicianScreen"
    }

    /**
     * Builds one drawer row for a clinic; padding and margins are raw pixels, not density-scaled,
     * because setPadding and setMargins take pixel values.
     */
    private fun createWorkspaceOptionTextView(displayName: String?): TextView {
        val textView = TextView(this)
        textView.text = displayName
        textView.setTextColor(CelloApplication.getColor(ColorIds.cello_black))
        textView.setTextAppearance(Style.Txt20NoirBlackRegular)
        textView.setPadding(0, 16, 0, 16)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(56, 0, 0, 0)
        textView.layoutParams = layoutParams
        return textView
    }

    /**
     * Picks one of six colours at random, so the initials background can change each time
     * toolbarInit runs.
     */
    private fun getRandomProfileBackground(): Int {
        val colors = listOf(
            ColorIds.pink,
            ColorIds.green,
            ColorIds.blue,
            ColorIds.fine,
            ColorIds.red,
            ColorIds.yellow
        )
        return colors[Random.nextInt(colors.size)]
    }

    private fun getSendBirdMessagesCount() {
        MessageCountUtil.getSendbirdMessageCount { count -> onSendbirdMessageCount(count) }
    }

    /**
     * Wires the bottom bar to the NavController and hides it on every destination except patients,
     * support and chat.
     */
    private fun initBottomNavigationView() {
        bottomNavigationView = findViewById(ViewIds.bottomNavigation)
        val navigationHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)
        val navController = (navigationHostFragment as NavHostFragment).navController
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                ViewIds.clinicianPatientFragment,
                ViewIds.clinicianSupportFragment,
                ViewIds.clinicianChatFragment -> showBottomNavigation(true)

                else -> showBottomNavigation(false)
            }
        }
        // Replaces the item listener installed by setupWithNavController, so
        // onBottomNavItemSelected performs the navigation itself in addition to logging the click.
        bottomNavigationView.setOnItemSelectedListener { item ->
            onBottomNavItemSelected(navController, item)
        }
        // The chat tab is shown or hidden once here, from the chat entry-point setting at creation
        // time.
        with(bottomNavigationView.menu) {
            findItem(ViewIds.clinicianChatFragment).isVisible =
                SendbirdUtils.isChatEntryPointVisible()
        }
    }

    /**
     * Clears the stored clinic selection when the current profile email differs from the email
     * saved at the last run, so a different account does not inherit the previous account's
     * clinic; a null profile email also counts as different here.
     */
    private fun isSameLoggedOutAccount() {
        val currentClinicianEmail = configRepository.myProfile?.email
        val oldLoggedOutClinicianEmail =
            Persistence.loadString("CLINIC_EMAIL", "")
        // equals on a nullable String returns false when the receiver is null, so comparing
        // against true treats a missing email as a mismatch.
        if (true != currentClinicianEmail.equals(oldLoggedOutClinicianEmail)) {
            Persistence.remove("SELECTED_CLINIC")
        }
    }

    private fun navigationDrawerListenersInit() {
        with(binding) {
            settings.setOnClickListener { toggleDrawer(it) }
            with(navigationDrawer) {
                workspaceLayout.setOnClickListener { toggleWorkspaceOptions(it) }
                // When the flag is set, a long-press turns on developer mode and a plain tap opens
                // SettingActivity instead of toggling the drawer, because this listener replaces
                // the one set just above.
                if (WIPFlag.FORCE_VERBOSE_DEBUG) {
                    settings.setOnLongClickListener { onDeveloperModeLongClick(it) }
                    settings.setOnClickListener { openSettings(it) }
                }
                logoutNav.setOnClickListener { showLogoutDialog(it) }
                // The stored value is applied before the change listener is attached, so restoring
                // the state does not write it back.
                switchToCm.isChecked = Persistence.loadBoolean(
                    "SWITCH_TO_CM_PER_SECOND",
                    false
                )
                switchToCm.setOnCheckedChangeListener { _, isChecked ->
                    Persistence.storeBoolean(
                        "SWITCH_TO_CM_PER_SECOND",
                        isChecked
                    )
                }
                useMetric.isChecked = Persistence.loadBoolean(
                    "CelloConfig-Prefs-METRIC_SYS",
                    LocaleUtils.getDefaultMetricSystem()
                )
                useMetric.setOnCheckedChangeListener { _, isChecked ->
                    Persistence.storeBoolean(
                        "CelloConfig-Prefs-METRIC_SYS",
                        isChecked
                    )
                }
            }
        }
    }

    /**
     * Persists the chosen clinic, then sets the view model's clinicUuid before switchWorkspace so
     * the switch targets the new clinic; toolbarInit reads clinicSelectedIndex, which the caller
     * has already updated.
     */
    private fun onWorkspaceOptionSelected(data: SelectedWorkspaceMetaData) {
        Persistence.storeString("SELECTED_CLINIC", data.clinicUuid)
        Persistence.storeString("CLINIC_NAME", data.name)
        viewModel.clinicUuid = data.clinicUuid
        toolbarInit()
        viewModel.switchWorkspace()
        with(binding) {
            // The bar is hidden here; afterwards the switchWorkspace observer shows it while
            // loading and hides it on success or error.
            loadingBar.visibility = View.GONE
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Moves the drawer highlight from the previous row to the row at index, then applies the
     * selection. Child indices must match clinicList order. Example: choosing index 2 while 0 is
     * selected turns row 0 back to black with no icon and row 2 green with the check drawable.
     */
    private fun selectWorkspaceOption(index: Int, data: SelectedWorkspaceMetaData) =
        with(CelloApplication) {
            with(binding) {
                loadingBar.visibility = View.VISIBLE
                // Reset the previously selected option
                if (clinicSelectedIndex != -1) {
                    navigationDrawer.workspaceOptionsLayout.getChildAt(clinicSelectedIndex)
                        .let { textView ->
                            (textView as TextView).let {
                                it.setTextColor(getColor(ColorIds.cello_black))
                                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        }
                }
                // Updated before onWorkspaceOptionSelected so the toolbar title it rebuilds uses
                // the new clinic.
                clinicSelectedIndex = index
                // Update the selected option
                navigationDrawer.workspaceOptionsLayout.getChildAt(index).let { textView ->
                    (textView as TextView).let {
                        it.setTextColor(getColor(ColorIds.green))
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            getDrawable(DrawableResources.ic_workspace_selected),
                            null
                        )
                    }
                }
                onWorkspaceOptionSelected(data)
            }
        }

    /**
     * Returns true to consume the long-press, so the click listener does not also fire for the
     * same gesture.
     */
    private fun onDeveloperModeLongClick(view: View): Boolean {
        Toast.makeText(
            this,
            "Long click enabled dev mode!\nanother click will open settings!",
            Toast.LENGTH_LONG
        ).show()
        Persistence.storeBoolean(
            "CelloConfig-CelloContext-DEVELOPER_MODE",
            true
        )
        return true
    }

    /**
     * Logs the tab with the lower-cased item text, navigates, then pops back to that destination
     * so reselecting a tab returns to its root. Support opens Intercom and returns false, which
     * leaves the selected item unchanged.
     */
    private fun onBottomNavItemSelected(
        navController: NavController,
        item: MenuItem
    ): Boolean = with(analyticsService) {
        click(
            "main_tab",
            MIXPANEL, mutableMapOf<String, Any?>("screen" to item.toString().lowercase())
        )
        NavigationUI.onNavDestinationSelected(item, navController)
        navController.popBackStack(item.itemId, false)
        return@with if (item.itemId == ViewIds.clinicianSupportFragment) {
            IntercomUtils.launchIntercom(MIXPANEL)
            false
        } else
            true
    }

    private fun openSettings(view: View) =
        startActivity(Intent(this, SettingActivity::class.java))

    /**
     * Opts the user out on the repository side before sending them to the login screen.
     */
    private fun redirectToLogin() {
        AuthRepository.optOut(applicationContext, MIXPANEL)
        NavigationUtil.redirectToLoginScreen(this)
    }

    private fun showLogoutDialog(view: View) {
        PopUpUtil.showLogoutDialog(
            context = this,
            buttonText = StringResourceIds.log_out,
            titleMessage = StringResourceIds.logout_popup_title,
            cancelable = true,
            callback = { redirectToLogin() }
        )
    }

    private fun showBottomNavigation(show: Boolean) {
        bottomNavigationView.isVisible = show
    }

    private fun toggleDrawer(v: View) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Title is the display name of the highlighted clinic, or the first name when the clinic list
     * is null or empty. With a profile image URL the image is loaded; otherwise two initials are
     * shown upper-cased in the root locale on a random colour, e.g. "ann" and "lee" give initials
     * from StringUtils then upper-cased.
     */
    private fun toolbarInit() =
        with(binding) {
            val firstName = configRepository.myProfile?.firstName ?: ""
            val lastName = configRepository.myProfile?.lastName ?: ""
            val urlOfImage = configRepository.myProfile?.profileImage?.url ?: ""
            toolbarTitle.text = configRepository.clinicList?.let {
                return@let if (it.isEmpty()) firstName else it[clinicSelectedIndex].displayName
            } ?: firstName

            if (urlOfImage.isNotEmpty()) {
                profileText.visibility = View.GONE
                profileImg.visibility = View.VISIBLE
                GlideUtils.loadImageWithUrl(profileImg, urlOfImage)
            } else {
                profileText.visibility = View.VISIBLE
                profileImg.visibility = View.GONE
                profileText.text =
                    StringUtils.getFirstAndSecondLettersAsProfile(firstName, lastName)
                        .uppercase(Locale.ROOT)
                profileImgContainer.setCardBackgroundColor(
                    CelloApplication.getColor(getRandomProfileBackground())
                )
            }
        }

    /**
     * The arrow rotation marks the state: 270 degrees while the options are collapsed, 360 while
     * they are shown.
     */
    private fun toggleWorkspaceOptions(v: View) {
        with(binding.navigationDrawer) {
            if (workspaceOptionsLayout.isVisible) {
                workspaceArrow.rotation = 270F
                ViewUtil.hide(workspaceOptionsLayout)
            } else {
                workspaceArrow.rotation = 360F
                ViewUtil.show(workspaceOptionsLayout)
            }
        }
    }

    /**
     * A zero total removes the badge entirely; any other count creates or reuses the chat tab's
     * badge, offset and coloured red.
     */
    private fun updateMsgCountBadge(count: Int) {
        if (count == 0) {
            bottomNavigationView.removeBadge(ViewIds.clinicianChatFragment)
            return
        }

        chatBadge = bottomNavigationView.getOrCreateBadge(ViewIds.clinicianChatFragment)
        chatBadge?.apply {
            number = count
            verticalOffset = 45
            horizontalOffset = 8
            backgroundColor = CelloApplication.getColor(ColorIds.red)
            isVisible = true
        }
    }

    /**
     * Must run before toolbarInit in onCreate: it compares and then overwrites the stored email,
     * in that order, and sets clinicSelectedIndex. The saved clinic defaults to the first clinic's
     * uuid. Example: with clinics [A, B, C] and B's uuid saved, rows for all three are added and
     * index 1 is selected; with an unknown saved uuid, A at index 0 is selected.
     */
    private fun workspaceListInit() {
        with(binding) {
            isSameLoggedOutAccount()
            Persistence.storeString(
                "CLINIC_EMAIL",
                configRepository.myProfile?.email
            )
            // With no clinics no rows are added and nothing is selected, leaving
            // clinicSelectedIndex at -1.
            if (!configRepository.clinicList.isNullOrEmpty()) {
                configRepository.clinicList?.let {
                    val selectedClinic = Persistence.loadString(
                        "SELECTED_CLINIC",
                        it.first().uuid
                    )
                    it.forEachIndexed { i, clinic ->
                        navigationDrawer.workspaceOptionsLayout.addView(
                            createWorkspaceOptionTextView(clinic.displayName).apply {
                                setOnClickListener { view ->
                                    onWorkspaceClicked(i, clinic, view)
                                }
                            }
                        )
                    }
                    // The selected clinic from the list, or the first one if none matches
                    val data = it.find { clinic -> clinic.uuid == selectedClinic } ?: it.first()
                    var selectedClinicIndex = it.indexOf(data)
                    val selectedClinicName = data.name
                    val selectedClinicDisplayName = data.displayName
                    selectWorkspaceOption(
                        selectedClinicIndex,
                        SelectedWorkspaceMetaData(
                            data.uuid,
                            selectedClinicName,
                            selectedClinicDisplayName
                        )
                    )
                }
            }
        }
    }

    fun showToolbar() {
        ViewUtil.show(binding.homeToolbar)
    }

    /**
     * getContentIfNotHandled lets each switch result be acted on only once even if it is
     * redelivered. On success the bar is hidden and patients, intake form and analytics user are
     * refreshed for the new clinic; any status other than success or error shows the bar.
     */
    private val viewModelObserver = Observer<Event<ResponseResource<ClinicianSwitchClinicResponse>>> {
        it.getContentIfNotHandled()?.let { responseResource ->
            when (responseResource.status) {
                Status.SUCCESS -> {
                    binding.loadingBar.visibility = View.GONE
                    viewModel.getClinicPatientsList()
                    viewModel.getIntakeForm()
                    analyticsService.updateUser()
                }
                Status.ERROR -> binding.loadingBar.visibility = View.GONE
                else -> binding.loadingBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Set only when an install-follow event arrives, hence the isInitialized checks before
     * unregistering.
     */
    private lateinit var updateListener: InstallStateUpdatedListener

    private var updateManager: AppUpdateManager? = null

    /**
     * Detaches the install listener so the update manager no longer calls into a destroyed
     * activity.
     */
    override fun onDestroy() {
        if (::updateListener.isInitialized) updateManager?.unregisterListener(updateListener)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClinicianMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analyticsService.updateUser()
        initBottomNavigationView()
        InAppUpdateUtils.checkForUpdates(this, 0)
        // Observed before workspaceListInit, which starts the first workspace switch.
        viewModel.switchWorkspace.observe(this, viewModelObserver)
        workspaceListInit()
        navigationDrawerListenersInit()
        toolbarInit()
        // Registers for chat push only when the chat connection is not already open, using the
        // clinician UUID and the stored push token.
        if (!SendbirdUtils.isConnectionStateOpen()) {
            val uuid = AuthRepository.getClinicianUUID()
            val token = Persistence.loadString(
                "CelloConfig-CelloContext-FIREBASE_TOKEN",
                ""
            )
            SendbirdUtils.registerToPushAfterChatServerConnected(uuid, token)
        }

        HomeDataEventProvider.inAppUpdateEvent.observe(this) { event ->
            handleInAppUpdateEvent(event)
        }


        // The notification permission is runtime-only from API 33, so it is requested only there
        // and only when not yet granted.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!CelloPermissionHelper.hasPermissions(
                    this, CelloPermissionHelper.getNotificationPermission()
                )
            ) {
                requestPermissions(
                    CelloPermissionHelper.getNotificationPermission(), 0
                )
            }
        }

        // The flag is only read here, so the pop-up opens on every creation while the flag stays
        // true.
        if (Persistence.loadBoolean("SHOW_WHATS_NEW_POP_UP", false)) {
            startActivity(Intent(this, WhatsNewPopUp::class.java))

        }
    }

    /**
     * Replaces the stored intent so later getIntent calls see the newest one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Recomputed on every resume so the badge reflects messages received while the screen was
     * away.
     */
    override fun onResume() {
        super.onResume()
        getSendBirdMessagesCount()
    }

    /**
     * Animates the update banner sliding from the top over 300 ms as it is shown or hidden.
     */
    private fun toggle(value: Boolean) {
        val slideTransition = Slide()
        slideTransition.duration = 300
        slideTransition.slideEdge = Gravity.TOP
        TransitionManager.beginDelayedTransition(binding.updateBanner, slideTransition)
        binding.updateBanner.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The event's data is a triple of action code, AppUpdateManager and the AppUpdateInfo task,
     * cast unchecked; a null payload is ignored, as is any code other than the two handled.
     */
    private fun handleInAppUpdateEvent(event: Event<*>) {
        val contactInfo =
            event.getContact() as HomeDataEventProvider.InAppUpdateEvent?
        contactInfo?.apply {
            val appUpdateManager =
                data.second as AppUpdateManager
            val appUpdateInfoTask =
                data.third as Task<AppUpdateInfo>
            when ((data.first as Int)) {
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
                    // updateListener is assigned before registration, so the lateinit is always
                    // set by the time onInstallStateChanged can unregister it. An earlier one is
                    // removed first.
                    if (::updateListener.isInitialized) updateManager?.unregisterListener(updateListener)
                    updateManager = appUpdateManager
                    updateListener = InstallStateUpdatedListener { installState ->
                        onInstallStateChanged(appUpdateManager, installState)
                    }
                    appUpdateManager.registerListener(
                        updateListener
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun onInstallStateChanged(
        appUpdateManager: AppUpdateManager,
        installState: InstallState
    ) {
        when (installState.installStatus()) {
            // The restart dialog is skipped while the activity is finishing.
            InstallStatus.DOWNLOADED -> {
                if (!isFinishing)
                    InAppUpdateUtils.launchRestartDialog(
                        appUpdateManager,
                        this
                    )
            }
            InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED -> {
                // The listener is removed once installation ends, so later install states are
                // not delivered here.
                appUpdateManager.unregisterListener(updateListener)
            }
        }
    }

    /**
     * Back closes the open drawer first, then collapses a search holding text in the patients
     * fragment, and only then falls back to the default; a missing fragment or one of another type
     * yields no search view.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentByTag(HomeFragmentTag) as? ClinicianActivePatientsFragment
        val searchView = fragment?.searchView
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if ((searchView != null) && searchView.query.isNotEmpty()) {
            searchView.onActionViewCollapsed()
        } else {
            super.onBackPressed()
        }
    }

    private fun onWorkspaceClicked(index: Int, data: ClinicData, view: View) {
        selectWorkspaceOption(
            index, SelectedWorkspaceMetaData(
                data.uuid,
                data.name,
                data.displayName
            )
        )
    }

    /**
     * Badge total is Intercom plus chat counts, e.g. 3 unread Intercom and 2 chat messages show 5.
     */
    private fun onSendbirdMessageCount(count: Int) {
        val intercomMessageCount = MessageCountUtil.getIntercomMessageCount()
        val totalMessageCount = intercomMessageCount + count
        updateMsgCountBadge(totalMessageCount)
    }
}
