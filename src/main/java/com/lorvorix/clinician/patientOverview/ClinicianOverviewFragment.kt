/*
 * Renders a clinician's overview of one patient from a ClinicianPatientViewModel shared with the
 * host activity. Once the view exists, responseDataObservation attaches three view-lifecycle
 * observers and then requests the patient overview. Fall-risk results feed the score card and the
 * trend chart. Overview results fill the walk score, protocol, monitoring time and active days
 * cards, each shown or hidden on its own. Handlers write into the same bound views on every
 * emission, so several of them reset or replace what an earlier run left, such as indicator
 * colours, protocol rows and chips. A Compose filter row hosted in a ComposeView reports filter
 * picks back to the view model.
 */
package com.lorvorix.clinician.patientOverview

import com.lorvorix.data2.entities.ThresholdStyle.Companion.getStyleByConfidence
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.lorvorix.compose.ui.component.FallRiskFilterButton
import com.lorvorix.data2.entities.FallRiskFilter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.fragment.ClinicialLearnMoreDialogFragment
import com.lorvorix.clinician.fragment.ClinicianDeepDiveActivity
import com.lorvorix.clinician.fragment.FallRiskInfoBottomSheetFragment
import com.lorvorix.clinician.fragment.OverviewInfoBottomSheetFragment
import com.lorvorix.clinician.rtmDialogFragment.RtmInfoFragment
import com.lorvorix.clinician.rtmDialogFragment.RtmMissingEventInfoFragment
import com.lorvorix.clinician.tutorial.RtmOverviewPopUp
import com.lorvorix.clinician.viewmodel.ActiveDaysCardStatus
import com.lorvorix.clinician.viewmodel.ClinicianMainViewModel
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.clinician.viewmodel.RtmProgressStatus
import com.lorvorix.clinician.viewmodel.ScreenDestinationUi
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.entities.CurrentCycle
import com.lorvorix.data2.entities.EvalScoreType
import com.lorvorix.data2.entities.FallRiskScore
import com.lorvorix.data2.entities.Gait
import com.lorvorix.data2.entities.NormPartColor
import com.lorvorix.data2.entities.PatientFallRiskViewOut
import com.lorvorix.data2.entities.PatientOverviewResponse
import com.lorvorix.data2.entities.ProtocolCompletionUI
import com.lorvorix.data2.entities.ProtocolStatus
import com.lorvorix.data2.entities.Rtm
import com.lorvorix.data2.entities.ThresholdStyle
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.retrofit.Status
import com.lorvorix.rtm.monitoringService.RTMEventResourceType
import com.lorvorix.rtm.monitoringService.RTMRequestBody
import com.lorvorix.rtm.monitoringService.RTMService
import com.lorvorix.rtm.monitoringService.RtmHandlerImpl
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.TextUtil.setTextAndShow
import com.lorvorix.utils.TutorialClass
import com.lorvorix.utils.ViewUtil.hide
import com.lorvorix.utils.ViewUtil.show
import com.lorvorix.utils.WIPFlag
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.FontIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.FragmentClinicianOverviewBinding
import com.ralvino.android.databinding.PatientCompletionViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Draws one button per filter and highlights the one whose filterType equals the local selection.
 * Because the state is remembered without a key, currentSelectedFilter is read only on first
 * composition; later clicks drive the highlight from local state.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
fun FallRiskFilterSection(
    fallRiskFilterList: List<FallRiskFilter>,
    currentSelectedFilter: Int?,
    onFilterSelected: (Int) -> Unit,
) {
    // A null starting value leaves every button un-highlighted until the first click.
    var selectedFilter by remember { mutableStateOf(currentSelectedFilter) }

    FlowRow(modifier = Modifier.fillMaxWidth()) {
        fallRiskFilterList.forEach { filter ->
            FallRiskFilterButton(
                modifier = Modifier.weight(0.33f),
                displayName = filter.displayName,
                enabled = selectedFilter == filter.filterType,
                onClick = remember(filter, onFilterSelected) {
                    {
                        // The local state is updated before the callback runs, so the highlight
                        // moves at once without waiting for the view model to echo the choice.
                        selectedFilter = filter.filterType
                        onFilterSelected(filter.filterType)
                    }
                }
            )
        }
    }
}

@AndroidEntryPoint
class ClinicianOverviewFragment : Hilt_ClinicianOverviewFragment<FragmentClinicianOverviewBinding>(
    FragmentClinicianOverviewBinding::inflate
) {

    /**
     * Scoped to the host activity, so this fragment sees the same instance, patient fields and
     * LiveData as the activity and its other fragments.
     */
    internal val viewModel: ClinicianPatientViewModel by activityViewModels()

    /**
     * Built lazily and only when FORCE_RTM_MONITORING is set, otherwise null. The first access is
     * in onCreateView, after Hilt has injected rtmService during attach, and it reads patientUuid
     * from the view model at that moment.
     */
    private val rtmHandler: RtmHandlerImpl? by lazy {
        if (WIPFlag.FORCE_RTM_MONITORING) {
            RtmHandlerImpl(
                rtmService,
                RTMRequestBody(
                    viewModel.patientUuid,
                    AuthRepository.getClinicianUUID(),
                    RTMEventResourceType.GENERAL.type
                )
            )
        } else {
            null
        }
    }

    /**
     * Averages the scores and truncates toward zero, for example 70, 55 and 90 give 71.67 and then
     * "71". The only caller returns early on an empty list.
     */
    private fun average(list: List<Float>): String {
        return list.average().toInt().toString()
    }

    /**
     * Shows the chart only when there is a latest score and at least one historic score reaches
     * SOLID style against minimalThresholdValue; in every other case it falls back to the empty
     * state.
     */
    private fun fallRiskChartUiHandler(data: PatientFallRiskViewOut) {
        if(data.lastScore!=null) {
            showFallRiskChartEmptyState(false)
            val chart = binding.fallRiskLayout.fallRiskChart

            chart.fallChartTitle.setTextAndShow(data.trendInsight?.title)
            chart.fallChartDescription.setTextAndShow(data.trendInsight?.explanation)

            // timestamp (seconds) -> (score, confidence), oldest first
            val scores = data.scores?.associate {
                // associate keeps the last pair when two scores share a timestamp, and toSortedMap
                // orders the keys ascending, so the first key is the earliest score.
                it.timestamp to Pair(
                    it.score,
                    it.confidence
                )
            }?.toSortedMap()
                ?: emptyMap()

            // Compared by identity against the ThresholdStyle constant. When data.scores is null,
            // scores is empty and this check fails, so the code below always runs with at least
            // one entry.
            val hadScoreWithSuitableConfidence = scores.any {
                it.value.second.getStyleByConfidence(data.minimalThresholdValue
                ) === ThresholdStyle.SOLID
            }
            if (!hadScoreWithSuitableConfidence) {
                showFallRiskChartEmptyState(true)
                return
            }
            // Counts the raw list, not the de-duplicated map, so two scores with the same
            // timestamp still count as more than one.
            val isSingleScore = data.scores?.let { it.size == 1 } ?: false

            if (!isSingleScore) {
                // Timestamps are in seconds, so multiplying by 1000 turns them into milliseconds
                // for the date formatter; the labels show the earliest and latest score dates.
                chart.min.text = DateUtility.getLongDateWithoutTimezoneAsString(
                    scores.getFirstItemKey() * 1000L, "MMM dd, yyyy")
                chart.max.text = DateUtility.getLongDateWithoutTimezoneAsString(
                    scores.getLastItemKey() * 1000L, "MMM dd, yyyy")
            } else {
                // A single point has no range to label, so the whole min/max row is hidden.
                chart.minMaxContainer.hide()
            }

            // The first sorted timestamp is the reference for the chart's x offsets. The colour
            // comes from the first entry of the unsorted list, which cannot be empty here because
            // of the confidence check above.
            viewModel.fallRiskChartUseCase.setUpFallRiskChart(
                scores,
                scores.getFirstItemKey(),
                chart.scoreChart,
                data.minimalThresholdValue,
                isSingleScore,
                NormPartColor.getColorForScore(data.scores?.first()?.score ?: 0f)
            )
        }
        else {showFallRiskChartEmptyState(true)}
    }

    /**
     * Toggles the two sibling views so exactly one of the empty view and the chart view is
     * visible.
     */
    private fun showFallRiskChartEmptyState(isShow: Boolean) {
        val fallRiskChartLayout = binding.fallRiskLayout.fallRiskChart
        fallRiskChartLayout.apply {
            fallRiskChartEmptyView.isVisible = isShow
            fallRiskChartView.isVisible = !isShow
        }
    }

    /**
     * A latest score whose confidence reaches minimalThresholdValue is shown directly. A less
     * confident one defers to outdatedHighConfidenceScore, for example a threshold of 0.6 with a
     * confidence of 0.4. No latest score shows the empty state.
     */
    private fun fallRiskComponentUiHandler(data: PatientFallRiskViewOut) {
        val layout = binding.fallRiskLayout.fallRiskContentLayout
        layout.show()

        data.lastScore?.let {
            if (it.confidence >= data.minimalThresholdValue) {
               fallRiskControllerUiHandler(it)
            } else {
                outdatedCardUiHandler(data.outdatedHighConfidenceScore)
            }
        } ?: run {
            showControllerEmptyState(true)
        }
    }

    /**
     * Greys out all four risk levels first and then colours only the level whose code equals
     * evalScore. An evalScore that matches none of the four cases leaves every level grey and the
     * title unchanged from any earlier call.
     */
    @SuppressLint("SetTextI18n")
    private fun fallRiskControllerUiHandler(score: FallRiskScore) {
        showControllerEmptyState(false)
        val patientName = viewModel.patientFirstName
        initFallRiskWidget()

        val controller = binding.fallRiskLayout.fallRiskComponent
        controller.apply {
            // score.timestamp is in seconds, hence the conversion to milliseconds for both the
            // date text and the today check.
            fallRiskDate.text = DateUtility.getLongDateWithoutTimezoneAsString(
                score.timestamp * 1000L, "MMM dd, yyyy"
            )
            // The heading says TODAY'S SCORE only when the score's timestamp falls on today's
            // date.
            fallRiskDateTitle.text =
                when (DateUtility.isDateTodayDate(score.timestamp * 1000L)) {
                    true -> "TODAY'S SCORE"
                    false -> "LATEST SCORE"
                }
            when (score.evalScore) {
                EvalScoreType.LOW.score -> {
                    val color = ColorIds.green
                    this.fallRiskLow.setColorFilter(CelloApplication.getColor(color))
                    this.fallRiskLowText.setTextColor(CelloApplication.getColor(color))
                    this.fallRiskTitle.text = "$patientName is considered to be at a Low fall risk."
                }
                EvalScoreType.MEDIUM.score -> {
                    val color = ColorIds.fine
                    this.fallRiskMedium.setColorFilter(CelloApplication.getColor(color))
                    this.fallRiskMediumText.setTextColor(CelloApplication.getColor(color))
                    this.fallRiskTitle.text = "$patientName is considered to be at a Medium fall risk."
                }
                EvalScoreType.HIGH.score -> {
                    val color = ColorIds.red
                    this.fallRiskHigh.setColorFilter(CelloApplication.getColor(color))
                    this.fallRiskHighText.setTextColor(CelloApplication.getColor(color))
                    this.fallRiskTitle.text = "$patientName is considered to be at a High fall risk."
                }
                EvalScoreType.VERY_HIGH.score -> {
                    val color = ColorIds.dark_red
                    this.fallRiskVeryHigh.setColorFilter(CelloApplication.getColor(color))
                    this.fallRiskVeryHighText.setTextColor(CelloApplication.getColor(color))
                    this.fallRiskTitle.text =
                        "$patientName is considered to be at a Very High fall risk."
                }
            }
            // Both listeners are reassigned on every call, each one replacing the previous, so
            // repeated renders do not stack handlers.
            info.setOnClickListener {
                NavigationUtil.showDialogFragment(
                    FallRiskInfoBottomSheetFragment.newInstance(),
                    FallRiskInfoBottomSheetFragment.tag,
                    requireActivity().supportFragmentManager
                )
            }
            fallRiskDeepDive.setOnClickListener {
                startActivity(
                    ClinicianDeepDiveActivity.getIntentForDeepDive(
                        requireActivity(),
                        "FALL_RISK",
                        viewModel.patientUuid,
                        viewModel.clinicUuid,
                        viewModel.patientFirstName,
                        viewModel.patientLastName
                    )
                )
            }
        }
    }

    /**
     * The four level views are reused between renders, so without this grey baseline a level
     * coloured by an earlier score would stay highlighted next to the new one.
     */
    private fun initFallRiskWidget() {
        val controller = binding.fallRiskLayout.fallRiskComponent
        controller.apply {
            this.fallRiskLow.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))
            this.fallRiskMedium.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))
            this.fallRiskHigh.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))
            this.fallRiskVeryHigh.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))
            this.fallRiskLowText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
            this.fallRiskMediumText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
            this.fallRiskHighText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
            this.fallRiskVeryHighText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
        }
    }

    /**
     * Puts the score's date into the outdated card, shows the card, and then renders that older
     * score through the normal controller path. A null score shows the empty state instead.
     */
    private fun outdatedCardUiHandler(fallOutdatedScore: FallRiskScore?) {
        fallOutdatedScore?.let {
            val formattedDate = DateUtility.getLongDateWithoutTimezoneAsString(
                fallOutdatedScore.timestamp * 1000, "MMM dd, yyyy"
            )
            val layout = binding.fallRiskLayout
            layout.apply {
                this.outdatedDescription.text =
                    CelloApplication.getString(
                        StringResourceIds.outdated_card_subtitle_text,
                        formattedDate
                    )
                this.outdatedCard.show()
            }
            fallRiskControllerUiHandler(fallOutdatedScore)

        } ?: run {
            showControllerEmptyState(true)
        }
    }

    /**
     * The score card and the chart are updated independently from the same response; neither step
     * depends on the other.
     */
    private fun patientFallRiskUiHandler(data: PatientFallRiskViewOut) {
        fallRiskComponentUiHandler(data)
        fallRiskChartUiHandler(data)
    }

    /**
     * Decides each card's visibility from its own part of the response, so a missing part hides
     * only that card.
     */
    private fun patientOverviewUiHandler(data: PatientOverviewResponse) {
        // The walk card needs both a gait object and a last walk. Otherwise the empty layout shows
        // the patient's first name and a start-walk button.
        if (data.gait !=null && data.gait.getLastWalk() != null) {
            setWalkScoreCard(data.gait)
            binding.walkScoreLayout.walkScoreLayout.visibility = View.VISIBLE
            binding.walkScoreEmptyLayout.walkScoreEmptyLayout.visibility = View.GONE
        } else {
            val name = viewModel.patientFirstName
            binding.walkScoreEmptyLayout.walkScoreSubTitle.text = "Measure a walk in order to start receiving insights and tracking $name 's Progress."
            binding.walkScoreEmptyLayout.walkScoreEmptyLayout.visibility = View.VISIBLE
            binding.walkScoreLayout.walkScoreLayout.visibility = View.GONE
            binding.walkScoreEmptyLayout.startWalk.setOnClickListener {
                viewModel.setOnStartWalkClick()
            }
        }

        // Reads a stored boolean flag that defaults to true, so the protocol card is enabled
        // unless the flag was explicitly saved as false.
        if(Persistence.loadBoolean("CelloConfig-CelloContext-FRA_COMPLETION_WIDGETE_NABLED", true)) {
            val fallRiskProtocolCompletionUiList = data.getFallRiskProtocolCompletionUiList()
            if (fallRiskProtocolCompletionUiList != null ) {
                setProtocolCard(fallRiskProtocolCompletionUiList)
                binding.protocolLayout.protocolLayoutRoot.visibility = View.VISIBLE
            } else {
                binding.protocolLayout.protocolLayoutRoot.visibility = View.GONE
            }
        } else {
            binding.protocolLayout.protocolLayoutRoot.visibility = View.GONE
        }


        // The monitoring card needs both billableTime and its currentCycle. The active days card
        // below checks the same cycle, so the two cards always appear and disappear together.
        if (data.billableTime != null && data.billableTime.currentCycle != null) {
            binding.monitorLayout.monitorLayoutRoot.visibility = View.VISIBLE
            setMonitorTimeCard(data.billableTime)
        }else {
            binding.monitorLayout.monitorLayoutRoot.visibility = View.GONE
        }

        val currentCycle = data.billableTime?.currentCycle
        if (currentCycle != null) {
            setActiveDaysCard(currentCycle)
            binding.activeDaysLayout.activeDaysRoot.visibility = View.VISIBLE
        } else {
            binding.activeDaysLayout.activeDaysRoot.visibility = View.GONE
        }

        // Looks up, and creates if absent, the tutorial record for the signed-in clinician. The
        // popup shows on every successful overview result while the RTM tutorial is running and
        // its overview step is not yet done.
        val clinician = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.getClinicianUUID())
        if (clinician.isRtmTutorial && clinician.isTutorialFlowStarts && !clinician.tutorialRtmOverview) {
            RtmOverviewPopUp.newInstance().show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Fills the active-days card for the current cycle. cycle.start and cycle.end must match
     * yyyy-MM-dd, since parse has no fallback here, and they are shown as "MMM dd - MMM dd".
     */
    private fun setActiveDaysCard(cycle: CurrentCycle) {
        val layout = binding.activeDaysLayout
        layout.dateRange.visibility = View.VISIBLE
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val startDate: Date = inputFormat.parse(cycle.start)
        val endDate: Date = inputFormat.parse(cycle.end)
        val outputFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        layout.dateRange.text = outputFormat.format(startDate) + " - " + outputFormat.format(endDate)

        val activeDays = cycle.countActiveDays
        // Inactive days are the day difference reported for the cycle start minus the active days,
        // floored at zero. A difference of 20 with 6 active days gives 14; with 25 active days it
        // would be negative and becomes 0.
        var lostDays = ClinicianMainViewModel.daysDiffBetweenDates(cycle.start) - activeDays
        if (lostDays < 0) {
            lostDays = 0
        }

        // Lost is checked before Done, so 15 or more inactive days win even when 16 or more days
        // are active. Only when neither threshold is met does the grey Goal badge with a star
        // appear.
        if (lostDays >= DAYS_UNTIL_GOAL_LOST) {
            val drawable = CelloApplication.getDrawable(DrawableResources.onestep_active_days_badge)
            drawable?.setTint(CelloApplication.getColor(ColorIds.red))
            layout.badge.background = drawable
            layout.badge.visibility = View.VISIBLE
            layout.badgeTV.text = "Lost"
            // Clears the star that an earlier Goal render may have left on the badge text.
            layout.badgeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if (activeDays >= DAYS_REQUIRED_TO_ACHIEVE_GOAL) {
            val drawable = CelloApplication.getDrawable(DrawableResources.onestep_active_days_badge)
            drawable?.setTint(CelloApplication.getColor(ColorIds.green))
            layout.badge.background = drawable
            layout.badge.visibility = View.VISIBLE
            layout.badgeTV.text = "Done!"
            layout.badgeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            layout.badgeTV.text = "Goal"
            layout.badge.visibility = View.VISIBLE
            val drawable = CelloApplication.getDrawable(DrawableResources.onestep_active_days_badge)
            drawable?.setTint(CelloApplication.getColor(ColorIds.gray))
            layout.badge.background = drawable
            val star = CelloApplication.getDrawable(DrawableResources.goal_star)
            layout.badgeTV.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null)
            layout.badgeTV.compoundDrawablePadding = 10
        }

        // The progress view receives both counts before updateLines, so it redraws with a
        // consistent pair.
        layout.patientView.activeDays = activeDays
        layout.activeDaysProgress.text = "$activeDays active days"
        layout.inactiveDaysProgress.text = "$lostDays inactive days"
        layout.patientView.lostDays = lostDays
        layout.patientView.updateLines()

        // The view model turns the two counts into a status that supplies the label text, colour
        // and background; the icon is applied only when the status provides one.
        val status = viewModel.getActiveDaysCardStatus(activeDays, lostDays)
        layout.labelTxt.text = CelloApplication.getString(status.labelText)
        layout.labelTxt.setTextColor(CelloApplication.getColor(status.labelColor))
        layout.label.setBackgroundResource(status.backgroundResource)
        status.iconResource?.let {
            layout.labelIcon.setImageResource(it)
        }
        // The sentence format depends on the status subtype. For example InProgress fills in the
        // remaining days and the goal of 16, while Attention fills in only the remaining days.
        layout.activeDaysText.text = when (status) {
            is ActiveDaysCardStatus.Achieved ->
                CelloApplication.getString(status.statusText, status.activeDays.toString())
            is ActiveDaysCardStatus.Attention ->
                CelloApplication.getString(status.statusText, status.remainingDays.toString())
            is ActiveDaysCardStatus.InProgress ->
                CelloApplication.getString(
                    status.statusText,
                    status.remainingDays.toString(),
                    DAYS_REQUIRED_TO_ACHIEVE_GOAL.toString()
                )
            else -> CelloApplication.getString(status.statusText)
        }

        layout.learnMore.setOnClickListener {
            NavigationUtil.showDialogFragment(
                ClinicialLearnMoreDialogFragment.newInstance(
                    StringResourceIds.activity_days_learn_more_title,
                    StringResourceIds.activity_days_learn_more_sub_title
                ),
                "ClinicialLearnMoreDialogFragment",
                requireActivity().supportFragmentManager
            )
        }
        layout.reachOut.setOnClickListener {
            (activity as ClinicianPatientActivity?)?.getOrCreateSendbirdChannel()
        }
    }

    /**
     * Fills the monitoring-time card from the billable time. The Compose widget and the documented
     * or missing label are driven by whether a monitoring event was logged this month.
     */
    @SuppressLint("SetTextI18n")
    private fun setMonitorTimeCard(billableTime: Rtm) {
        // A stored per-cycle unit count that defaults to 1 when nothing was saved.
        val maxUnits = Persistence.loadInt("CPT_CODE_8081_MAX_UNITS", 1)
        // Seconds are converted to fractional minutes, so 1500 seconds become 25 minutes; a null
        // value counts as zero.
        val monitorMinutes = billableTime.monitorTimeInSeconds?.div(60f) ?: 0f
        // The event counts as documented only when a last meeting event exists and inTheSameMonth
        // returns true for it.
        val isEventDocumented = billableTime.lastRtmEvents?.meeting?.let {
            ClinicianMainViewModel.inTheSameMonth(it)
        } ?: false
        val status = RtmProgressStatus.evaluateProgressStatus(isEventDocumented)

        binding.monitorLayout.rtmMonitoringWidget.setContent {
            MonitorTimeCardContent(billableTime, status, maxUnits)()
        }

        val monitorLayout = binding.monitorLayout
        // With an event documented, the well-done view replaces the missing-event view only once
        // the minutes reach 20 per unit. For example two units need 40 minutes, so 25 minutes
        // leaves both views as they were.
        if (isEventDocumented) {
            monitorLayout.labelTxt.text = "Monitoring event documented"
            monitorLayout.labelTxt.setTextColor(requireContext().getColor(ColorIds.blue))
            monitorLayout.label.setBackgroundResource(DrawableResources.unit_progress_background)
            // 20 monitored minutes per billable unit
            if (monitorMinutes >= maxUnits * 20) {
                monitorLayout.missingEventView.hide()
                monitorLayout.wellDoneView.show()
            }
        } else {
            monitorLayout.labelTxt.text = "Missing monitoring event"
            monitorLayout.labelTxt.setTextColor(requireContext().getColor(ColorIds.no_start_label))
            monitorLayout.label.setBackgroundResource(DrawableResources.unit_not_start_background)
            monitorLayout.wellDoneView.hide()
            monitorLayout.missingEventView.show()
        }
        monitorLayout.addEvent.setOnClickListener {
            viewModel.setNavigationDestination(ScreenDestinationUi.ReportEventScreen)
        }

        // Days left run to the last day of the current calendar month, truncated to whole days, so
        // 3.9 days shows "3 days" in red. Exactly 1 uses the singular, and anything above 3 is
        // grey.
        if (billableTime.currentCycle != null) {
            binding.monitorLayout.dateRange.visibility = View.VISIBLE
            val now = Date(System.currentTimeMillis())
            val millisLeft = DateUtility.getLastDayOfCurrentMonth().time - now.time
            val daysLeft = TimeUnit.MILLISECONDS.toDays(millisLeft).toInt()
            val daysText = if (daysLeft == 1) "$daysLeft day" else "$daysLeft days"
            val drawable = CelloApplication.getDrawable(DrawableResources.ic_calendar)
            val color = CelloApplication.getColor(if (daysLeft <= 3) ColorIds.red else ColorIds.gray)
            drawable?.setTint(color)
            binding.monitorLayout.apply {
                dateRange.text = daysText
                dateRange.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                dateRange.setTextColor(color)
            }
            // The info sheet receives the documented flag and the raw monitored seconds, with 0
            // when the seconds are absent.
            binding.monitorLayout.learnMore.setOnClickListener {
                NavigationUtil.showDialogFragment(
                    RtmInfoFragment.newInstance(
                        isEventDocumented,
                        billableTime.monitorTimeInSeconds?.toInt() ?: 0
                    ),
                    RtmInfoFragment.tag,
                    requireActivity().supportFragmentManager
                )
            }
            binding.monitorLayout.missingEventLearnMoreBtn.setOnClickListener {
                NavigationUtil.showDialogFragment(
                    RtmMissingEventInfoFragment(),
                    RtmMissingEventInfoFragment.tag,
                    requireActivity().supportFragmentManager
                )
            }
        } else {
            binding.monitorLayout.dateRange.visibility = View.GONE
        }
    }

    /**
     * EXPIRED and MISSING count as missing, while UP_TO_DATE and EXP_IN_DAYS count as current. The
     * card reads "up to date" only when every item is current. For example one MISSING and two
     * UP_TO_DATE items give "1 measurement is missing, measure <name> to complete the protocol."
     * An empty list counts as up to date.
     */
    @SuppressLint("SetTextI18n")
    private fun setProtocolCard(data: ArrayList<ProtocolCompletionUI>) {
        var missingCount = 0
        var upToDateCount = 0
        data.forEach {
            when (it.type) {
                ProtocolStatus.EXPIRED, ProtocolStatus.MISSING -> missingCount++
                ProtocolStatus.UP_TO_DATE, ProtocolStatus.EXP_IN_DAYS -> upToDateCount++
                else -> Unit
            }
        }
        val patientName = viewModel.patientFirstName
        var protocolTitle = when (missingCount) {
            1 -> {
                " measurement is missing, measure "
            }
            else -> {
                " measurements are missing, measure "
            }
        }
        protocolTitle = "$missingCount$protocolTitle$patientName to complete the protocol."

        // An item of any other status is counted in neither group, so it blocks the up-to-date
        // wording while adding nothing to the missing count.
        protocolTitle = if(data.size == upToDateCount) "Protocol is up to date." else protocolTitle
        binding.protocolLayout.protocolTitle.text = protocolTitle

        if (data.size == upToDateCount) {
            binding.protocolLayout.completeMeasurements.visibility = View.GONE
        } else {
            binding.protocolLayout.completeMeasurements.visibility = View.VISIBLE
            binding.protocolLayout.completeMeasurements.setOnClickListener {
                viewModel.setOnOpenMeasuringTabClick()
            }
        }


        // Old rows are removed first, so repeated overview results do not pile up duplicate
        // protocol rows.
        binding.protocolLayout.completionViewsContainer.removeAllViews()
        // Only activities listed in ClinicianDetailsFragment.supportedMap get a row, while the
        // counts above include every item.
        data.asSequence().filter {
            ClinicianDetailsFragment.supportedMap.containsKey(it.activityName)
        }.forEach {
            // This local binding shadows the fragment's, which is why the row is added through
            // this.binding below.
            val binding = PatientCompletionViewBinding.inflate(LayoutInflater.from(context))
            binding.activityIcon.setImageResource(it.icon)
            binding.activityTitle.text = ClinicianMainViewModel.getActivityText(it.activityName)
            val expDaysCount = it.expDaysCount
            // A count of 1 reads "expires tomorrow", any other count such as 5 reads "5d to exp",
            // and a null count hides the expiry badge.
            if (expDaysCount != null) {
                if (expDaysCount == 1) {
                    binding.expText.text = "expires\ntomorrow"
                } else {
                    binding.expText.text = "${expDaysCount}d\nto exp"
                }
                binding.expView.show()
            } else {
                binding.expView.hide()
            }
            this.binding.protocolLayout.completionViewsContainer.addView(binding.root)
        }

    }

    /**
     * Draws the walk card from the last walk and uses every scored walk for the date range, the
     * lowest and average values, and the trend chart.
     */
    @SuppressLint("SetTextI18n")
    private fun setWalkScoreCard(gait: Gait) {
        // The last walk's score selects one colour for the indicator, for its half-opacity track
        // and, further down, the wording of the title.
        val walkScoreColor = gait.getWalkScoreColorAndText(gait.getLastWalk()?.score).valueColor
        // The progress value is the score truncated to an integer, and 0 when there is no score.
        binding.walkScoreLayout.progressIndicator.progress = gait.getLastWalk()?.score?.toInt() ?: 0

        binding.walkScoreLayout.progressIndicator.trackColor =
            SummaryViewModel.getColorWith50Opacity(CelloApplication.getColor(walkScoreColor))
        binding.walkScoreLayout.progressIndicator.setIndicatorColor(
            CelloApplication.getColor(walkScoreColor)
        )
        gait.getLastWalk()?.note?.let { note ->
            binding.walkScoreLayout.note.visibility = View.VISIBLE
            binding.walkScoreLayout.note.setOnClickListener {
                NavigationUtil.showDialogFragment(
                    OverviewInfoBottomSheetFragment.newInstance("Notes", note),
                    "OverviewInfoBottomSheetFragment",
                    requireActivity().supportFragmentManager
                )
            }
        }

        // Collects (label, icon resource) pairs in a fixed order: assistive device, assistance
        // level, footwear, then medical devices.
        val tags: ArrayList<Pair<String?, Int?>> = arrayListOf()
        // The stored value is converted to an Int id for the lookup, and an id without an answer
        // adds no chip.
        gait.getLastWalk()?.assistiveDevice?.let { device ->
            ClinicianTagsAnswerObj.getAnswerByTypeAndId(ClinicianTagsQuestionType.ASSISTIVE_DEVICE, device.toInt()).let {
                if(it!=null) {
                    tags.add(Pair(it.answer, it.icon))
                }
            }
        }
        gait.getLastWalk()?.levelOfAssistance?.let { level ->
            ClinicianTagsAnswerObj.getAnswerByTypeAndId(ClinicianTagsQuestionType.ASSISTANCE, level.toInt()) .let {
                if(it!=null) {
                    tags.add(Pair(it.answer, it.icon))
                }
            }
        }
        // Footwear entries that have no known answer are still shown, as their raw text with no
        // icon.
        gait.getLastWalk()?.tags?.let {
            it.forEach { shoes ->
                ClinicianTagsAnswerObj.getAnswerByTypeAndId(ClinicianTagsQuestionType.FOOTWEAR, shoes).let { answer ->
                    if (answer != null) {
                        tags.add(Pair(answer.answer, answer.icon))
                    } else {
                        tags.add(Pair(shoes, null))
                    }
                }
            }
        }

        // Medical devices are shown only as raw text, with no lookup or icon.
        gait.getLastWalk()?.medicalDevice?.let {
            it.forEach { medicalDevice ->
                tags.add(Pair(medicalDevice, null))
            }
        }
        // An empty tag list leaves the chip group untouched; otherwise addChipToWalk clears the
        // group and rebuilds it.
        if (tags.isNotEmpty()) {
            binding.walkScoreLayout.tagsChips.let {
                addChipToWalk(tags, it, requireActivity())
            }
        }
        // Keyed by walk timestamp, so of two walks with the same timestamp only the last one
        // iterated is kept; walks without a score are skipped.
        val allScoresMap: HashMap<Long, Float> = HashMap()
        binding.walkScoreLayout.score.text = gait.getLastWalk()?.score?.toInt().toString()
        gait.walks?.forEach { walk ->
            walk.score?.let { allScoresMap.put(walk.timestamp, it.toFloat()) }
        }
        binding.walkScoreLayout.walkDeepDive.setOnClickListener {
            startActivity(
                ClinicianDeepDiveActivity.getIntentForDeepDive(
                    requireActivity(),
                    "WALK",
                    viewModel.patientUuid,
                    viewModel.clinicUuid,
                    viewModel.patientFirstName,
                    viewModel.patientLastName,
                    gait.getLastWalk()?.uuid ?: ""
                )
            )
        }

        // The date order drives the axis labels and the chart, and the score order puts the lowest
        // score first. For example scores 70, 55 and 90 give a lowest of 55 and an average of
        // "71".
        val sortedByDateList = allScoresMap.toList().sortedBy { it.first }
        val sortedByDateScores = sortedByDateList.toMap()
        val sortedByScore = allScoresMap.toList().sortedBy { it.second }
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        // With no scored walks the method returns here, leaving the range labels, statistics,
        // title and chart unchanged.
        if (sortedByDateList.isEmpty()) return

        binding.walkScoreLayout.min.text = sdf.format(sortedByDateList[0].first * 1000L)
        binding.walkScoreLayout.max.text = sdf.format(sortedByDateList[sortedByDateList.size - 1].first * 1000L)
        binding.walkScoreLayout.lowestText.text = sortedByScore[0].second.toInt().toString()
        binding.walkScoreLayout.averageText.text = average(sortedByScore.toMap().values.toList())
        val name = viewModel.patientFirstName
        binding.walkScoreLayout.walkScoreTitle.text =
            name + "'s latest score was " +
                    "${gait.getLastWalk()?.score?.toInt()} " +
                    "and it's ${gait.getWalkScoreColorAndText(gait.getLastWalk()?.score).textForClinicianOverview}"

        // The earliest timestamp is the reference, so x values are seconds since the first walk.
        setUpChart(sortedByDateScores, sortedByDateList[0].first, binding.walkScoreLayout.scoreChart)
    }

    /**
     * Plots scores against seconds elapsed since refDate on a fixed 0 to 100 y axis, with touch,
     * zoom, dragging, the legend and x labels turned off. An empty map leaves the chart untouched.
     */
    private fun setUpChart(allScoresSortByDate: Map<Long, Float>, refDate: Long, cart: LineChart) {
        val lineEntries: ArrayList<Entry> = ArrayList()
        for ((key, value) in allScoresSortByDate) {
            // For example refDate 1000 and a key of 87400 give x = 86400. The map is iterated in
            // the sorted order it was built with.
            lineEntries.add(Entry((key - refDate).toFloat(), value))
            // Each pass rebuilds the data set and styling from the entries gathered so far, so
            // after the last pass the chart holds every point.
            val dataSets = LineDataSet(lineEntries, "")
            cart.data = LineData(dataSets)
            dataSets.mode = LineDataSet.Mode.LINEAR
            dataSets.setCircleHoleRadius(4f)
            dataSets.setCircleRadius(4f)
            dataSets.lineWidth = 2f
            dataSets.setDrawCircles(true)
            dataSets.setCircleColor(CelloApplication.getColor(ColorIds.cello_black))
            dataSets.color = CelloApplication.getColor(ColorIds.cello_black)
            cart.setTouchEnabled(false)
            cart.setPinchZoom(false)
            cart.description.isEnabled = false
            cart.setDragEnabled(false)
            cart.setDrawGridBackground(false)
            cart.xAxis.setDrawGridLines(false)
            cart.xAxis.setDrawAxisLine(false)
            val lineData = cart.data as LineData
            lineData.setDrawValues(false)
            cart.axisRight.isEnabled = false
            cart.axisLeft.mAxisMinimum = 0f
            cart.axisLeft.mAxisMaximum = 100f
            cart.axisLeft.isEnabled = true
            cart.axisLeft.axisMinimum = 0f
            cart.axisLeft.axisMaximum = 100f
            cart.axisLeft.setDrawLabels(true)
            cart.legend.isEnabled = false
            cart.xAxis.setDrawLabels(false)
            cart.invalidate()
            cart.notifyDataSetChanged()
        }
    }

    /**
     * Stamps today's date on the empty state, swaps which view is visible and wires the
     * start-measuring button; the date and listener are set whether the empty state is shown or
     * hidden.
     */
    private fun showControllerEmptyState(isShow: Boolean) {
        val controller = binding.fallRiskLayout.fallRiskComponent
        controller.apply {
            this.emptyStateDate.text = DateUtility.getDateAsString(
                Date(System.currentTimeMillis()),
                "MMM dd, yyyy"
            )
            this.fallRiskComponentEmptyView.isVisible = isShow
            this.fallRiskComponentView.isVisible = !isShow
            this.startMeasuring.setOnClickListener {
                viewModel.setOnStartMeasuringClick()
            }
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed and
     * attached again when a new view is created.
     */
    private fun responseDataObservation() {
        viewModel.fallRiskFilterList.observe(viewLifecycleOwner) { list ->
            binding.fallRiskLayout.fallRiskChart.filtersComposeView.apply {
                // The composition is disposed together with the fragment's view tree, and each new
                // filter list replaces the previous content.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ResponseDataObservationFilterList(list, this@ClinicianOverviewFragment)()
                }
            }
        }
        // A null resource is ignored. LOADING shows the spinner, and both ERROR and a SUCCESS
        // without data hide it and show the same generic snackbar.
        viewModel.patientFallRiskResponse.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Status.LOADING -> {
                        binding.fallRiskLayout.overviewFallLoadingBar.show()
                    }
                    Status.SUCCESS -> {
                        binding.fallRiskLayout.overviewFallLoadingBar.hide()
                        val data = resource.data
                        if (data != null) {
                            patientFallRiskUiHandler(data)
                        } else {
                            showSnackbarMessage("Something went wrong")
                        }
                    }
                    Status.ERROR -> {
                        binding.fallRiskLayout.overviewFallLoadingBar.hide()
                        showSnackbarMessage("Something went wrong")
                    }
                }
            }
        }

        viewModel.patientOverviewResponse.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                // Spinner visibility is recomputed from every emission, so it hides on both
                // success and error.
                binding.walkScoreLayout.loadingBar.isVisible = resource.status == Status.LOADING
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            patientOverviewUiHandler(data)
                        } else {
                            showSnackbarMessage("Something went wrong")
                        }
                    }
                    Status.ERROR -> showSnackbarMessage("Something went wrong")
                    else -> CelloLog.d(TAG, "get patient config - loading")
                }
            }
        }
        // The overview request is started only after all three observers are attached.
        viewModel.getPatientOverview()
    }

    /**
     * Used only for the screen event sent from onViewCreated.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var rtmService: RTMService

    /**
     * Under the flag, this first access builds rtmHandler and registers it with the view lifecycle
     * before the base class inflates the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (WIPFlag.FORCE_RTM_MONITORING)
            rtmHandler?.registerLifecycleOwner(viewLifecycleOwner)


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dimens: MutableMap<String, Any> = mutableMapOf("patientUuid" to viewModel.patientUuid)

        if (WIPFlag.FORCE_RTM_MONITORING)
            // Reports every touch on the root view to rtmService and returns false, so the event
            // is not consumed and still reaches normal handling.
            view.setOnTouchListener { touchedView, _ ->
                rtmService.onUiInteraction()
                touchedView.performClick()
                false
            }

        // Saves the patient's first name under this key each time the view is created.
        Persistence.storeString(
            "CLINICIAN_USER_FIRST_NAME",
            viewModel.patientFirstName
        )
        // Logs the screen view with the patient's UUID as its only dimension.
        analyticsService.screen("patient_overview", dimens)
        responseDataObservation()
    }

    companion object {
        /**
         * 16 active days mark the goal done, and 15 inactive days mark it lost.
         */
        const val DAYS_REQUIRED_TO_ACHIEVE_GOAL = 16
        const val DAYS_UNTIL_GOAL_LOST = 15
        const val WARNING_DAYS_THRESHOLD = 1

        val TAG: String = ClinicianOverviewFragment::class.java.simpleName

        fun newInstance(): ClinicianOverviewFragment {
            return ClinicianOverviewFragment()
        }

        /**
         * Clears the group and adds one chip per tag that cannot be checked or clicked. The
         * label's first letter is title-cased, a null label shows as empty text, and an icon is
         * set only when a resource id is present.
         */
        fun addChipToWalk(tags: ArrayList<Pair<String?, Int?>>, chipGroup: ChipGroup, activity: Activity) {
            chipGroup.removeAllViews()
            for (tag in tags) {
                val chip = Chip(activity)
                val v = tag.first?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                } ?: ""
                chip.text = v
                chip.iconStartPadding = 18f
                chip.chipIconSize = 38f

                tag.second?.let {
                    chip.chipIcon = CelloApplication.getDrawable(it)
                }

                chip.chipBackgroundColor = CelloApplication.getColorStateList(ColorIds.bgr)
                chip.setTextColor(CelloApplication.getColorStateList(ColorIds.cello_black))
                chip.typeface = Typeface.create(CelloApplication.getFont(FontIds.noir_no1), Typeface.NORMAL)
                chip.textSize = 16f
                chip.isChipIconVisible = true
                chip.isCheckedIconVisible = false
                chip.isCheckable = false
                chip.isClickable = false
                chipGroup.addView(chip)
            }
        }

        /**
         * Both helpers throw on an empty map. On the sorted map they return the earliest and
         * latest timestamps, and they are only reached after the confidence check has shown the
         * map to be non-empty.
         */
        fun Map<Long, Pair<Float, Float>>.getFirstItemKey(): Long = entries.first().key

        fun Map<Long, Pair<Float, Float>>.getLastItemKey(): Long = entries.last().key
    }
}
