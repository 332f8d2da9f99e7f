/*
 * Fills the highlights part of a summary screen from data already held by the activity-scoped
 * SummaryViewModel. When the view is created it reads the current summary value once, without
 * observing it, builds one insights list across all highlight sections, and shows the notes and
 * interventions panels only when their data exists. Tapping an insight card logs an analytics
 * click and posts a UiEvent back to the view model, while tapping an info icon opens a bottom
 * sheet.
 */
package com.lorvorix.summary.newSummary.clinicianSummary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.InsightCardUI
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.UiEvent
import com.lorvorix.summary.newSummary.insight.SummaryInsightsAdapter
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TitleSubTitleGenericBottomSheet
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.databinding.FragmentSummaryHighlightBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SummaryHighlightFragment :
    Hilt_SummaryHighlightFragment<FragmentSummaryHighlightBinding>(FragmentSummaryHighlightBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment shares the same instance, and its loaded summary,
     * with the activity's other fragments.
     */
    val viewModel by activityViewModels<SummaryViewModel>()

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null summary value or null data skips all setup, leaving every panel as the layout
        // defines it; insights with no cards hide the list.
        super.onViewCreated(view, savedInstanceState)
        (viewModel.summaryData.value?.data as SummaryDataUI?)?.let { summaryData ->
            summaryData.insights?.let { insights ->
                if (insights.cards.isEmpty()) binding.insightsRecycleView.visibility = View.GONE
                else {
                    // Each section gets its own shallow ArrayList copy of the cards, so changes
                    // made to one section's list don't affect the others; results are joined in
                    // section order, e.g. sections yielding 3 and 2 items give 5.
                    val list = summaryData.highlightSections.flatMap {
                        viewModel.createCategorizedInsightsList(it, ArrayList(insights.cards))
                    }

                    // A card with no param or display name is logged with an empty "Parameter"
                    // value.
                    val adapter = SummaryInsightsAdapter(
                        requireActivity(),
                        list,
                        onShowInfoClick = { infoPair ->
                            /* info click */ showInfoDialogFragment(infoPair)
                        },
                        onItemClick = { insightObj: InsightCardUI ->
                            /* insight card click */
                            val param = insightObj.param?.displayName ?: ""
                            analyticsService.click(
                                "Parameter insight", "insight",
                                mutableMapOf(
                                    "Parameter" to param,
                                    "Activity name" to viewModel.activityName,
                                    "Perception" to viewModel.perceptionUUID
                                )
                            )

                            viewModel.postUiEvent(UiEvent.OnInsightClick(insightObj))
                        }
                    )
                    binding.insightsRecycleView.apply {
                        layoutManager = LinearLayoutManager(requireActivity())
                        this.adapter = adapter
                    }
                }
            }
            // Without a note the panel is not shown here and keeps its layout visibility.
            summaryData.metaData?.perceptionData?.note?.let { note ->
                //setup view
                binding.notesView.bodyText.text = note
                ViewUtil.show(binding.notesView.root)

            }

            // show tug measures
            viewModel.summaryUseCase.tugBreakdownHandler(binding.tugBreakdown, summaryData.breakdown)

            // Shown only when an intervention exists.
            summaryData.intervention?.let {
                binding.interventionsView.bodyText.text = it.interventionUiText
                ViewUtil.show(binding.interventionsView.root)
            }
        }

    }

    private fun showInfoDialogFragment(info: Pair<String?, String?>) {
        // Null title or subtitle becomes an empty string before the sheet is built.
        val infoDialogFragment = TitleSubTitleGenericBottomSheet.newInstance(info.first.orEmpty(), info.second.orEmpty())
        NavigationUtil.showDialogFragment(
            infoDialogFragment,
            "TitleSubTitleGenericBottomSheet",
            requireActivity().supportFragmentManager
        )
    }
}
