/*
 * Shows the result of one recorded measurement and routes the user onward from it. The activity
 * observes three view-model streams. Summary updates drive the progress bar and choose what to
 * show: either this layout filled in by uiHandler, or one of the alternative, pedometer,
 * no-analysis, time-out or no-connection fragments. The other two streams only end the screen, one
 * of them after opening the post-measurement tag screens. Fragments and the discard popup call
 * back through the listener interfaces the activity implements, which delete the measurement,
 * refetch, restart recording or continue to tagging. buildIntent packs the perception, activity
 * name, recorder flag and patient identifiers as extras.
 */
package com.lorvorix.summary.newSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.GenericPopupDialogFragment
import com.lorvorix.base.NoConnectionFragment
import com.lorvorix.clinician.fragment.ClinicialLearnMoreDialogFragment
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment
import com.lorvorix.clinician.tags.ClinicianTagsActivity
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.InsightTypeCard
import com.lorvorix.data2.domain.summary.StateResult
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireActivity
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.AlternativeSummaryFragment
import com.lorvorix.summary.PedometerWalkSummaryFragment
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment
import com.lorvorix.summary.newSummary.fallRisk.FallIndicatorFragment
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportFragment
import com.lorvorix.summary.newSummary.insight.KeyFindingsFragment
import com.lorvorix.summary.newSummary.insight.SummaryInsightsAdapter
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment
import com.lorvorix.summary.noSummary.NoAnalysisFragment
import com.lorvorix.summary.noSummary.TimeOutFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ViewUtil.hide
import com.lorvorix.utils.ViewUtil.show
import com.ralvino.android.databinding.ActivitySummaryBinding
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hosts the summary screen and acts as the click listener for its error, time-out, popup,
 * partial-walk and no-connection fragments.
 */
@AndroidEntryPoint
class SummaryActivity : Hilt_SummaryActivity(), NoAnalysisFragment.NoAnalysisButtonClicksListener,
    TimeOutFragment.TimeOutFragmentsClicksListener, GenericPopupDialogFragment.GenericPopupClicksListener,
    PedometerWalkSummaryFragment.PartWalkContinue, NoConnectionFragment.NoConnectionButtonListener {

    /**
     * Assigned in onCreate before any other use, so touching it earlier throws an
     * uninitialized-property error.
     */
    lateinit var binding: ActivitySummaryBinding

    val viewModel: SummaryViewModel by viewModels()

    /**
     * Filled by Hilt during super.onCreate, so it is only usable after that call.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * The binding must be inflated and set as content view before simplifiedHeaderHandler and the
     * click listeners touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        simplifiedHeaderHandler()

        binding.icClose.setOnClickListener {
            finish()
        }

        binding.icDiscard.setOnClickListener {
            launchDiscardMeasurementDialog()
        }

        // From the recorder, Continue opens the tag or questionnaire screen before closing;
        // otherwise it only closes.
        binding.continueButton.setOnClickListener {
            if (viewModel.fromRecorder) {
                loadAfterMeasureTags()
                finish()
            } else
                finish()

        }

        // Observation starts last, after every listener is wired, so a summary that is already
        // available renders on a fully set-up screen.
        dataObservation()
    }

    /**
     * alternativeSummaryClicked goes to onDeletePerceptionObserved, which opens the tag screens
     * and finishes. deletePerception goes to onFinishObserved, which only finishes. Both handlers
     * ignore the emitted Boolean.
     */
    private fun dataObservation() {
        viewModel.summaryData.observe(this@SummaryActivity, ::onSummaryResourceChanged)
        viewModel.alternativeSummaryClicked.observe(this@SummaryActivity, ::onDeletePerceptionObserved)
        viewModel.deletePerception.observe(this@SummaryActivity, ::onFinishObserved)
    }

    /**
     * Finishes on every emission, whether the value is true or false.
     */
    private fun onFinishObserved(isClicked: Boolean) {
        finish()
    }

    /**
     * Branches are tried in order and the first match wins. A null state is passed as NONE so the
     * alternative-summary check still runs; null only reaches the no-analysis branch if that check
     * is false. Example: PARTIAL with WALK renders this layout, while PARTIAL with an activity
     * outside walk, dual task and six-minute walk falls to the last branch.
     */
    private fun handleSuccess(data: SummaryDataUI) {
        when {
            viewModel.needToShowAlternativeSummary(
                data.resultState ?: StateResult.NONE.value
            ) -> {
                // Shown in place of the normal summary whenever the view model says so, whatever
                // the state is.
                loadFragment(AlternativeSummaryFragment(), "AlternativeSummaryFragment")
            }

            data.resultState != null && (data.resultState == StateResult.FULL.value) -> {
                uiHandler(data)
            }

            // MINIMAL results only get the pedometer view for the three walking activities;
            // MINIMAL for any other activity falls through to the error branch.
            data.resultState != null && (data.resultState == StateResult.MINIMAL.value &&
                    (viewModel.activityName == ActivityName.WALK.key ||
                            viewModel.activityName == ActivityName.DUAL_TASK.key ||
                            viewModel.activityName == ActivityName.SIX_MIN_WALK.key)) -> {
                loadFragment(
                    PedometerWalkSummaryFragment(),
                    "PedometerWalkSummaryFragment"
                )
            }

            data.resultState != null && (data.resultState == StateResult.PARTIAL.value &&
                    (viewModel.activityName == ActivityName.WALK.key ||
                            viewModel.activityName == ActivityName.DUAL_TASK.key ||
                            viewModel.activityName == ActivityName.SIX_MIN_WALK.key)) -> {
                uiHandler(data)
            }

            // A missing state without an alternative summary is treated as the generic error.
            data.resultState == null -> {
                loadNoAnalysisFragment(
                    NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value
                )
            }

            else -> {
                // An error code in the payload selects a specific error fragment; without one the
                // default code is used.
                if (data.error != null) {
                    loadNoAnalysisFragment(data.error.code)
                } else {
                    loadNoAnalysisFragment(
                        NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value
                    )
                }
            }
        }
    }

    /**
     * The texts are fixed English strings rather than resources.
     */
    private fun launchDiscardMeasurementDialog() {
        val genericPopupDialogFragment = GenericPopupDialogFragment.newInstance(
            "Discard measurement",
            "Are you sure you want to discard the selected measurement?\n\nThis action cannot be undone. Deleting this measurement may affect any function related to motion measurements in the system.",
            "Discard"
        )
        // Registers this activity as the popup's listener so the popup's button callbacks are
        // handled here.
        genericPopupDialogFragment.setGenericPopupClicksListener(this)
        genericPopupDialogFragment.show(supportFragmentManager, "DELETE_PERCEPTION")
    }

    /**
     * Does nothing unless the screen was opened from the recorder. Dual-task measurements go to
     * the questionnaire and every other activity goes to the tag screen. The clinic id comes from
     * persistence, with an empty string when none is stored. Every caller finishes this activity
     * right after.
     */
    private fun loadAfterMeasureTags() {
        if (viewModel.fromRecorder)
            if (viewModel.activityName == ActivityName.DUAL_TASK.key) {
                startActivity(
                    DualTaskQuestionnaireActivity.buildIntent(
                        this,
                        viewModel.patientUUID,
                        clinicUUID = Persistence.loadString(
                            "SELECTED_CLINIC",
                            ""
                        ),
                        viewModel.perceptionUUID,
                        viewModel.activityName
                    )
                )
            } else
                startActivity(
                    ClinicianTagsActivity.buildIntent(
                        this,
                        viewModel.patientUUID,
                        clinicUUID = Persistence.loadString(
                            "SELECTED_CLINIC", ""
                        ),
                        perceptionUUID = viewModel.perceptionUUID,
                        activityName = viewModel.activityName
                    )
                )

    }

    private fun onDeletePerceptionObserved(isClicked: Boolean) {
        loadAfterMeasureTags()
        finish()
    }

    /**
     * Kept off the back stack, so Back from this screen finishes the activity instead of revealing
     * a blank container.
     */
    private fun loadConnectionLostFragment() {
        CelloLog.i(TAG, "loadConnectionLostFragment")
        replaceFragment(
            NoConnectionFragment.newInstance(),
            TAG,
            addToBack = false
        )
    }

    /**
     * Passes through to replaceFragment without choosing a back-stack setting, so that helper's
     * default applies.
     */
    private fun loadFragment(
        fragment: Fragment, tag: String
    ) {
        replaceFragment(fragment, tag)
    }

    /**
     * Reports the error code to analytics before swapping in the fragment that the factory picks
     * from the code, activity name and perception. It is kept off the back stack like the other
     * error screens.
     */
    private fun loadNoAnalysisFragment(errorCode: Long) {
        CelloLog.i(TAG, "loadNoAnalysisFragment")
        MixpanelUtils.trackScreen(
            TAG, JSONObject()
                .put("title", "error")
                .put("error_code", errorCode)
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
     * Back first pops a detail fragment opened from the summary, such as Gait Lab, key findings or
     * a deep dive. The activity finishes only when nothing is stacked.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Fills the activity's own layout for FULL results and for PARTIAL walking results. It shows
     * the header and buttons, metadata, insights, TUG breakdown, tag chips, notes and the
     * partial-score hint.
     */
    private fun uiHandler(data: SummaryDataUI) {
        binding.apply {
            headersFrame.visibility = VISIBLE
            buttonsLayout.visibility = VISIBLE
            // Gait Lab is offered only for walk or dual-task measurements that carry at least one
            // parameter.
            gaitlabButton.visibility =
                if (((viewModel.activityName == ActivityName.WALK.key || viewModel.activityName == ActivityName.DUAL_TASK.key)
                            && data.param != null) && data.param!!.isNotEmpty()
                ) VISIBLE else GONE
            gaitlabButton.setOnClickListener {
                replaceFragment(
                    GaitLabReportFragment(), "GaitLabReportFragment"
                )
            }

            measurementTitle.text = viewModel.activityTitle

            viewModel.summaryUseCase.patientMetaDataUiHandler(
                metaDataView,
                data,
                showDate = true
            )

            // With null insights the section keeps its layout visibility; with an empty card list
            // it is hidden.
            keyFindingsView.apply {
                data.insights?.let {
                    if (it.cards.isEmpty()) {
                        root.hide()
                    } else {
                        viewAllBtn.visibility =
                            if (it.showViewAllButton) VISIBLE else GONE
                        viewAllBtn.setOnClickListener { replaceFragment(KeyFindingsFragment(), "KeyFindingsFragment") }
                        val insights: ArrayList<InsightCardUI> = arrayListOf()
                        // Cards with empty text are dropped before the limit is applied. Example:
                        // 5 cards, one with empty text, and maxCardMain 3 leaves the first 3 of
                        // the remaining 4.
                        val filledInsights = it.cards.filter {
                            it.text.isNotEmpty()
                        }
                        val list = filledInsights.take(it.maxCardMain)
                        for (insight in list) insights.add(insight)
                        // Each tap logs an analytics click, then opens a detail screen chosen by
                        // the card type. Types not listed in the when only log the click.
                        val adapter = SummaryInsightsAdapter(this@SummaryActivity,
                            insights,
                            { insightObj ->
                                analyticsService.click(
                                    "insight",
                                    "insight",
                                    mutableMapOf("activity_name" to viewModel.activityName,
                                        "perception_uuid" to viewModel.perceptionUUID,
                                        "clinicUuid" to Persistence.loadString("SELECTED_CLINIC", ""))
                                )
                                when (insightObj.type) {
                                    InsightTypeCard.WALK_FALL_RISK.key -> {
                                        // The card text is converted to a string and passed to the
                                        // fall-indicator fragment.
                                        replaceFragment(
                                            FallIndicatorFragment.newInstance(insightObj.text.toString()),
                                            "FallIndicatorFragment"
                                        )
                                    }
                                    InsightTypeCard.WALK_TREND.key -> {
                                        replaceFragment(
                                            SummaryCompareFragment.newInstance(false, insightObj.scope),
                                            "SummaryTrendFragment"
                                        )
                                    }
                                    InsightTypeCard.PARAMETER.key -> {
                                        // The tapped card is stored in the view model before the
                                        // deep-dive fragment is opened.
                                        viewModel.postParamData(insightObj)
                                        replaceFragment(
                                            ParameterDeepDiveFragment(),
                                            "ParameterDeepDiveFragment"
                                        )
                                    }
                                }
                            }
                        )
                        val layoutManager = LinearLayoutManager(this@SummaryActivity)
                        insightsRecycleView.layoutManager = layoutManager
                        insightsRecycleView.adapter = adapter
                        root.show()
                    }
                }
            }

            // The breakdown view and its data are handed to the use case, which decides how they
            // are shown.
            viewModel.summaryUseCase.tugBreakdownHandler(
                tugBreakdown,
                data.breakdown
            )

            // Chips are built in a fixed order: assistive device, assistance level, footwear tags,
            // medical devices, then use of hands.
            data.metaData?.perceptionData?.let {
                val listTags = arrayListOf<Pair<String?, Int?>>()

                // The stored value is converted to Int for the lookup. An id with no matching
                // answer adds no chip.
                it.assistiveDevice?.toInt()?.let { i ->
                    val tag = ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                        ClinicianTagsQuestionType.ASSISTIVE_DEVICE, i
                    )
                    tag?.let { listTags.add(Pair(it.answer, it.icon)) }
                }

                it.levelOfAssistance?.toInt()?.let { i ->
                    val tag = ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                        ClinicianTagsQuestionType.ASSISTANCE, i
                    )
                    tag?.let { listTags.add(Pair(it.answer, it.icon)) }
                }

                it.tags?.forEach { id ->
                    val tag = ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                        ClinicianTagsQuestionType.FOOTWEAR, id
                    )
                    // Unlike assistive device and assistance, an unmatched footwear id is still
                    // shown as its raw id, with no icon.
                    if (tag == null) {
                        listTags.add(Pair(id, null))
                    } else {
                        listTags.add(Pair(tag.answer, tag.icon))
                    }
                }

                it.medicalDevice?.forEach {
                    listTags.add(Pair(it, null))
                }
                // Both states use the same icon. A null value adds no chip.
                it.useOfHands?.let {
                    if (it) {
                        listTags.add(Pair("Use of hands", DrawableResources.tags_use_hands_icon))
                    } else listTags.add(Pair("No use of hands", DrawableResources.tags_use_hands_icon))
                }

                // Chips are only added when at least one tag was collected.
                if (listTags.isNotEmpty()) {
                    ClinicianOverviewFragment.addChipToWalk(listTags, metaDataView.tagsChips, this@SummaryActivity)
                }
            }

            data.metaData?.perceptionData?.let {
                // The notes card is only shown when a note exists; otherwise it keeps its layout
                // visibility.
                it.note?.let {
                    notesView.bodyText.text = it
                    notesView.root.show()

                }
            }

            // Only PARTIAL results get the learn-why link that opens the score-unavailable sheet.
            // Every other state hides it, which also resets it when the summary is rendered again.
            if (data.resultState == StateResult.PARTIAL.value) {
                metaDataView.partialLearnWhy.visibility = VISIBLE
                metaDataView.partialLearnWhy.setOnClickListener {
                    showScoreUnavailableBottomSheet()
                }
            } else {
                metaDataView.partialLearnWhy.visibility = GONE
            }

        }
    }

    /**
     * Opens a dialog with fixed title and body resources explaining why the score is missing.
     */
    private fun showScoreUnavailableBottomSheet() {
        NavigationUtil.showDialogFragment(
            ClinicialLearnMoreDialogFragment.newInstance(
                StringResourceIds.score_unavailable_title,
                StringResourceIds.learn_why_score_unavailable
            ),
            "showScoreUnavailableBottomSheet",
            supportFragmentManager
        )
    }

    /**
     * Accessibility mode swaps the regular header for the simplified toolbar. The toolbar's back
     * and discard actions are wired either way, and its discard icon is always made visible within
     * it.
     */
    private fun simplifiedHeaderHandler() {
        binding.headerView.visibility = if (viewModel.accessibilityMode()) GONE else VISIBLE

        binding.simplifiedToolbar.root.visibility =
            if (viewModel.accessibilityMode()) VISIBLE else GONE

        binding.simplifiedToolbar.backLayout.setOnClickListener {
            finish()
        }

        with(binding.simplifiedToolbar) {
            icDiscard.show()
            icDiscard.setOnClickListener {
                launchDiscardMeasurementDialog()
            }
        }
    }

    /**
     * Confirming the discard popup deletes the perception. The result arrives on the
     * deletePerception stream, which finishes the screen.
     */
    override fun onActionableButtonClicked() {
        viewModel.deletePerception()
    }

    override fun onTimeOutCloseClick() {
        finish()
    }

    /**
     * Starts a new recording for the same activity and patient, then finishes so this summary is
     * not left underneath.
     */
    override fun onErrorScreenTryAgainClicked() {
        startActivity(
            RecordingActivity.buildIntent(
                this,
                activityName = viewModel.activityName,
                patientUuid = viewModel.patientUUID
            )
        )
        finish()
    }

    /**
     * The long-walk time-out value is read from remote config and sent with the screen event, then
     * the time-out screen is shown off the back stack.
     */
    private fun loadWalkTimeOut() {
        CelloLog.i(TAG, "loadLongWalkTimeOut")
        val timeOut = CelloApplication.getInstance().remoteConfig.getLongWalkTimeOut()
        viewModel.analyticsService.screen(
            "long_walk_timeout", mutableMapOf(
                Pair("timeout", timeOut),
                Pair("perception_uuid", viewModel.perceptionUUID),
                Pair("clinicUuid", Persistence.loadString("SELECTED_CLINIC", ""))
            )
        )
        replaceFragment(
            TimeOutFragment.newInstance(),
            TAG,
            addToBack = false
        )
    }

    /**
     * Refetches the summary; the new result arrives through summaryData and is routed again.
     */
    override fun onNoConnectionButtonClicked() {
        viewModel.fetchData()
    }

    /**
     * Continuing from a partial walk follows the same path as the Continue button when opened from
     * the recorder.
     */
    override fun onPartWalkContinueClick() {
        loadAfterMeasureTags()
        finish()
    }

    /**
     * The progress bar is visible only while loading. SUCCESS with a null payload shows the
     * generic error. ERROR messages are matched exactly: "TIME_OUT" shows the time-out screen,
     * "CONNECTION" the no-connection screen, and anything else, including null, the generic error.
     */
    private fun onSummaryResourceChanged(resource: ResponseResource<Any>) {
        binding.summaryProgressBar.visibility = if (resource.status == Status.LOADING) VISIBLE else GONE
        when (resource.status) {
            Status.LOADING -> CelloLog.d(TAG, "getSummaryLoading")
            Status.SUCCESS -> {
                val celloSummaryDataUI = resource.data as SummaryDataUI?
                if (celloSummaryDataUI != null) {
                    handleSuccess(celloSummaryDataUI)
                } else {
                    loadNoAnalysisFragment(NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value)
                }
            }

            Status.ERROR -> {
                if (resource.message != null && resource.message == "TIME_OUT") {
                    loadWalkTimeOut()
                } else if (resource.message != null && resource.message == "CONNECTION") {
                    loadConnectionLostFragment()
                } else {
                    loadNoAnalysisFragment(NoAnalysisFragment.Companion.ClientSummaryErrorCodes.DEFAULT_ERROR.value)
                }
            }
        }
    }

    companion object {
        /**
         * Used as the log tag and as the fragment tag for error, time-out and no-connection
         * screens.
         */
        val TAG: String = SummaryActivity::class.java.simpleName

        /**
         * Packs the identifiers as extras under fixed keys. fromRecorder defaults to true when a
         * caller leaves it out.
         */
        fun buildIntent(
            context: Context,
            perceptionUUID: String,
            activityName: String,
            fromRecorder: Boolean = true,
            patientUUID: String
        ): Intent {
            return Intent(context, SummaryActivity::class.java).putExtra(
                "PERCEPTION_UUID", perceptionUUID
            ).putExtra("ACTIVITY_NAME", activityName)
                .putExtra("FROM_RECORDER", fromRecorder)
                .putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
        }
    }
}
