/*
 * Shows the insight cards from the activity-scoped summary data as a vertical list and opens a
 * detail screen when a card is tapped. onViewCreated records a screen event, reads the insights
 * once from SummaryViewModel, and builds a SummaryInsightsAdapter whose click callback records a
 * click event and then switches on the card's type. Each branch swaps in a fragment through the
 * host SummaryActivity. If the insights are missing, an error is logged and the list stays unset.
 */
package com.lorvorix.summary.newSummary.insight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.data2.domain.summary.InsightTypeCard
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.InsightCardUI
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment
import com.lorvorix.summary.newSummary.fallRisk.FallIndicatorFragment
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.FragmentKeyFindingsBinding
import javax.inject.Inject

class KeyFindingsFragment :
    Hilt_KeyFindingsFragment<FragmentKeyFindingsBinding>(FragmentKeyFindingsBinding::inflate) {

    /**
     * Scoped to the host activity, so this fragment and the detail fragments it opens share one
     * SummaryViewModel instance.
     */
    val viewModel: SummaryViewModel by activityViewModels()
    @Inject lateinit var analyticsService: AnalyticsService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsService.screen(
            "key_findings", mutableMapOf(
                "activity_name" to viewModel.activityName,
                "perception_uuid" to viewModel.perceptionUUID,
                "clinicUuid" to Persistence.loadString(
                    "SELECTED_CLINIC", ""
                )
            )
        )

        binding.celloBack.setOnClickListener { requireActivity().onBackPressed() }
        // Read once as a snapshot rather than observed, so later changes to summaryData do not
        // refresh this list.
        val data = viewModel.summaryData.value?.data?.insights
        // A null at any step of the chain skips the adapter setup and falls through to the error
        // log.
        data?.let {
            val adapter =
                SummaryInsightsAdapter(
                    requireActivity(),
                    data.cards,
                    onItemClick = { insightObj: InsightCardUI ->
                    analyticsService.click(
                        "insight",
                        "insight",
                        mutableMapOf(
                            "activity_name" to viewModel.activityName,
                            "perception_uuid" to viewModel.perceptionUUID,
                            "clinicUuid" to Persistence.loadString(
                                "SELECTED_CLINIC", ""
                            )
                        )
                    )
                    when (insightObj.type) {

                        InsightTypeCard.WALK_FALL_RISK.key -> {
                            (activity as SummaryActivity).replaceFragment(
                                FallIndicatorFragment.newInstance(insightObj.text.toString()),
                                "FallIndicatorFragment"
                            )
                        }

                        InsightTypeCard.WALK_TREND.key -> {

                            (activity as SummaryActivity).replaceFragment(
                                SummaryCompareFragment.newInstance(
                                    false,
                                    insightObj.scope
                                ),
                                "SummaryTrendFragment"
                            )
                        }
                        InsightTypeCard.PARAMETER.key -> {

                            // Runs before the replace because ParameterDeepDiveFragment is built
                            // with no arguments, so the tapped card reaches it only through the
                            // shared view model.
                            viewModel.postParamData(insightObj)
                            (activity as SummaryActivity).replaceFragment(
                                ParameterDeepDiveFragment(), "ParameterDeepDiveFragment"
                            )
                        }

                    }
                })

            binding.recycleView.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(requireActivity())
            }
        } ?: CelloLog.e(TAG, "couldn't get the gait params")

    }


    companion object {
        val TAG = KeyFindingsFragment::class.java.simpleName

    }
}
