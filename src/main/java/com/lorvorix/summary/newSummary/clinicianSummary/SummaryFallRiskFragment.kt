/*
 * Shows a fall-risk summary using the activity-scoped SummaryViewModel, whose summary data must
 * already hold the fall-risk insight card, the user name and the history data when the view is
 * created. The fragment attaches observers to two fall-risk LiveData streams and then starts one
 * request, chosen by the activity name. On success, the evaluation score highlights one of four
 * risk levels in a widget. Parameters that carry fall-risk norms fill a RecyclerView through
 * GaitLabReportAdapter. Errors, or a response with nothing to list, replace the content with an
 * empty state.
 */
package com.lorvorix.summary.newSummary.clinicianSummary

import com.lorvorix.utils.TextUtil.setTextAndShow
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.fragment.OverviewInfoBottomSheetFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.Evaluation
import com.lorvorix.data2.domain.summary.InsightTypeCard
import com.lorvorix.retrofit.Status
import com.lorvorix.summary.newSummary.InsightCardUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportAdapter
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TextUtil
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.FragmentSummaryFallRiskBinding

/**
 * The binding's inflate reference is passed to the base class, which supplies the `binding` used
 * throughout.
 */
class SummaryFallRiskFragment :
    Hilt_SummaryFallRiskFragment<FragmentSummaryFallRiskBinding>(
        FragmentSummaryFallRiskBinding::inflate
    ) {

    /**
     * activityViewModels gives this fragment the host activity's instance, so summary data loaded
     * by other screens of that activity can be read here.
     */
    val viewModel: SummaryViewModel by activityViewModels()

    private fun fallRiskDataObservation(insightCard: InsightCardUI) {
        // Only content not yet handled is rendered, and a null from getContentIfNotHandled skips
        // the update entirely.
        viewModel.fallRiskData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            val evaluation = resource.data?.evaluation
                            // A missing evaluation hides only the risk widget, so the parameter
                            // list can still be shown on its own.
                            if (evaluation != null) {
                                setFallRiskCard(evaluation)
                                ViewUtil.show(insightStaticText)
                            } else {
                                binding.fallRiskWidget.fallRiskLayout.visibility = View.GONE
                            }
                            val parameters = resource.data?.parameters
                            if (parameters != null) {
                                // The insight text is set as soon as a parameter list exists, even
                                // when the filter below leaves it empty and the empty state is
                                // shown instead.
                                insightDynamicText.setTextAndShow(insightCard.text.toString())
                                // Only parameters with fall-risk norm parts and a value are shown
                                val fallRiskParams = parameters
                                    .filter { !it.fallRiskNorm?.parts.isNullOrEmpty() && it.value != null }
                                    .sortedBy { it.getSortUIKey() }
                                if (fallRiskParams.isNotEmpty()) {
                                    ViewUtil.show(insightStaticText)
                                    gaitRecycleView.apply {
                                        // The boolean argument and the history data are passed to
                                        // the adapter unchanged; the history comes from the
                                        // summary's current value and is null if that value is not
                                        // loaded.
                                        adapter = GaitLabReportAdapter(
                                            fallRiskParams.toList(),
                                            true,
                                            viewModel.summaryData.value?.data?.historyData
                                        )
                                        layoutManager = LinearLayoutManager(requireActivity())
                                    }
                                } else {
                                    // The list has parameters, but none has both norm parts and a
                                    // value, so the empty state is shown.
                                    showEmptyState()
                                }
                            } else {
                                showEmptyState()
                            }
                        }
                    }
                    // Errors only log and switch to the empty state; LOADING just logs, leaving
                    // the current views as they are.
                    Status.ERROR -> {
                        CelloLog.d(TAG, "getFallRiskData - Error")
                        showEmptyState()
                    }
                    Status.LOADING -> {
                        CelloLog.d(TAG, "getFallRiskData - Loading")
                    }
                }
            }
        }
        // This handler follows the same path for walk results, except that it reads gaitParameters
        // instead of parameters.
        viewModel.fallRiskDataForWalk.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            val evaluation = resource.data?.evaluation
                            if (evaluation != null) {
                                setFallRiskCard(evaluation)
                                ViewUtil.show(insightStaticText)
                            } else {
                                binding.fallRiskWidget.fallRiskLayout.visibility = View.GONE
                            }
                            val gaitParameters = resource.data?.gaitParameters
                            if (gaitParameters != null) {
                                insightDynamicText.setTextAndShow(insightCard.text.toString())
                                // Only parameters with fall-risk norm parts and a value are shown
                                val fallRiskParams = gaitParameters
                                    .filter { !it.fallRiskNorm?.parts.isNullOrEmpty() && it.value != null }
                                    .sortedBy { it.getSortUIKey() }
                                if (fallRiskParams.isNotEmpty()) {
                                    ViewUtil.show(insightStaticText)
                                    gaitRecycleView.apply {
                                        adapter = GaitLabReportAdapter(
                                            fallRiskParams.toList(),
                                            true,
                                            viewModel.summaryData.value?.data?.historyData
                                        )
                                        layoutManager = LinearLayoutManager(requireActivity())
                                    }
                                } else {
                                    showEmptyState()
                                }
                            } else {
                                showEmptyState()
                            }
                        }
                    }
                    Status.ERROR -> {
                        CelloLog.d(TAG, "getFallRiskData - Error")
                        showEmptyState()
                    }
                    Status.LOADING -> {
                        CelloLog.d(TAG, "getFallRiskData - Loading")
                    }
                }
            }
        }
        // Both streams are already observed, so whichever one the chosen request feeds will be
        // rendered; dual-task and walk activities use the walk request, and every other activity
        // uses the indicator request.
        if (viewModel.activityName == ActivityName.DUAL_TASK.key || viewModel.activityName == ActivityName.WALK.key)
        {
            viewModel.getFallRiskIndicatorsForWalks()
        }
        else{
            viewModel.getIndicatorFallRisk()
        }

    }
    /**
     * Each level icon and label is reset to the unit_lost colour, so only the level set afterwards
     * stands out, even when the card is drawn again by a second result.
     */
    private fun initFallRiskWidget() {
        val defColor = CelloApplication.getColor(ColorIds.unit_lost)
        binding.fallRiskWidget.apply {
            fallRiskLow.setColorFilter(defColor)
            fallRiskMedium.setColorFilter(defColor)
            fallRiskHigh.setColorFilter(defColor)
            fallRiskVeryHigh.setColorFilter(defColor)

            fallRiskLowText.setTextColor(defColor)
            fallRiskMediumText.setTextColor(defColor)
            fallRiskHighText.setTextColor(defColor)
            fallRiskVeryHighText.setTextColor(defColor)
        }
    }

    /**
     * This makes the widget visible, greys all levels, then colours one level and sets the title
     * for it from the score.
     */
    private fun setFallRiskCard(fallRisk: Evaluation) {
        binding.fallRiskWidget.apply {
            fallRiskLayout.visibility = View.VISIBLE
        }
        val userName = viewModel.summaryData.value?.data?.userName
        initFallRiskWidget()
        // Scores are matched as exact floats. For example, 0.5f colours the medium icon and text
        // with `fine`, while 0.6f matches no branch, leaving all four levels grey and the title
        // untouched.
        when (fallRisk.evalScore) {
            0.25f -> {
                val colorId = ColorIds.green
                binding.fallRiskWidget.fallRiskLow.setColorFilter(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskLowText.setTextColor(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskTitle.text =
                    "$userName is considered to be at a low fall risk"
            }
            0.5f -> {
                val colorId = ColorIds.fine
                binding.fallRiskWidget.fallRiskMedium.setColorFilter(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskMediumText.setTextColor(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskTitle.text =
                    "$userName is considered to be at a medium fall risk"
            }
            0.75f -> {
                val colorId = ColorIds.red
                binding.fallRiskWidget.fallRiskHigh.setColorFilter(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskHighText.setTextColor(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskTitle.text =
                    "$userName is considered to be at a high fall risk"
            }
            1f -> {
                val colorId = ColorIds.dark_red
                binding.fallRiskWidget.fallRiskVeryHigh.setColorFilter(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskVeryHighText.setTextColor(CelloApplication.getColor(colorId))
                binding.fallRiskWidget.fallRiskTitle.text =
                    "$userName is considered to be at a very high fall risk"
            }
            else -> {}
        }
        // The info button opens a bottom sheet with the fall-risk overview title and subtitle,
        // shown through the activity's fragment manager under a fixed tag; the listener is
        // reassigned every time the card is set.
        binding.fallRiskWidget.info.setOnClickListener {
            NavigationUtil.showDialogFragment(
                OverviewInfoBottomSheetFragment.newInstance(
                    CelloApplication.getString(StringResourceIds.fall_risk_overview_info_title),
                    CelloApplication.getString(StringResourceIds.fall_risk_overview_info_sub_title)
                ),
                "OverviewInfoBottomSheetFragment",
                requireActivity().supportFragmentManager
            )
        }
    }

    /**
     * This swaps the whole content view for the empty-state view, and nothing in this class makes
     * fallRiskView visible again afterwards.
     */
    private fun showEmptyState(){
        ViewUtil.hide(binding.fallRiskView)
        ViewUtil.show(binding.emptyState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first card of either fall-risk type is used. If the summary is not loaded or has no
        // such card, the empty state is shown and no request is made.
        val insightCard = viewModel.summaryData.value?.data?.insights?.cards?.firstOrNull { it.type == InsightTypeCard.FALL_RISK.key ||  it.type == InsightTypeCard.WALK_FALL_RISK.key}
        if (insightCard != null) {
            fallRiskDataObservation(insightCard)
        }else{
            showEmptyState()
        }
    }

    companion object {
        /**
         * The tag is the class's simple name, used for the debug log lines above.
         */
        val TAG: String = SummaryFallRiskFragment::class.java.simpleName
    }
}
