/*
 * Shows the clinician-facing summary of one recorded measurement and sends the user on to tagging,
 * a new recording, or back to the caller. The activity observes SummaryViewModel LiveData:
 * summaryData decides which screen appears (timeout, no-connection or no-analysis fragments, a
 * reduced summary fragment, or the full tabbed pager), while selfReport and deletePerception end
 * the activity. For a full or accepted partial result, uiHandler calls initPager, which builds the
 * tab fragments, titles and icons as parallel lists, attaches them to the TabLayout, sets the
 * insight badges and then starts the showcase tutorial. The fragments list is shared by initPager
 * and navigationShowCase. onCreate must inflate the binding before wiring clicks, appBarHandler
 * and the observers.
 */
package com.lorvorix.summary.newSummary.clinicianSummary

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.lorvorix.CelloApplication
import com.lorvorix.GenericPopupDialogFragment
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.base.NoConnectionFragment
import com.lorvorix.base.ViewPagerAdapter
import com.lorvorix.clinician.fragment.ClinicialLearnMoreDialogFragment
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment
import com.lorvorix.clinician.tags.ClinicianTagsActivity
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.InsightTypeCard
import com.lorvorix.data2.domain.summary.StateResult
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.main.showCase.BubbleShowCase
import com.lorvorix.main.showCase.BubbleShowCaseBuilder
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireActivity
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.AlternativeSummaryFragment
import com.lorvorix.summary.PedometerWalkSummaryFragment
import com.lorvorix.summary.newSummary.ClinicianSummaryTab
import com.lorvorix.summary.newSummary.SpeculatedTugFragment
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.UiEvent
import com.lorvorix.summary.newSummary.fallRisk.FallIndicatorFragment
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportFragment
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment
import com.lorvorix.summary.noSummary.NoAnalysisFragment
import com.lorvorix.summary.noSummary.TimeOutFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ShowCaseUtil
import com.lorvorix.utils.TutorialClass
import com.lorvorix.utils.ViewUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvino.android.R
import com.ralvino.android.databinding.ClinicianSummaryBinding
import com.ralvino.android.databinding.CustomTabHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import org.json.JSONObject
import kotlin.collections.mutableMapOf

/**
 * Implements the callbacks of the fragments and dialogs it hosts; each callback either finishes,
 * starts a new recording, refetches the summary, deletes the measurement or ends the tutorial.
 */
@AndroidEntryPoint
class ClinicianSummaryActivity : Hilt_ClinicianSummaryActivity(),
    NoAnalysisFragment.NoAnalysisButtonClicksListener,
    TimeOutFragment.TimeOutFragmentsClicksListener, SpeculatedTugFragment.SpeculatedTugFragmentDiscard,
    GenericPopupDialogFragment.GenericPopupClicksListener, PedometerWalkSummaryFragment.PartWalkContinue,
    TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener,
    NoConnectionFragment.NoConnectionButtonListener {

    /**
     * Inflated in onCreate; every handler below reads it, so nothing may touch it before onCreate
     * has run.
     */
    private lateinit var binding: ClinicianSummaryBinding

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Activity-scoped view model that carries activityName, perceptionUUID, patientUUID and
     * fromRecorder, which nearly every branch below reads.
     */
    private val viewModel: SummaryViewModel by viewModels()
    /**
     * Filled only by initPager, in the same order as its tabTitle and tabIcon lists, so index i is
     * both the pager page and the tab position; navigationShowCase uses its size as the tab count.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Holds the showcase whose step callback fired last, so onTutorialSkip can end the whole
     * sequence; null until the first step's callback runs.
     */
    private var bubbleShowCase: BubbleShowCase? = null

    /**
     * Fades the toolbar score view in as the app bar collapses: with totalScrollRange 200 and
     * verticalOffset -100, offsetAlpha is 0.5, so the view fades to 1; at -90 it is 0.45 and the
     * view stays hidden.
     */
    private fun appBarHandler() {
        binding.toolbarScoreView.root.alpha = 0f
        // Captured by the listener lambda so the shown state survives between offset callbacks.
        var isFragmentTitleShown = false
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offsetAlpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
            val shouldShowFragmentTitle = offsetAlpha >= 0.5
            // Animates only when the 0.5 threshold is crossed, so the many offset callbacks during
            // a scroll do not restart the fade each time.
            if (shouldShowFragmentTitle != isFragmentTitleShown) {
                binding.toolbarScoreView.root.animate().alpha(if (shouldShowFragmentTitle) 1f else 0f).start()
                isFragmentTitleShown = shouldShowFragmentTitle
            }
        })
    }

    /**
     * Observers use the activity as lifecycle owner; this runs last in onCreate, after the binding
     * and click listeners exist.
     */
    private fun dataObservation() {
        viewModel.summaryData.observe(this) { resource -> handleSummaryResource(resource)}
        viewModel.selfReport.observe(this) { resource -> onSelfReportResource(resource) }
        viewModel.uiEvent.observe(this) { event -> handleUiEvent(event) }
        // The emitted value is ignored: any emission returns RESULT_OK to the caller, with the
        // perception id under DELETED_ITEM_ID, and closes the screen.
        viewModel.deletePerception.observe(this) {
            val intent = Intent()
            intent.putExtra("DELETED_ITEM_ID", viewModel.perceptionUUID)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The progress bar shows only while loading. The error message "TIME_OUT" opens the timeout
     * screen and "CONNECTION" opens the no-connection screen. Any other error, including a null
     * message, and any success with null data fall back to the default no-analysis screen.
     */
    private fun handleSummaryResource(resource: ResponseResource<SummaryDataUI?>) {
        binding.summaryProgressBar.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
        when (resource.status) {
            Status.LOADING -> CelloLog.d(TAG, "getSummaryLoading")
            Status.ERROR -> if (resource.message != null && resource.message == "TIME_OUT") {
                loadWalkTimeOut()
            } else if (resource.message != null && resource.message == "CONNECTION") {
                loadConnectionLostFragment()
            } else {
                loadNoAnalysisFragment(NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value)
            }
            Status.SUCCESS -> resource.data?.let { handleSuccess(it) }
                ?: loadNoAnalysisFragment(NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value)
        }
    }

    /**
     * Loads AlternativeSummaryFragment when the view model asks for it, but does not return, so
     * the when below still runs and can replace that fragment. A null resultState is checked as
     * StateResult.NONE.value.
     */
    private fun handleSuccess(data: SummaryDataUI) {
        if (viewModel.needToShowAlternativeSummary(data.resultState ?: StateResult.NONE.value)) {
            loadPartSummary(AlternativeSummaryFragment(), AlternativeSummaryFragment::class.java.simpleName)
        }

        // FULL always builds the full UI. For example, PARTIAL with activity TUG is not walk-type,
        // so it shows data.error's code if present, else the default error.
        when(data.resultState) {
            null -> loadNoAnalysisFragment(NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value)
            StateResult.FULL.value -> uiHandler(data)
            StateResult.MINIMAL.value -> handleMinimalState()
            // a partial result is only shown for walk-type activities
            else -> if (data.resultState == StateResult.PARTIAL.value &&
                (viewModel.activityName == ActivityName.WALK.key ||
                    viewModel.activityName == ActivityName.DUAL_TASK.key ||
                    viewModel.activityName == ActivityName.SIX_MIN_WALK.key)
            ) {
                uiHandler(data)
            } else if (data.error != null) {
                loadNoAnalysisFragment(data.error.code)
            } else {
                loadNoAnalysisFragment(NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value)
            }
        }
    }

    /**
     * Walk-type activities get the pedometer summary and TUG gets the speculated TUG screen; any
     * other activity matches no branch and loads nothing here.
     */
    private fun handleMinimalState() {
        when (viewModel.activityName) {
            ActivityName.WALK.key, ActivityName.DUAL_TASK.key, ActivityName.SIX_MIN_WALK.key ->
                loadPartSummary(PedometerWalkSummaryFragment(), PedometerWalkSummaryFragment::class.java.simpleName)
            ActivityName.TUG.key ->
                loadPartSummary(SpeculatedTugFragment(), SpeculatedTugFragment::class.java.simpleName)
        }
    }

    /**
     * The gait lab tab appears only for WALK and DUAL_TASK; SIX_MIN_WALK is left out.
     */
    private fun hasToShowGitlabTab(): Boolean {
        return viewModel.activityName == ActivityName.WALK.key || viewModel.activityName == ActivityName.DUAL_TASK.key
    }

    /**
     * Tab order is Highlights, Fall risk (WALK, DUAL_TASK, STS, TUG only), Compare, then Gait lab
     * (WALK, DUAL_TASK only). For example, WALK gives 4 tabs, STS gives 3, and SIX_MIN_WALK gives
     * 2 (Highlights, Compare).
     */
    private fun initPager(summaryItem: SummaryDataUI) {
        val tabTitle: ArrayList<String> = ArrayList()
        val tabIcon: ArrayList<Pair<Int?, Int?>> = ArrayList()
        var tab = ClinicianSummaryTab.HIGHLIGHTS_TAB
        fragments.add(SummaryHighlightFragment())
        tabTitle.add(CelloApplication.getString(tab.title))
        tabIcon.add(Pair(tab.icon, tab.selectedIcon))

        if (viewModel.activityName == ActivityName.WALK.key ||
            viewModel.activityName == ActivityName.DUAL_TASK.key ||
            viewModel.activityName == ActivityName.STS.key ||
            viewModel.activityName == ActivityName.TUG.key
        ) {
            tab = ClinicianSummaryTab.FALL_RISK_TAB
            fragments.add(SummaryFallRiskFragment())
            tabTitle.add(CelloApplication.getString(tab.title))
            tabIcon.add(Pair(tab.icon, tab.selectedIcon))
        }

        tab = ClinicianSummaryTab.COMPARE_TAB
        fragments.add(
            SummaryCompareFragment.newInstance(true, viewModel.defaultScope)
        )
        tabTitle.add(CelloApplication.getString(tab.title))
        tabIcon.add(Pair(tab.icon, tab.selectedIcon))

        if (hasToShowGitlabTab()) {
            tab = ClinicianSummaryTab.GAIT_LAB_TAB
            fragments.add(GaitLabReportFragment())
            tabTitle.add(CelloApplication.getString(tab.title))
            tabIcon.add(Pair(tab.icon, tab.selectedIcon))
        }

        // The adapter is set before TabLayoutMediator.attach, which needs an adapter on the pager
        // when it populates the tabs.
        binding.pager.adapter = ViewPagerAdapter(this, fragments)
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitle[position]
            val tabHeaderBinding = CustomTabHeaderBinding.inflate(LayoutInflater.from(this), binding.tabLayout, false)
            tabHeaderBinding.tabText.text = tabTitle[position]
            // Tabs start with the unselected icon (first); the selected one (second) is swapped in
            // by the listener and at the end of initPager. Both must be non-null because of !!.
            tabHeaderBinding.tabIcon.setImageResource(tabIcon[position].first!!)
            tab.customView = tabHeaderBinding.root
        }.attach()

        // This listener is added after attach has already selected the first tab, so it gets no
        // callback for that tab; the end of initPager sets tab 0's selected icon by hand.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    analyticsService.screen(
                        "Clinician summary screen", mutableMapOf(
                            Pair(
                                "Tab", if (tab.text.toString() == CelloApplication.getString(
                                        ClinicianSummaryTab.COMPARE_TAB.title)) {
                                    "Comparison"
                                } else {
                                    tab.text.toString()
                                }
                            ),
                            Pair(
                                "Level", if (summaryItem.showPartialAnalysis) {
                                    "Partial"
                                } else {
                                    "Full"
                                }
                            ),
                            Pair("Perception", viewModel.perceptionUUID),
                            Pair("Activity name", viewModel.activityName)
                        )
                    )

                    setSpecificTabIcon(tab, tabIcon[tab.position].second!!)
                    // Opening the Fall risk or Compare tab hides the pulsing badge that insight
                    // cards may have turned on below.
                    if (tab.text.toString() == CelloApplication.getString(ClinicianSummaryTab.FALL_RISK_TAB.title) ||
                        tab.text.toString() == resources.getString(ClinicianSummaryTab.COMPARE_TAB.title)) {
                        showOrHideBadge(tab, false)
                    }
                }
            }

            // Restores the unselected icon of the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setSpecificTabIcon(tab, tabIcon[tab.position].first!!)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The Fall risk tab gets a badge if any insight card is a fall-risk type. When that tab
        // does not exist, for example for SIX_MIN_WALK, getTabByTitle returns null and nothing
        // happens.
        summaryItem.insights?.cards?.find { it.type == InsightTypeCard.FALL_RISK.key || it.type == InsightTypeCard.WALK_FALL_RISK.key }
            ?.let {
                getTabByTitle(CelloApplication.getString(ClinicianSummaryTab.FALL_RISK_TAB.title), binding.tabLayout)?.let {
                    showOrHideBadge(it, true)
                }
            }

        // In the same way, a trend-type insight card puts a badge on the Compare tab.
        summaryItem.insights?.cards?.find { it.type == InsightTypeCard.TREND.key || it.type == InsightTypeCard.WALK_TREND.key }
            ?.let {
                getTabByTitle(CelloApplication.getString(ClinicianSummaryTab.COMPARE_TAB.title), binding.tabLayout)?.let {
                    showOrHideBadge(it, true)
                }
            }

        // Needed because the selection listener missed the initial selection of tab 0.
        binding.tabLayout.getTabAt(0)?.let {
            setSpecificTabIcon(it, tabIcon[0].second!!)
        }
        ViewUtil.show(binding.tabLayoutContainer)
        // Runs after the tabs exist, since each showcase step points at a tab's view.
        navigationShowCase()
    }

    /**
     * Does nothing when the tab has no custom view or the view lacks tabIcon.
     */
    fun setSpecificTabIcon(tab: TabLayout.Tab, icon: Int) {
        tab.customView?.findViewById<ImageView>(R.id.tabIcon)?.setImageResource(icon)
    }

    /**
     * The animation is loaded only when showing the badge; hiding just sets it to GONE.
     */
    fun showOrHideBadge(tab: TabLayout.Tab, isVisible: Boolean) {
        tab.customView?.findViewById<ImageView>(R.id.pulsingBadge)?.let { badge ->
            if (isVisible) {
                GlideUtils.loadImageWithUrl(badge, R.raw.pulsing_animation)
            }
            badge.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun uiHandler(dataUI: SummaryDataUI) {
        initPager(dataUI)
        binding.appbar.visibility = View.VISIBLE
        binding.buttonsLayout.visibility = View.VISIBLE
        binding.measurementTitle.text = viewModel.activityTitle
        ViewUtil.show(binding.toolbarMain)

        // meta data handler
        viewModel.summaryUseCase.metaDataUiHandler(binding.metaDataView, dataUI, false, viewModel.activityName == ActivityName.STAIRS.key)
        viewModel.summaryUseCase.toolBarProgressViewHandler(binding.toolbarScoreView, dataUI)

        // Chips are added in a fixed order: assistive device, assistance level, tags, medical
        // devices, then use of hands. The whole block, including the partial "learn why" link,
        // runs only when perceptionData is non-null.
        dataUI.metaData?.perceptionData?.let { info ->

            val chipNameAndIcon = ArrayList<Pair<String?, Int?>>()

            // An id with no matching answer adds no chip.
            info.assistiveDevice?.let {
                val assistiveDeviceObj = ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                    ClinicianTagsQuestionType.ASSISTIVE_DEVICE, it
                )
                assistiveDeviceObj?.run {
                    chipNameAndIcon.add(Pair(assistiveDeviceObj.answer, assistiveDeviceObj.icon))
                }
            }

            info.levelOfAssistance?.let {
                val levelOfAssistanceObj = ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                    ClinicianTagsQuestionType.ASSISTANCE, it
                )
                levelOfAssistanceObj?.run {
                    chipNameAndIcon.add(Pair(levelOfAssistanceObj.answer, levelOfAssistanceObj.icon))
                }
            }

            // Each tag is looked up as a footwear answer: a match adds that answer's text and icon
            // and return@forEach skips the fallback, while an unmatched tag is added as its raw
            // string with no icon.
            info.tags?.forEach {
                val footwearObj = ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                    ClinicianTagsQuestionType.FOOTWEAR, it
                )
                footwearObj?.run {
                    chipNameAndIcon.add(Pair(footwearObj.answer, footwearObj.icon))
                    return@forEach
                }
                chipNameAndIcon.add(Pair(it, null))
            }

            info.medicalDevice?.forEach {
                chipNameAndIcon.add(Pair(it, null))
            }

            // Null adds no chip; true and false use the same icon with opposite labels.
            info.useOfHands?.let {
                if (it) {
                    chipNameAndIcon.add(Pair("Use of hands", R.drawable.tags_use_hands_icon))
                } else {
                    chipNameAndIcon.add(Pair("No use of hands", R.drawable.tags_use_hands_icon))
                }
            }

            // An empty list hides the chip group instead of leaving it empty on screen.
            if (chipNameAndIcon.isNotEmpty()) {
                ClinicianOverviewFragment.addChipToWalk(chipNameAndIcon, binding.metaDataView.tagsChips, this)
            } else {
                ViewUtil.hide(binding.metaDataView.tagsChips)
            }

            // The "learn why" link shows only for PARTIAL results and opens the score-unavailable
            // sheet.
            if (dataUI.resultState == StateResult.PARTIAL.value) {
                binding.metaDataView.partialLearnWhy.visibility = View.VISIBLE
                binding.metaDataView.partialLearnWhy.setOnClickListener {
                    showScoreUnavailableBottomSheet()
                }
            } else binding.metaDataView.partialLearnWhy.visibility =
                View.GONE
        }
    }

    /**
     * Handles only OnInsightClick; other events and card types are ignored. For parameter cards,
     * the clicked insight is posted to the view model before ParameterDeepDiveFragment is shown.
     */
    private fun handleUiEvent(event: UiEvent?) {
        if (event is UiEvent.OnInsightClick) {
            when (event.insightObj.type) {
                InsightTypeCard.WALK_FALL_RISK.key -> {
                    replaceFragment(
                        FallIndicatorFragment.newInstance(event.insightObj.text.toString()),
                        FallIndicatorFragment::class.java.simpleName
                    )
                }

                InsightTypeCard.WALK_TREND.key -> {
                    replaceFragment(
                        SummaryCompareFragment.newInstance(false, event.insightObj.scope),
                        "SummaryTrendFragment"
                    )
                }

                InsightTypeCard.PARAMETER.key -> {
                    viewModel.postParamData(event.insightObj)
                    replaceFragment(
                        ParameterDeepDiveFragment(),
                        ParameterDeepDiveFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    /**
     * On success, the after-measure tagging screen opens and this activity finishes; on error it
     * only finishes.
     */
    private fun onSelfReportResource(resource: ResponseResource<*>) {
        when (resource.status) {
            Status.LOADING -> CelloLog.d(TAG, "selfReportLoading")
            Status.SUCCESS -> {
                loadAfterMeasureTags()
                finish()
            }
            Status.ERROR -> finish()
        }
    }

    /**
     * Runs only for flows started from the recorder. DUAL_TASK goes to the questionnaire and every
     * other activity goes to clinician tags, each given the patient, the stored SELECTED_CLINIC
     * (empty string if unset), the perception and the activity name.
     */
    private fun loadAfterMeasureTags() {
        if (viewModel.fromRecorder) {
            if (viewModel.activityName == ActivityName.DUAL_TASK.key) {
                startActivity(
                    DualTaskQuestionnaireActivity.buildIntent(
                        this,
                        viewModel.patientUUID,
                        Persistence.loadString("SELECTED_CLINIC", ""),
                        viewModel.perceptionUUID,
                        viewModel.activityName
                    )
                )
            } else {
                startActivity(
                    ClinicianTagsActivity.buildIntent(
                        this,
                        viewModel.patientUUID,
                        Persistence.loadString("SELECTED_CLINIC", ""),
                        viewModel.perceptionUUID,
                        viewModel.activityName
                    )
                )
            }
        }
    }

    /**
     * The fragment's retry button calls onNoConnectionButtonClicked, which refetches the summary.
     */
    private fun loadConnectionLostFragment() {
        CelloLog.i(TAG, "loadConnectionLostFragment")
        replaceFragment(NoConnectionFragment.newInstance(), TAG, false)
    }

    /**
     * Hides the app bar, logs the error code to Mixpanel and a "Minimal" screen event to
     * analytics, then shows the error fragment chosen from the code, activity and perception.
     */
    private fun loadNoAnalysisFragment(errorCode: Long) {
        binding.appbar.visibility = View.GONE
        CelloLog.i(TAG, "loadNoAnalysisFragment")
        MixpanelUtils.trackScreen(
            TAG, JSONObject()
                .put("title", "error")
                .put("error_code", errorCode)
        )
        analyticsService.screen(
            "Clinician summary screen", mutableMapOf(
                Pair("Tab", "null"),
                Pair("Level", "Minimal"),
                Pair("Perception", viewModel.perceptionUUID),
                Pair("Activity name", viewModel.activityName)
            )
        )
        replaceFragment(
            NoAnalysisFragment.getErrorFragmentAccordingToCodeAndActivity(
                errorCode,
                viewModel.activityName,
                viewModel.perceptionUUID
            ), TAG, false
        )
    }

    /**
     * Reduced summaries hide the app bar, so only the fragment's own layout shows.
     */
    private fun loadPartSummary(fragment: Fragment, tag: String) {
        binding.appbar.visibility = View.GONE
        replaceFragment(fragment, tag)
    }

    /**
     * Sends two events: long_walk_timeout, through the view model's analytics service, with the
     * remote-config timeout and the clinic; and the usual "Minimal" clinician summary event
     * through the injected service.
     */
    private fun loadWalkTimeOut() {
        CelloLog.i(TAG, "loadLongWalkTimeOut")
        val longWalkTimeOutValue = CelloApplication.getInstance().remoteConfig.getLongWalkTimeOut()
        viewModel.analyticsService.screen(
            "long_walk_timeout", mutableMapOf(
                Pair("timeout", longWalkTimeOutValue),
                Pair("perception_uuid", viewModel.perceptionUUID),
                Pair("clinicUuid", Persistence.loadString("SELECTED_CLINIC", ""))
            )
        )

        analyticsService.screen(
            "Clinician summary screen", mutableMapOf(
                Pair("Tab", "null"),
                Pair("Level", "Minimal"),
                Pair("Perception", viewModel.perceptionUUID),
                Pair("Activity name", viewModel.activityName)
            )
        )
        replaceFragment(TimeOutFragment.newInstance(), TAG, false)
    }

    /**
     * The first step points at the metadata progress container. Then each tab whose text matches a
     * ClinicianSummaryTab title adds a step using that tab's title and subtitle. Each step's
     * callback stores the showcase and opens the skip sheet.
     */
    private fun navigationShowCase() {

        val showCaseList = ArrayList<BubbleShowCaseBuilder>()
        showCaseList.add(
            ShowCaseUtil.showCase(
                this,
                CelloApplication.getString(R.string.walk_score_showcase_title),
                CelloApplication.getString(R.string.walk_score_showcase_title),
                CelloApplication.getString(R.string.walk_score_showcase_description),
                R.color.blue,
                R.color.white,
                binding.metaDataView.progressContainer,
                BubbleShowCase.ArrowPosition.TOP,
                R.color.white,
                {
                    bubbleShowCase = it
                    showTutorialSkippingBottomSheet()
                }
            )
        )

        val tabCount = fragments.size
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let { railTab ->
                val selectedTab = ClinicianSummaryTab.values().find { CelloApplication.getString(it.title) == railTab.text }
                selectedTab?.let {
                    showCaseList.add(
                        ShowCaseUtil.showCase(
                            this,
                            CelloApplication.getString(selectedTab.title),
                            CelloApplication.getString(selectedTab.title),
                            CelloApplication.getString(selectedTab.subtitle),
                            R.color.blue,
                            R.color.white,
                            railTab.view,
                            BubbleShowCase.ArrowPosition.TOP,
                            R.color.white,
                            {
                                bubbleShowCase = it
                                showTutorialSkippingBottomSheet()
                            }
                        )
                    )
                }
            }
        }
        ShowCaseUtil.showSequence(showCaseList)
    }

    /**
     * Popping a back-stack fragment also shows the collapsing toolbar again, since
     * isToolbarVisible may have hidden it; with an empty back stack the activity finishes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStack()
            ViewUtil.show(binding.collapsingToolbar)
        } else {
            finish()
        }
    }

    /**
     * Takes the same path as the continue button when no tutorial applies.
     */
    override fun onPartWalkContinueClick() {
        loadAfterMeasureTags()
        finish()
    }

    /**
     * Starts a new recording of the same activity for the same patient, passing false as the
     * second argument, and closes this summary.
     */
    override fun onErrorScreenTryAgainClicked() {
        startActivity(
            RecordingActivity.buildIntent(
                this,
                false,
                viewModel.activityName,
                patientUuid = viewModel.patientUUID
            )
        )
        finish()
    }

    override fun onTimeOutCloseClick() {
        finish()
    }

    override fun onDiscardTugClick() {
        finish()
    }

    /**
     * Refetches; the summaryData observer then handles the new result like the first.
     */
    override fun onNoConnectionButtonClicked() {
        viewModel.fetchData()
    }

    /**
     * The dialog's confirm button calls onActionableButtonClicked, which asks the view model to
     * delete; the deletePerception observer then returns the result and finishes.
     */
    private fun launchDiscardMeasurementDialog() {
        val genericPopupDialogFragment = GenericPopupDialogFragment.newInstance(
            "Discard measurement",
            "Are you sure you want to discard the selected measurement?\n\nThis action cannot be undone. Deleting this measurement may affect any function related to motion measurements in the system. Make sure to review and change them in your EMR record if needed.",
            "Discard")
        genericPopupDialogFragment.setGenericPopupClicksListener(this@ClinicianSummaryActivity)
        genericPopupDialogFragment.show(supportFragmentManager, "DELETE_PERCEPTION")
    }

    override fun onActionableButtonClicked() {
        viewModel.deletePerception()
    }

    private fun showScoreUnavailableBottomSheet() {
        NavigationUtil.showDialogFragment(
            ClinicialLearnMoreDialogFragment.newInstance(
                R.string.score_unavailable_title, R.string.learn_why_score_unavailable),
            "showScoreUnavailableBottomSheet", supportFragmentManager
        )
    }

    /**
     * Hides the collapsing toolbar; onBackPressed shows it again after popping a fragment.
     */
    fun isToolbarVisible() {
        ViewUtil.hide(binding.collapsingToolbar)
    }

    /**
     * The binding must be inflated and set before simplifiedHeaderHandler and the observers,
     * because both write to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClinicianSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simplifiedHeaderHandler()
        binding.icClose.setOnClickListener { finish() }
        binding.icBack.setOnClickListener { finish() }
        binding.icDiscard.setOnClickListener {
            launchDiscardMeasurementDialog()
        }
        binding.continueButton.setOnClickListener {
            MixpanelUtils.trackClick(TAG, "finish view clinician summary", JSONObject().put("activity_name", viewModel.activityName))
            // From the recorder, the tutorial overlay appears only if the tutorial flow has
            // started, is at module 1, the activity is WALK and skip was never clicked. The
            // overlay's continue button moves the user to module 2, saves and finishes. Otherwise
            // the tagging screen opens and the activity finishes; outside the recorder flow it
            // just finishes.
            if (viewModel.fromRecorder) {

                val tutorialUser = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.getClinicianUUID())
                val isTutorialFlowStarts = tutorialUser.isTutorialFlowStarts
                val isTutorialRtm = tutorialUser.isRtmTutorial

                if (isTutorialFlowStarts &&
                    tutorialUser.tutorialModuleNumber == 1 &&
                    viewModel.activityName == ActivityName.WALK.key &&
                    !tutorialUser.tutorialSkipClicked) {
                    binding.tutorialSummary.root.visibility = View.VISIBLE
                    binding.tutorialSummary.tutorialSummaryContinue.setOnClickListener {
                        tutorialUser.tutorialModuleNumber = 2
                        TutorialClass.saveTutorialUserByUUID(tutorialUser)
                        finish()
                    }

                    // RTM tutorial users get their own image, title and subtitle.
                    if (isTutorialRtm) {
                        binding.tutorialSummary.iamgeTop.setImageResource(R.drawable.tutorial_summary_rtm)
                        binding.tutorialSummary.title.text = CelloApplication.getString(R.string.tutorial_summary_rtm_title)
                        binding.tutorialSummary.subTitle.text = CelloApplication.getString(R.string.tutorial_summary_rtm_sub_title)
                    } else {
                        binding.tutorialSummary.iamgeTop.setImageResource(R.drawable.tutorial_summary)
                        binding.tutorialSummary.title.text = CelloApplication.getString(R.string.tutorial_summary_title)
                        binding.tutorialSummary.subTitle.text = CelloApplication.getString(R.string.tutorial_summary_sub_title)
                    }

                } else {
                    loadAfterMeasureTags()
                    finish()
                }
            } else {
                finish()
            }
        }
        appBarHandler()
        dataObservation()
    }

    /**
     * Ends the whole showcase sequence through the last stored step; does nothing if no step
     * callback has fired.
     */
    override fun onTutorialSkip() {
        bubbleShowCase?.finishSequence()
    }

    private fun showTutorialSkippingBottomSheet() {
        TutorialSkippingBottomSheetFragment.newInstance().apply {
            setTutorialSkippingBottomSheetListener(this@ClinicianSummaryActivity)
        }.run {
            NavigationUtil.showDialogFragment(this,TutorialSkippingBottomSheetFragment::class.java.simpleName,supportFragmentManager)
        }
    }

    /**
     * Accessibility mode shows the simplified toolbar instead of the header. Its back and discard
     * listeners are set in both modes, and its discard icon is always made visible.
     */
    private fun simplifiedHeaderHandler() {
            binding.headerView.visibility = if (!viewModel.accessibilityMode()
            ) View.VISIBLE else View.GONE
            binding.simplifiedToolbar.root.visibility = if (viewModel.accessibilityMode()
            ) View.VISIBLE else View.GONE

            binding.simplifiedToolbar.backLayout.setOnClickListener {
                finish()
            }

            ViewUtil.show(binding.simplifiedToolbar.icDiscard)
            binding.simplifiedToolbar.icDiscard.setOnClickListener {
                launchDiscardMeasurementDialog()
            }
    }

    companion object {
        val TAG: String = ClinicianSummaryActivity::class.java.simpleName

        /**
         * The extras use these literal keys; fromRecorder defaults to true, which enables the
         * tagging and tutorial paths.
         */
        fun buildIntent(
            context: Context,
            perceptionUUID: String, activityName: String,
            fromRecorder: Boolean = true, patientUUID: String,
        ): Intent {
            val intent = Intent(context, ClinicianSummaryActivity::class.java)
            intent.putExtra("PERCEPTION_UUID", perceptionUUID)
            intent.putExtra("ACTIVITY_NAME", activityName)
            intent.putExtra("FROM_RECORDER", fromRecorder)
            intent.putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
            return intent
        }

        /**
         * Scans the tabs in order and returns the first whose text equals title; tabs with null
         * text never match, and null is returned when none match.
         */
        fun getTabByTitle(title: String, tabLayout: TabLayout): TabLayout.Tab? {
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null && tab.text != null && tab.text.toString() == title) {
                    return tab
                }
            }
            return null
        }
    }
}
