/*
 * Shows one patient to a clinician as a tabbed pager of fragments, with a remote-monitoring (RTM)
 * time card above it, a toolbar menu and a chat button. onCreate builds the pager first, then
 * connects LiveData events from ClinicianPatientViewModel and the home CTA stream to tab switches,
 * dialogs, fragment swaps and a walk recording. Last, it starts collecting the RTM flows that
 * redraw the card for as long as the screen is started. An Events tab is added only when the view
 * model reports RTM enabled, and its index is stored so report-event navigation can jump to it.
 * Chat opens after a background network call returns a channel URL.
 */
package com.lorvorix.clinician.patientOverview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvorix.CelloApplication
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.ClinicianUtil
import com.lorvorix.clinician.InvitePatientAppActivity
import com.lorvorix.clinician.activityComparison.CareLogCompareFragment
import com.lorvorix.clinician.rtmDialogFragment.RtmEligiblePagesFragment
import com.lorvorix.clinician.rtmDialogFragment.RtmMissingEventInfoFragment
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.clinician.viewmodel.RtmProgressStatus
import com.lorvorix.clinician.viewmodel.ScreenDestinationUi
import com.lorvorix.compose.ui.rtmWidget.RtmMonitoringWidget
import com.lorvorix.compose.ui.theme.green
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.entities.Rtm
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.SendbirdUtils
import com.lorvorix.utils.TutorialClass
import com.lorvorix.utils.ViewUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.MenuIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.ClinicianPatientActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClinicianPatientActivity: Hilt_ClinicianPatientActivity() {

    companion object {
        /**
         * Serves as the log tag, the tag for replaced fragments and the screen identifier passed
         * to the chat launcher.
         */
        val TAG: String = ClinicianPatientActivity::class.java.simpleName

        /**
         * Must equal the position of ClinicianDetailsFragment ("Measure") in initPager's lists;
         * reordering the tabs without updating this sends every measure navigation to the wrong
         * page.
         */
        private const val MEASURE_TAB_INDEX = 1


        /**
         * Carries identifiers, names and the creation flag as string-keyed extras; the literal
         * keys are the only link to whatever reads them, so they must not be renamed on one side
         * only.
         */
        fun buildIntent(
            context: Context,
            patientUUID: String,
            clinicUUID: String,
            patientFirstName: String,
            patientLastName: String,
            fromCreate: Boolean
        ): Intent =
            Intent(context, ClinicianPatientActivity::class.java).apply {
                putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
                putExtra("CLINIC_UUID_FOR_INTENT", clinicUUID)
                putExtra("PATIENT_FIRST_NAME", patientFirstName)
                putExtra("PATIENT_LAST_NAME", patientLastName)
                putExtra("FROM_CREATE", fromCreate)
            }

    }

    /**
     * Assigned first thing in onCreate; every other method here touches views through it, so none
     * may run before onCreate.
     */
    lateinit var binding: ClinicianPatientActivityBinding

    /**
     * Scoped to this activity, so its state and the flows collected below outlive configuration
     * changes.
     */
    private val viewModel: ClinicianPatientViewModel  by viewModels()
    private lateinit var popupMenu: PopupMenu
    /**
     * Stays null when RTM is disabled; a null here means no Events tab exists.
     */
    private var eventsTabPosition: Int? = null

    var fragments: ArrayList<Fragment> = ArrayList()

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var apiService: APIService

    /**
     * initPager must run before the observers are registered, because the ReportEventScreen branch
     * reads eventsTabPosition, which only initPager sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClinicianPatientActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPager()
        // Only VAS events trigger a care-log reload; every other CTA id is ignored.
        HomeDataEventProvider.ctaLiveData.observe(this) { event ->
            if (event.id == ActivityName.VAS.key) {
                viewModel.getPatientCareLog(viewModel.patientUuid)
            }
        }
        viewModel.onNavigationCall.observe(this) { destination ->
            when (destination) {
                is ScreenDestinationUi.ComparisonResultScreen ->
                    replaceFragment(SummaryCompareFragment.newInstance(false, "last", true), TAG)
                is ScreenDestinationUi.CompareScreen ->
                    replaceFragment(CareLogCompareFragment.newInstance())
                is ScreenDestinationUi.ReportEventScreen -> {
                    // Copied to a local so the null check and the use see the same value.
                    val position = eventsTabPosition
                    if (position != null) {
                        // false switches pages without the smooth scroll animation.
                        binding.viewPager.setCurrentItem(position, false)
                    } else {
                        // Reached when RTM was disabled at pager setup, so there is no Events page
                        // to show.
                        showSnackbarMessage("Report events is not supported")
                    }
                }
                // Matched by equality rather than `is`, so this destination is a singleton object.
                ScreenDestinationUi.RtmEligiblePagesScreen ->
                    NavigationUtil.showDialogFragment(
                        RtmEligiblePagesFragment(),
                        RtmEligiblePagesFragment.tag,
                        supportFragmentManager
                    )
            }
        }
        // Both measuring events open the same Measure tab; neither starts a recording by itself.
        viewModel.onStartMeasuringClick.observe(this) { _ ->
            binding.viewPager.setCurrentItem(MEASURE_TAB_INDEX, false)
        }
        viewModel.onOpenMeasuringTabClick.observe(this) { _ ->
            binding.viewPager.setCurrentItem(MEASURE_TAB_INDEX, false)
        }
        // Unlike the measure events, this one skips the tabs and starts a WALK recording for the
        // current patient.
        viewModel.onStartWalkClick.observe(this) { _ ->
            startActivity(
                RecordingActivity.buildIntent(
                    context = this,
                    activityName = ActivityName.WALK.key,
                    patientUuid = viewModel.patientUuid,
                )
            )
        }

        collectRtmFlows()
    }

    /**
     * repeatOnLifecycle cancels the collectors when the activity stops and restarts them on start.
     * Each collect suspends until its flow ends, so each one gets its own child launch; otherwise
     * the first would block the other two.
     */
    private fun collectRtmFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null billable time leaves the card as it was last drawn.
                    viewModel.billableTime.collect { monitoringTime ->
                        monitoringTime?.let(::setMonitorTimeCard)
                    }
                }
                launch {
                    viewModel.isRtmMetaDateViewVisible.collect(::setRtmMetaDataVisibility)
                }
                launch {
                    viewModel.isRtmWidgetVisible.collect(::setRtmWidgetVisibility)
                }
            }
        }
    }

    /**
     * The titles, icon pairs and fragment classes are three parallel lists indexed by tab
     * position, so any edit must keep them the same length and order.
     */
    private fun initPager() {
        val tabTitles = mutableListOf("Overview", "Measure", "Care Log", "Profile")
        val tabTitleIcon = mutableListOf(
            DrawableResources.tab_patient_overview to DrawableResources.tab_patient_overview_selected,
            DrawableResources.tab_patient_messure to DrawableResources.tab_patient_measure_selected,
            DrawableResources.tab_patient_care_log to DrawableResources.tab_patient_care_log_selected,
            DrawableResources.tab_patient_profile to DrawableResources.tab_patient_profile_selected,
        )
        val fragmentClasses = mutableListOf<Class<out Fragment>>(
            ClinicianOverviewFragment::class.java,
            ClinicianDetailsFragment::class.java,
            ClinicianCareLogFragment::class.java,
            ClinicianGeneralInfoFragment::class.java
        )

        // Matches the four base entries; it grows only when the RTM tab is appended.
        var tabCount = 4

        // Checked once at creation, so a later change to rtmIsEnabled does not add or remove the
        // Events tab. Example: enabled gives Events at index 4 and a tabCount of 5.
        if (viewModel.rtmIsEnabled == true) {
            fragmentClasses.add(ClinicianReportEventFragment::class.java)
            tabTitles.add("Events")
            tabTitleIcon.add(
                DrawableResources.tab_patient_report_event to DrawableResources.tab_patient_report_event_selected
            )

            eventsTabPosition = tabCount
            tabCount++
        }

        // Each page is a fresh instance created through reflection, so every listed fragment class
        // needs an accessible no-argument constructor, or createFragment throws.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@ClinicianPatientActivity) {
            override fun getItemCount(): Int = tabCount
            override fun createFragment(position: Int): Fragment =
                fragmentClasses[position].getDeclaredConstructor().newInstance()
        }


        // Keeps one neighbouring page alive on each side of the current one.
        binding.viewPager.offscreenPageLimit = 1
        // Swiping is turned off; pages change only through tabs or code.
        binding.viewPager.isUserInputEnabled = false

        // With autoRefresh and smoothScroll both false, the tabs are built once at attach and
        // switching does not animate; each tab starts with its unselected icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = tabTitles[position]
            tab.setIcon(tabTitleIcon[position].first)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Pairs are (unselected, selected); a selected tab shows the second icon and
                    // onTabUnselected restores the first.
                    setIcon(tabTitleIcon[position].second)
                    // Decided by the tab title text, so renaming "Overview" would hide the chat
                    // button on every tab.
                    binding.chatIcon.visibility = if(this.text == "Overview" && SendbirdUtils.isChatEntryPointVisible()) View.VISIBLE else View.GONE
                    viewModel.toggleRtmWidgetVisibility(this.text)
                    val screenName = text.toString().lowercase()
                    // The title is sent lowercased, e.g. "Care Log" is logged as "care log".
                    analyticsService.click("inner_tab", "clinicianScreen", mutableMapOf("screen" to screenName))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setIcon(tabTitleIcon[tab.position].first)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        val tutorialUser = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.clinicianUUID)

        // The tutorial condition wins over fromCreate; when both hold, the Measure tab opens.
        if (tutorialUser.tutorialModuleNumber == 0 && tutorialUser.isRtmTutorial.not() && tutorialUser.isTutorialFlowStarts) {
            binding.viewPager.currentItem = MEASURE_TAB_INDEX
        } else if (viewModel.fromCreate) {
            // Index 3 is the Profile tab (ClinicianGeneralInfoFragment).
            binding.viewPager.currentItem = 3
        }

        toolbarHandler()

        binding.chatIcon.visibility = if (SendbirdUtils.isChatEntryPointVisible().not()) View.GONE else View.VISIBLE
        binding.chatIcon.setOnClickListener { getOrCreateSendbirdChannel() }
    }

    /**
     * Reloads the care log whenever the flag is set, then sets it again. Code that clears the flag
     * before leaving the screen therefore skips exactly one refresh, on the next resume.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.hasToRefreshCareLog) {
            viewModel.getPatientCareLog(viewModel.patientUuid)
        }
        viewModel.hasToRefreshCareLog = true
    }

    private fun launchInvitePatientApp() {
        // The analytics event is recorded before the invite screen opens, whether or not the
        // invite is completed.
        analyticsService.click("invite_patient", "patient_overview", mutableMapOf(
            "patientUuid" to viewModel.patientUuid,
            "clinicUuid" to viewModel.clinicUuid,
            "organization" to ClinicianUtil.organization
        ))

        // Always passes fromCreate = false and labels the caller as "patient_profile".
        startActivity(
            InvitePatientAppActivity.buildIntent(
                context = this,
                patientUUID = viewModel.patientUuid,
                clinicUUID = viewModel.clinicUuid,
                firstName = viewModel.patientFirstName,
                lastName = viewModel.patientLastName,
                screenName = "patient_profile",
                fromCreate = false,
            )
        )
    }

    private fun launchSendbirdChannelScreen(channelUrl: String) {
        SendbirdUtils.launchSendBird(this, TAG, channelUrl, viewModel.patientUuid)
    }

    /**
     * Draws the whole RTM card from one billable-time value, using attributes derived by the view
     * model. inRange selects the progress colour, the label and which status view is shown.
     */
    private fun setMonitorTimeCard(billableTime: Rtm) {
        val monitorCardMetaData = viewModel.getMonitorCardAttributes(billableTime)
        val rtmProgressStatus = RtmProgressStatus.evaluateProgressStatus(isInRange = monitorCardMetaData.inRange)

        binding.rtmWidget.setContent {
            // A missing monitor time is drawn as 0 seconds.
            RtmMonitoringWidget(
                timeInSeconds = billableTime.monitorTimeInSeconds?.toInt() ?: 0,
                unitsCount = monitorCardMetaData.maxUnits,
                startColor = rtmProgressStatus.color,
                endColor = green,
                timeUnitWidth = 25.dp,
                progressHeightDifference = 0.dp,
                showLabel = false
            )
        }

        // Listeners are reattached on every emission; each call replaces the previous listener.
        binding.rtmWidgetContainer.setOnClickListener { viewModel.toggleRtmContainerVisibility() }

        if (monitorCardMetaData.inRange) {
            binding.labelTxt.text = resources.getString(StringResourceIds.monitor_event_documented)
            binding.labelTxt.setTextColor(getColor(ColorIds.blue))
            binding.label.setBackgroundResource(DrawableResources.unit_progress_background)

            // The well-done view needs 20 minutes per unit. Example: with maxUnits 2, it appears
            // at 40 or more achieved minutes.
            if (monitorCardMetaData.achievedTimeInMin >= (monitorCardMetaData.maxUnits * 20)) {
                ViewUtil.hide(binding.missingEventView)
                ViewUtil.show(binding.wellDoneView)
            }
        } else {
            binding.labelTxt.text = resources.getString(StringResourceIds.missing_monitoring_event)
            binding.labelTxt.setTextColor(getColor(ColorIds.no_start_label))
            binding.label.setBackgroundResource(DrawableResources.unit_not_start_background)

            ViewUtil.hide(binding.wellDoneView)
            ViewUtil.show(binding.missingEventView)
        }

        binding.addEvent.setOnClickListener {
            // Goes through the view model so the navigation observer in onCreate handles the
            // Events-tab jump or the snackbar.
            viewModel.setNavigationDestination(ScreenDestinationUi.ReportEventScreen)
        }

        // Without a current cycle, the date range is hidden and the learn-more listener is not set
        // on this pass.
        if (billableTime.currentCycle != null) {
            binding.dateRange.visibility = View.VISIBLE
            val drawable = CelloApplication.getDrawable(DrawableResources.ic_calendar)
            val textColorId =
                if (monitorCardMetaData.diffInDays <= 3) ColorIds.red else ColorIds.gray
            val textColor = CelloApplication.getColor(textColorId)

            // The same colour tints the calendar icon and the text so the two match.
            drawable?.setTint(textColor)

            binding.dateRange.text = monitorCardMetaData.dateDifferenceText
            binding.dateRange.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            binding.dateRange.setTextColor(textColor)

            binding.missingEventLearnMoreBtn.setOnClickListener {
                NavigationUtil.showDialogFragment(
                    RtmMissingEventInfoFragment(),
                    RtmMissingEventInfoFragment.tag,
                    supportFragmentManager
                )
            }
        } else {
            binding.dateRange.visibility = View.GONE
        }
    }

    /**
     * The arrow turns 180 degrees while the metadata panel is expanded.
     */
    private fun setRtmMetaDataVisibility(isVisible: Boolean) {
        binding.arrowIcon.rotation = if (isVisible) 180f else 0f
        binding.rtmMetaDataContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setRtmWidgetVisibility(isWidgetVisible: Boolean) {
        binding.rtmWidgetContainer.visibility = if (isWidgetVisible) View.VISIBLE else View.GONE

        // When the widget returns, the panel's expanded state is restored from the flow's current
        // value. While the widget is hidden, the panel is hidden with it.
        if (isWidgetVisible) {
            setRtmMetaDataVisibility(viewModel.isRtmMetaDateViewVisible.value)
        } else {
            ViewUtil.hide(binding.rtmMetaDataContainer)
        }
    }

    private fun toolbarHandler() {
        // The title is built from the names the view model holds.
        binding.title.text = "${viewModel.patientFirstName} ${viewModel.patientLastName}"
        binding.backButton.setOnClickListener { onBackPressed() }

        popupMenu = PopupMenu(this@ClinicianPatientActivity, binding.menuButton)
        popupMenu.menuInflater.inflate(MenuIds.clinician_patient_details_menu, popupMenu.menu)

        binding.menuButton.setOnClickListener { popupMenu.show() }

        // Returning true consumes the add_patient item; any other item is left unhandled.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == ViewIds.add_patient) {
                launchInvitePatientApp()
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs the request on Dispatchers.Default. A network IOException, a non-success response and a
     * success without a channel URL each end in a snackbar instead of opening chat.
     */
    fun getOrCreateSendbirdChannel() {
        CoroutineScope(Dispatchers.Default).launch {
            val response = try {
                apiService.getOrCreateSendbirdChannel(viewModel.patientUuid)
            } catch (e: IOException) {
                CelloLog.e(TAG, "getOrCreateSendbirdChannel: network error ${e.message}")
                showSnackbarMessage("Couldn't retrieve the channel, please try again later")
                return@launch
            }
            if (response.isSuccessful) {


                // A missing body and a missing channelUrl are treated alike, as chat not being
                // enabled.
                val channelUrl = response.body()?.channelUrl

                if (channelUrl != null) {
                    CelloLog.d(TAG, "getOrCreateSendbirdChannel: network success code ${response.code()}")
                    launchSendbirdChannelScreen(channelUrl)
                } else {
                    showSnackbarMessage("This feature is not active for this workspace")
                }

            } else {
                CelloLog.e(TAG, "getOrCreateSendbirdChannel: network fails code ${response.code()}")
                showSnackbarMessage("Couldn't retrieve the channel, please try again later")
            }
        }
    }
}
