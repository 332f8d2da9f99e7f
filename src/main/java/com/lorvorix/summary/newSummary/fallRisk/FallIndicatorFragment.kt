/*
 * Shows a list of fall-risk indicators for a session, along with an insight text supplied when the
 * fragment is created and an explanation that comes with the loaded data. newInstance puts the
 * insight text into the arguments bundle and onCreate reads it back. onViewCreated registers
 * observers on two LiveData streams of the activity-scoped SummaryViewModel, then asks it to load
 * just one of them, chosen by activityName. Each handler processes an event's content once, shows
 * the progress bar only while loading, and on success fills the texts and a filtered, sorted
 * GaitLabReportAdapter list.
 */
package com.lorvorix.summary.newSummary.fallRisk

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.base.BaseFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.FallIndicators
import com.lorvorix.data2.domain.summary.WalkFallIndicators
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportAdapter
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import com.lorvorix.utils.TextUtil
import com.ralvino.android.databinding.FallIndicatorBinding as FragmentFallIndicatorBinding

class FallIndicatorFragment :
    BaseFragment<FragmentFallIndicatorBinding>(FragmentFallIndicatorBinding::inflate) {

    /**
     * Obtained with activityViewModels, so this fragment shares the host activity's
     * SummaryViewModel, including summaryData, which it reads for history.
     */
    val viewModel: SummaryViewModel by activityViewModels()
    /**
     * Stays null when the arguments hold no BODY_STRING entry, and is shown only after a
     * successful load.
     */
    private var bodyString: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            bodyString = getString(BODY_STRING)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.celloBack.setOnClickListener { onBackClicked(it) }
        observation()
        // The toolbar call happens only when the host is a ClinicianSummaryActivity; in any other
        // host the toolbar is left untouched.
        if (requireActivity() is ClinicianSummaryActivity) {
            val activity = requireActivity() as ClinicianSummaryActivity
            activity.isToolbarVisible()
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun observation() {

        // Both streams are observed with viewLifecycleOwner, so updates stop once the view is
        // destroyed, even though only one stream is loaded below.
        viewModel.fallRiskData.observe(viewLifecycleOwner, ::onIndicatorsChanged)
        viewModel.fallRiskDataForWalk.observe(viewLifecycleOwner, ::onWalkIndicatorsChanged)

        // DUAL_TASK and WALK sessions load walk indicators, whose list field is gaitParameters;
        // every other activity name loads indicators read from parameters.
        if (viewModel.activityName == ActivityName.DUAL_TASK.key || viewModel.activityName == ActivityName.WALK.key) {
            viewModel.getFallRiskIndicatorsForWalks()
        } else {
            viewModel.getIndicatorFallRisk()
        }
    }

    fun onIndicatorsChanged(event: Event<ResponseResource<FallIndicators>>) {
        event.contentIfNotHandled?.let {
            // SUCCESS and ERROR both hide the progress bar, because it is visible only for
            // LOADING.
            binding.fallRiskProgressBar.isVisible =
                it.status == Status.LOADING

            it.status.let { data ->
                when (data) {
                    Status.LOADING -> {
                        CelloLog.d(TAG, "getFallRiskData - Loading")
                    }

                    Status.SUCCESS -> {
                        // Bringing TextUtil into scope makes setTextAndShow callable on the text
                        // views.
                        with(TextUtil) {
                            // Insights
                            binding.insightText.setTextAndShow(bodyString)

                            // Explanation text
                            binding.explanationText.setTextAndShow(it.data?.explanation)
                        }

                        // Fall Indicators
                        it.data?.parameters?.let { parameters ->
                            val filteredList = parameters.filter { ex ->
                                !ex.fallRiskNorm?.parts.isNullOrEmpty() && ex.value != null
                            }.sortedBy {
                                // sortedBy places null keys before non-null ones, so keys 3, null,
                                // 1 come out as null, 1, 3.
                                it?.getSortUIKey()  // Sort the list by 'sortUIKey'
                            }.toList()  // Keep only parameters with fall risk norm parts and a value
                            // Read at the moment of success; if summaryData has no value yet, the
                            // adapter receives null history.
                            val historyData = viewModel.summaryData.value?.data?.historyData
                            // A new adapter and layout manager replace the previous ones on every
                            // successful result.
                            val adapter = GaitLabReportAdapter(filteredList, true, historyData)
                            binding.gaitRecycleView.apply {
                                this.adapter = adapter
                                this.layoutManager = LinearLayoutManager(requireActivity())
                            }
                        }
                    }

                    Status.ERROR -> {
                        // Errors are only logged, and the texts and list keep whatever they last
                        // showed.
                        CelloLog.d(TAG, "getFallRiskData - Error")
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as onIndicatorsChanged for walk-type sessions, reading gaitParameters
     * instead of parameters.
     */
    fun onWalkIndicatorsChanged(event: Event<ResponseResource<WalkFallIndicators>>) {
        event.contentIfNotHandled?.let {
            binding.fallRiskProgressBar.isVisible =
                it.status == Status.LOADING

            it.status.let { data ->
                when (data) {
                    Status.LOADING -> {
                        CelloLog.d(TAG, "getFallRiskData - Loading")
                    }

                    Status.SUCCESS -> {
                        with(TextUtil) {
                            // Insights
                            binding.insightText.setTextAndShow(bodyString)

                            // Explanation text
                            binding.explanationText.setTextAndShow(it.data?.explanation)
                        }

                        // Fall Indicators
                        it.data?.gaitParameters?.let { gaitParameters ->
                            val filteredList = gaitParameters.filter { ex ->
                                !ex.fallRiskNorm?.parts.isNullOrEmpty() && ex.value != null
                            }.sortedBy {
                                // The filter keeps only items with non-empty norm parts and a
                                // value, so an item with value 1.2 but no parts is dropped, as is
                                // one with parts but a null value.
                                it?.getSortUIKey()  // Sort the list by 'sortUIKey'
                            }.toList()  // Keep only parameters with fall risk norm parts and a value

                            val historyData = viewModel.summaryData.value?.data?.historyData
                            val adapter = GaitLabReportAdapter(filteredList, true, historyData)
                            binding.gaitRecycleView.apply {
                                this.adapter = adapter
                                this.layoutManager = LinearLayoutManager(requireActivity())
                            }
                        }
                    }

                    // Uses the same log message as the non-walk path, so the log does not tell the
                    // two loads apart.
                    Status.ERROR -> {
                        CelloLog.d(TAG, "getFallRiskData - Error")
                    }
                }
            }
        }
    }


    companion object {
        /**
         * The same key both writes and reads the insight text in the arguments bundle.
         */
        private const val BODY_STRING = "BODY_STRING"

        @JvmStatic
        fun newInstance(bodyString: String): FallIndicatorFragment {
            // Keeping the text in the arguments lets it be read again when the system recreates
            // the fragment.
            val args = Bundle().apply {
                putString(BODY_STRING, bodyString)
            }

            return FallIndicatorFragment().apply {
                arguments = args
            }
        }

        /**
         * Tag for the log calls in both handlers.
         */
        val TAG: String = FallIndicatorFragment::class.java.simpleName
    }
}
