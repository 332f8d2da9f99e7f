/*
 * Shows the Today screen as a list of cards drawn from the activity-scoped TodayViewModel, with a
 * shimmer placeholder while loading and a retry view on error. onViewCreated connects LiveData
 * from the view model and from HomeDataEventProvider to handlers, which either push objective or
 * CTA updates back into the view model, redraw one row, or trigger a refresh. Walk and session
 * lists are turned into objective progress through updateObjective. Adapter callbacks send card
 * taps to questionnaire activities, web pages, dialogs or recording flows by matching the card's
 * activityName key. The activity-recognition permission flow and the fall-report dialog also live
 * here; a persisted flag and a per-patient timestamp remember earlier choices across launches.
 */
package com.lorvorix.main.today

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvorix.CelloApplication
import com.lorvorix.base.BindingAdapter
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.ActivityName
import com.lorvorix.data.ObjectiveCardType
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.data2.domain.ObjectiveItem
import com.lorvorix.data2.domain.TodayViewType
import com.lorvorix.data2.domain.Walk
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.questionnaires.ampproQuestionnaire.AmproActivity
import com.lorvorix.questionnaires.fallConfidence.FallQuestionnaireActivity
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSIntroActivity
import com.lorvorix.questionnaires.painQuestinnaire.PainQuestionnaireActivity
import com.lorvorix.questionnaires.partnershipDailyQuestions.PartnerShipDailyQuestionActivity
import com.lorvorix.questionnaires.vasCard.VasCardPopUp
import com.lorvorix.recorderFlow.ActivityRecognitionSettingsDialogFragment
import com.lorvorix.recorderFlow.RecordingActivity
import co.quaneno.android.uikit.utils.startUikitRecordingFlow
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.Event
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.NetworkConnectivityObserver
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ReportFallMapByUser
import com.lorvorix.webview.WebPageActivity
import com.google.android.material.snackbar.Snackbar
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.TodayBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

/**
 * Implements TodayAdapter's callbacks so that taps on list rows arrive here, and the chat listener
 * so the question dialog can ask this fragment to navigate.
 */
@AndroidEntryPoint
class TodayFragment() : Hilt_TodayFragment<TodayBinding>(TodayBinding::inflate),
    TodayAdapter.TodayCallBack, HaveQuestionDialogFragment.NavigateToChatListener {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var stepCounterRepository: StepCounterRepository

    @Inject lateinit var fmService: FeatureMapService

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    val viewModel: TodayViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated before any observer is registered, because onHomeEvent and
     * onUiStateChanged both touch it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TodayAdapter

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. Whatever the user answers, the step counter is first re-registered
     * or unregistered to match its feature flag.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when {
                stepCounterRepository.isFeatureEnable() -> stepCounterRepository.register()
                else -> stepCounterRepository.unregister()
            }
            // A denial is persisted so that the next tap on the permission card opens the settings
            // dialog instead of asking again (see onActivityRecognitionPermissionClicked).
            when (isGranted) {
                true -> viewModel.refresh(false)
                else -> Persistence.storeBoolean("CelloConfig-CelloContext-USER_DONT_ALLOW_ACTIVITY_RECOGNITION_14", true)
            }
        }

    /**
     * Toggles only the shimmer; the visibility of the list and of the error view is left to the
     * callers.
     */
    private fun isLoading(isLoading: Boolean) {
       binding.shimmer.isVisible = isLoading
    }

    private fun launchFallQuestionnaire() {
        launchScreen(Intent(context, FallQuestionnaireActivity::class.java))
    }

    private fun launchLEFSScreen() {
        launchScreen(LEFSIntroActivity.getIntentForLEFSIntroActivity(requireActivity(), AuthRepository.patientUUID))
    }

    private fun launchPainFunctionalQuestionnaire() {
        launchScreen(Intent(context, PainQuestionnaireActivity::class.java))
    }

    /**
     * A null url makes the tap do nothing at all.
     */
    private fun launchPartnerQuesScreen(url: String?) {
        url?.let {
            launchScreen(
                PartnerShipDailyQuestionActivity.getIntent(
                    requireActivity(),
                    url,
                    configRepository.distributionChannel?.homeScreenLogoImageUrl
                )
            )
        }
    }

    private fun launchSymptomsScreen() {
        val vasCardPopUp = VasCardPopUp.newInstance(AuthRepository.patientUUID)
        NavigationUtil.showDialogFragment(vasCardPopUp, "vasCardPopUp", childFragmentManager)
    }

    companion object {
        val TAG: String = TodayFragment::class.java.simpleName

        /**
         * Kept in the companion so it can be called with any Activity. IS_HOME_QUESTIONNAIRE is
         * always true here, and a null url is still passed on as the URL_KEY extra.
         */
        fun launchWebView(
            context: Activity,
            url: String?,
            title: String,
            ctaName: String
        ) {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra("URL_KEY", url)
            intent.putExtra("IS_HOME_QUESTIONNAIRE", true)
            intent.putExtra("TITLE_KEY", title)
            intent.putExtra("CTA_NAME", ctaName)
            context.startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TodayAdapter(configRepository, this)

        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter

        // The shimmer is a Compose host, so the placeholder list is set as composable content
        // rather than inflated.
        binding.shimmer.setContent { ShimmerList() }


        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not added twice when the view is recreated.
        viewModel.res.observe(viewLifecycleOwner, this::onUiStateChanged)
        viewModel.walks.observe(viewLifecycleOwner, this::onWalkListChanged)
        viewModel.sessions.observe(viewLifecycleOwner, this::onCourseListChanged)
        HomeDataEventProvider.ctaLiveData.observe(viewLifecycleOwner, this::onCtaEvent)
        HomeDataEventProvider.homeLiveData.observe(viewLifecycleOwner, this::onHomeEvent)
        HomeDataEventProvider.singleLiveData.observe(viewLifecycleOwner, this::onRefresh)
        binding.reloadBtn.setOnClickListener(this::onRetryClick)

        //for Fall
        viewModel.reportFall.observe(viewLifecycleOwner, this::onFallReport)
    }

    /**
     * Maps each UI state to the visibility of the shimmer, the list and the error view. Only
     * Success replaces the adapter's data.
     */
    private fun onUiStateChanged(state: TodayViewModel.UiState) = when (state) {
        is TodayViewModel.UiState.Loading -> {
            binding.recycleView.isVisible = false
            isLoading(true)
            showErrorState(false)
        }

        is TodayViewModel.UiState.Success -> {
            isLoading(false)
            binding.recycleView.isVisible = true
            showErrorState(false)
            // The adapter receives its own mutable copy, and notifyDataSetChanged redraws every
            // row, because no diff is computed.
            adapter.list = state.data.toMutableList()
            adapter.notifyDataSetChanged()
        }

        is TodayViewModel.UiState.Error -> {
            isLoading(false)
            showErrorState(true)
            CelloLog.e(TAG, "today page: refresh data error")
        }
    }

    /**
     * Only entries whose activityName is the WALK key count. For example, WALK 120 s, WALK 300 s
     * and one other 600 s activity give a duration of 420 and a count of 2.
     */
    private fun onWalkListChanged(list: List<Walk>) {
        val todayWalkDuration = list.filter { it.activityName == ActivityName.WALK.key }.sumOf { it.seconds }
        viewModel.updateObjective(ObjectiveCardType.WALK.aggParam, todayWalkDuration)

        val todayWalkCount = list.filter { it.activityName == ActivityName.WALK.key }.size
        viewModel.updateObjective(ObjectiveCardType.WALK_GAIT.aggParam, todayWalkCount)
    }

    /**
     * An empty list leaves the course objective unchanged; it is set back to 0 only by home event
     * 102.
     */
    private fun onCourseListChanged(list: List<Any?>) {
        if (list.isNotEmpty()) viewModel.updateObjective(ObjectiveCardType.COURSE.aggParam, list.size)
    }

    private fun onCtaEvent(event: HomeDataEventProvider.CtaEvent) {
        viewModel.updateCta(event.id)
    }

    /**
     * Codes 127 and 121 redraw only the step-counter row. findPositionByViewType returns -1 when
     * that row is absent, and then nothing is redrawn. Codes not listed are ignored.
     */
    private fun onHomeEvent(event: HomeDataEventProvider.HomeEvent) {
        when (event.code) {
            102 -> {
                viewModel.updateObjective(ObjectiveCardType.COURSE.aggParam, 0)
            }

            127, 121 -> {
                val stepCounterIndex = adapter.findPositionByViewType(TodayViewType.STEP_COUNTER)
                if (stepCounterIndex != -1) {
                    adapter.notifyItemChanged(stepCounterIndex)
                }
            }

            122 -> viewModel.refresh(false)
        }
    }

    /**
     * The code is read through contentIfNotHandled. A null result, like any code other than 105,
     * does nothing.
     */
    private fun onRefresh(event: Event<HomeDataEventProvider.HomeEvent>) {
        when (event.contentIfNotHandled?.code) {
            105 -> viewModel.refresh(false)
        }
    }

    /**
     * Refreshes only while the connectivity status is Available; otherwise the error view stays
     * and a snackbar explains why.
     */
    private fun onRetryClick(view: View) {
        if (status == NetworkConnectivityObserver.Status.Available) {
            viewModel.refresh()
        } else showNetworkErrorMessage()
    }

    override fun onReconnected() {
        viewModel.refresh()
    }

    override fun onNavigateToChat() {
        NavigationUtil.navigate(this, ViewIds.action_global_chatFragment)
    }

    /**
     * Branches are checked from top to bottom. A WALK card goes to the uikit flow only when that
     * feature is on. Any activityName not matched above, WALK included, falls through to
     * RecordingActivity with that name; for example an unknown key "X" starts a recording for "X".
     */
    override fun onCtaClicked(card: CtaItemUi) = when {
        card.activityName == ActivityName.KINOMATIC_QUESTIONNAIRE.key -> launchPartnerQuesScreen(card.webViewUrl)
        card.activityName == ActivityName.VAS.key -> launchSymptomsScreen()
        card.activityName == ActivityName.LEFS.key -> launchLEFSScreen()
        card.activityName == ActivityName.FALL_CONFIDENCE.key -> launchFallQuestionnaire()
        card.activityName == ActivityName.PAIN_QUESTIONNAIRE.key -> launchPainFunctionalQuestionnaire()
        // Each of these keys opens the same web page screen with the card's url and localized
        // title, and the key itself is passed on as CTA_NAME.
        card.activityName == ActivityName.PSFS.key ||
        card.activityName == ActivityName.PLUS_M.key ||
        card.activityName == ActivityName.FABQ.key ||
        card.activityName == ActivityName.QUICK_DASH.key ||
        card.activityName == ActivityName.OSWESTRY.key ||
        card.activityName == ActivityName.NDI.key ||
        card.activityName == ActivityName.FES.key ||
        card.activityName == ActivityName.GENERIC_QUESTIONNAIRE.key ||
        card.activityName == ActivityName.WOMAC.key ||
        card.activityName == ActivityName.SF_36.key
                ->
            launchWebView(
                requireActivity(),
                card.webViewUrl,
                card.title.asString(requireContext()),
                card.activityName
            )

        card.activityName == ActivityName.AMPRO.key -> launchScreen(
            AmproActivity.buildIntent(
                requireActivity(), AuthRepository.patientUUID, null, false
            )
        )

        card.activityName == ActivityName.WALK.key && fmService.ftUikitRecording() -> {
            CelloLog.i(TAG, "uikit recording initiated")
            startUikitRecordingFlow()
        }

        else -> startActivity(
            RecordingActivity.buildIntent(
                requireActivity(), activityName = card.activityName, patientUuid = AuthRepository.patientUUID
            )
        )
    }

    /**
     * The dialog gets this fragment as its listener, so that its chat action ends up in
     * onNavigateToChat.
     */
    override fun onQuestionsClicked() {
        MixpanelUtils.trackClick(TAG, "have_question")
        NavigationUtil.showDialogFragment(
            HaveQuestionDialogFragment().apply { setNavigateToChatListener(this@TodayFragment) },
            "HaveQuestionDialogFragment",
            childFragmentManager
        )
    }

    /**
     * Always opens RecordingActivity for WALK; unlike onObjectiveClicked and onCtaClicked, this
     * path does not check the uikit recording feature.
     */
    override fun onGaitWalkClicked() {
        startActivity(
            RecordingActivity.buildIntent(
                requireActivity(),
                activityName = ActivityName.WALK.key,
                patientUuid = AuthRepository.patientUUID
            )
        )
    }

    /**
     * card.type is compared with aggParam values, so both walk objective kinds share one path.
     * Types other than walk, walk gait and course do nothing.
     */
    override fun onObjectiveClicked(card: ObjectiveItem) {
        when (card.type) {
            ObjectiveCardType.WALK.aggParam, ObjectiveCardType.WALK_GAIT.aggParam -> {
                if (fmService.ftUikitRecording()) {
                    startUikitRecordingFlow()
                } else {
                    startActivity(
                        RecordingActivity.buildIntent(
                            requireActivity(), activityName = ActivityName.WALK.key, patientUuid = AuthRepository.patientUUID
                        )
                    )
                }
            }

            ObjectiveCardType.COURSE.aggParam -> {
                NavigationUtil.launchCourseScreen(requireActivity(), card.uuid, isTutorial = card.isTutorial)
            }
        }
    }

    /**
     * The error view and the list are always shown opposite to each other. Each call with true
     * also logs a Mixpanel screen event.
     */
    private fun showErrorState(value: Boolean) {
        if(value){
            MixpanelUtils.trackScreen("today_bad_network")
        }
        binding.networkErrorView.isVisible = value
        binding.recycleView.isVisible = !value
    }

    override fun onContactClicked() {
        IntercomUtils.launchIntercom(TAG)
    }

    private fun showNetworkErrorMessage() {
        showSnackbarMessage("No internet connection, check you network please!")
    }

    /**
     * ACTIVITY_RECOGNITION became a runtime permission in API 29 (Q), so on older versions a tap
     * does nothing unless the denial flag is set.
     */
    override fun onActivityRecognitionPermissionClicked() {
        if (Persistence.loadBoolean("CelloConfig-CelloContext-USER_DONT_ALLOW_ACTIVITY_RECOGNITION_14", false)) {
            ActivityRecognitionSettingsDialogFragment().show(
                parentFragmentManager,
                "activityRecognition"
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    /**
     * Builds the confirmation dialog each time. The subtitle mentions the last report time when a
     * stored time exists and DateUtility.isDifferenceWithinXMinutes(reportedTime, 60) holds.
     */
    override fun reportFallClicked() {
        val dialog = LayoutInflater.from(requireActivity()).inflate(R.layout.report_fall_dialog, null)
        val builder = AlertDialog.Builder(requireActivity()).setView(dialog)
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        MixpanelUtils.trackClick("today", "patient_report_fall")
        val confirm = dialog.findViewById<TextView>(R.id.discharge)
        val cancel = dialog.findViewById<TextView>(R.id.cancelDischarge)
        val message = dialog.findViewById<TextView>(R.id.cd_sub_title)
        // 0L means that no report has been stored for this patient.
        val reportedTime = ReportFallMapByUser.getReportFallUserByUUID(AuthRepository.patientUUID)
        if (reportedTime != 0L && DateUtility.isDifferenceWithinXMinutes(reportedTime, 60)) {
            // "hh:mm a" gives 12-hour time in the default locale and time zone; for example 14:05
            // shows as "02:05 PM".
            val dateFormat = SimpleDateFormat("hh:mm a")
            val date = Date(reportedTime)
            val stringDate = dateFormat.format(date)
            message.text = CelloApplication.getString(R.string.report_fall_sub_title_in_an_hour, stringDate)
        } else {
            message.text = CelloApplication.getString(R.string.report_fall_sub_title)
        }
        cancel.setOnClickListener { alertDialog.dismiss() }
        confirm.setOnClickListener {
            // The timestamp is saved before the request is sent, so a failed send still counts as
            // the last report time. The result comes back through viewModel.reportFall into
            // onFallReport.
            ReportFallMapByUser.saveReportFallUserByUUID(AuthRepository.patientUUID, System.currentTimeMillis())
            viewModel.reportFall()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Each event is read once through contentIfNotHandled. SUCCESS with data true shows the
     * success text; SUCCESS with false or null, and ERROR, show the failure text; any other status
     * shows nothing.
     */
    private fun onFallReport(reportFallViewDataEvent: Event<ResponseResource<Boolean>>) {
        val data = reportFallViewDataEvent.contentIfNotHandled ?: return
        when (data.status) {
            Status.SUCCESS -> {
                showSnackForFall(
                    if (data.data == true) "Fall report sent successfully to your\nclinician."
                    else "Failed to send fall report.\nPlease try again."
                )
            }

            Status.ERROR -> {
                showSnackForFall("Failed to send fall report.\nPlease try again.")
            }

            else -> {}
        }
    }

    /**
     * The text is centred because the fall messages span two lines.
     */
    private fun showSnackForFall(text: String) {
        val snackBar = Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
        snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        snackBar.show()
    }

}
