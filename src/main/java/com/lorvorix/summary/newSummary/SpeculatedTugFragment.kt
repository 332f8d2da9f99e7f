/*
 * Shows the result screen for a speculated TUG measurement, filled once from the activity-scoped
 * SummaryViewModel's current summary data. The host activity must implement
 * SpeculatedTugFragmentDiscard; both the close and discard buttons forward to it. Saving passes a
 * duration to the view model.
 */
package com.lorvorix.summary.newSummary

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.services.AnalyticsService
import com.ralvino.android.databinding.FragmentSpeculatedTugBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpeculatedTugFragment : Hilt_SpeculatedTugFragment<FragmentSpeculatedTugBinding>(FragmentSpeculatedTugBinding::inflate)  {

    private lateinit var speculatedTugFragmentDiscardListener: SpeculatedTugFragmentDiscard
    private var duration : Float? = null
    /**
     * activityViewModels shares this SummaryViewModel instance with the host activity and its
     * other fragments.
     */
    val viewModel by activityViewModels<SummaryViewModel>()
    interface SpeculatedTugFragmentDiscard {
        fun onDiscardTugClick()
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host does not implement the interface, so the lateinit listener is set
        // before any click handler can use it.
        speculatedTugFragmentDiscardListener = if(context is SpeculatedTugFragmentDiscard) context
        else throw RuntimeException("$context must implement SpeculatedTugFragmentDiscard")
    }

    companion object {
        val TAG: String = SpeculatedTugFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.celloClose.setOnClickListener{
            speculatedTugFragmentDiscardListener.onDiscardTugClick()
        }
        // Reads the current value only once, so data arriving after view creation is never shown
        // here.
        viewModel.summaryData.value?.data?.let {
            binding.measurementTitle.text = viewModel.activityTitle
            binding.patientName.text = it.userName
            it.metaData?.timestamp?.let { time ->
                binding.dataText.text = time
            } ?: run { binding.dataText.visibility = View.GONE }

            // Overwrites the timestamp text: 12.7 becomes "12 seconds measured", because toInt
            // truncates. If the timestamp was missing, dataText stays GONE and this text is not
            // visible.
            duration = viewModel.summaryData.value?.data?.param?.get("speculated_tug_duration")?.value?.also{
                binding.dataText.text = "${it.toInt()} seconds measured"
            }
        }

        binding.discard.setOnClickListener{
            speculatedTugFragmentDiscardListener.onDiscardTugClick()
        }

        binding.saveResult.setOnClickListener{
            // Re-reads the duration at click time from paramForPartSummary, replacing the
            // displayed value; nothing is saved when it is null.
            duration = viewModel.summaryData.value?.data?.paramForPartSummary?.toFloat()
            duration?.let {
                viewModel.saveSpeculatedTug(it)
            }
        }
    }

}
