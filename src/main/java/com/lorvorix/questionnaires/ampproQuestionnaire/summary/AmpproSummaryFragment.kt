/*
 * Shows the summary of a finished questionnaire, using data the host activity's view model already
 * holds. When the view is created, it reads the summary response once and fills in the patient
 * name, the date and score block, the insight card and the list of answered questions. Both the
 * close icon and the continue button finish the whole activity. Tapping the insight card opens the
 * score table sheet and passes it the maximum score as text.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire.summary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.data2.domain.summary.Insight
import com.lorvorix.data2.entities.AmppoSummary
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproViewModel
import com.lorvorix.questionnaires.ampproQuestionnaire.AmproActivity
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TextUtil.setTextAndShow
import com.lorvorix.utils.ViewUtil.hide
import com.lorvorix.utils.ViewUtil.show
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.AmpproSummaryFragmentBinding as FragmentAmpproSummaryBinding
import com.ralvino.android.databinding.MetaDataBinding as SummaryMetaDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmpproSummaryFragment :
    Hilt_AmpproSummaryFragment<FragmentAmpproSummaryBinding>(
        FragmentAmpproSummaryBinding::inflate
    ) {
    /**
     * Scoped to the activity, so this fragment gets the same instance as the activity and its
     * other screens, and the summary response they stored earlier is visible here.
     */
    val viewModel by activityViewModels<AmpproViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AmproActivity?)?.hideToolbar()

        binding.apply {
            icClose.setOnClickListener { requireActivity().finish() }
            continueButton.setOnClickListener {
                requireActivity().finish()
            }
            // The value is read once and not observed; if the response or its data is still null
            // at this point, every view keeps its layout defaults.
            val metaData = viewModel.ampproSummaryResponse.value?.data
            metaData?.let {
                uiHandler(it)
            }
        }
    }

    private fun uiHandler(dataUI: AmppoSummary) {
        binding.apply {
            patientName.text = dataUI.patientData?.getUserName()
            metaDataUiHandler(metaDataView, dataUI)
            // Only the first insight is shown; a null or empty list hides the insight card.
            val insights: Insight? = if (dataUI.insights.isNullOrEmpty()) null else dataUI.insights.first()
            if (insights != null) {
                insightDataUiHandler(insights, dataUI.maxScore)
            } else {
                insightCard.hide()
            }
            val adapter = AmproSummaryAdapter(dataUI.questions)
            summaryLs.layoutManager = LinearLayoutManager(requireContext())
            summaryLs.adapter = adapter
            // This runs once per view creation, so the list gets a single vertical divider
            // decoration.
            summaryLs.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun metaDataUiHandler(
        binding: SummaryMetaDataBinding,
        dataUI: AmppoSummary,
    ) {
        // The timestamp is multiplied by 1000 before formatting, so it is read as seconds and
        // turned into milliseconds.
        binding.dateText.text =
            DateUtility.getLongDateAsString(dataUI.timestamp * 1000, "MMMM dd, yyyy | hh:mm a |")
        //metadata
        binding.measurementType.setTextAndShow("Score")
        binding.root.show()

        // With no score object, the score layout is hidden and the unavailable view is shown. A
        // score whose value is null shows 0. For example, a value of 12.5 with maxScore 40 shows
        // the formatted 12.5 beside "of 40".
        dataUI.score?.let {
            binding.score.setTextAndShow(SummaryViewModel.formatFloatNumber(it.value ?: 0F))
            binding.unit.setTextAndShow("of " + dataUI.maxScore)
            binding.scoreLayout.show()
            binding.scoreUnavilable.hide()
        } ?: kotlin.run {
            binding.scoreLayout.hide()
            binding.scoreUnavilable.show()
        }

        binding.progressIndicator.apply {
            visibility = View.VISIBLE
            setTrackColor(CelloApplication.getColor(ColorIds.cello_black))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun insightDataUiHandler(insight: Insight, maxScore: Int) {
        binding.kLevelTv.text = insight.insightsUiText
        // The sheet is shown through the child fragment manager with an empty tag, and it receives
        // maxScore as a string, for example "40".
        binding.insightCard.setOnClickListener {
            NavigationUtil.showDialogFragment(
                AmproTableBottomSheetFragment.newInstance("$maxScore"),
                "",
                childFragmentManager
            )
        }
    }
}
