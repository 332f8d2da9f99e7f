/*
 * Shows the summary of a partial pedometer walk once the measurement is done. When the view is
 * created it reads the summary data already held by the shared view model, then fills in the
 * title, the user name and the step count, and lists the walk instructions. The close button and
 * the continue button both hand control back to the host activity through PartWalkContinue.
 * onAttach makes sure the host implements that interface before any click can happen.
 */
package com.lorvorix.summary

import com.lorvorix.utils.TextUtil.toBulletedList
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.utils.TextUtil
import com.ralvino.android.databinding.FragmentPartWalkBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PedometerWalkSummaryFragment : Hilt_PedometerWalkSummaryFragment<FragmentPartWalkBinding>(
    FragmentPartWalkBinding::inflate
) {
    @Inject
    lateinit var analyticsService: AnalyticsService
    /**
     * Scoped to the host activity, so this fragment sees the summary data that the activity or
     * sibling fragments have already loaded into the same SummaryViewModel.
     */
    val viewModel: SummaryViewModel by activityViewModels()
    private var steps: String? = null
    private lateinit var partWalkContinueListener: PartWalkContinue

    interface PartWalkContinue {
        fun onPartWalkContinueClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing here makes a host that lacks PartWalkContinue break at attach time, not at the
        // first button click, since the lateinit listener is used without checks.
        if (context is PartWalkContinue) {
            partWalkContinueListener = context
        } else {
            throw RuntimeException("$context must implement PartWalkContinue")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.celloClose.setOnClickListener {
            partWalkContinueListener.onPartWalkContinueClick()
        }

        (viewModel.summaryData.value as ResponseResource<SummaryDataUI?>?)?.data?.let {
            binding.measurementTitle.text = viewModel.activityTitle
            binding.patientName.text = it.userName
            // Converted to Int before display so the text shows a whole step count, for example
            // "1234 steps measured".
            steps = it.paramForPartSummary?.toInt().toString()
            binding.dataText.text = "$steps steps measured"
        }

        binding.continueBtn.setOnClickListener {
            partWalkContinueListener.onPartWalkContinueClick()
        }

        val itemList = listOf(
            "Place the phone snug against the thigh in a pocket OR " +
                    "phone strap OR hold against the thigh during the entire duration of the walk.",
            "Walk in a straight line."
        )

        binding.analysisDescription.text = itemList.toBulletedList()
    }

    companion object {
        val TAG = PedometerWalkSummaryFragment::class.java.simpleName
    }
}
