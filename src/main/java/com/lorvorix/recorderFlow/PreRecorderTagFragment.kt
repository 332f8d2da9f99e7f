/*
 * Lists the recording flow's pre-recording tag options, lets the user pick one, and on submit
 * sends its id to the activity-scoped RecordingViewModel and ends the tag step. The adapter
 * callback stores the pick in selectedAnswer and enables submit.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.clinician.tags.ClinicianTagsOptionsAdapter
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.databinding.PreRecorderTagsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreRecorderTagFragment :
    BaseFragment<PreRecorderTagsFragmentBinding>(
        PreRecorderTagsFragmentBinding::inflate
    ){

    /**
     * Scoped to the hosting activity, so the options and the chosen tag are shared with the rest
     * of the recording flow.
     */
    private val viewModel: RecordingViewModel by activityViewModels()
    private var selectedAnswer:ClinicianTagsAnswerObj?=null
    lateinit var options:ArrayList<ClinicianTagsAnswerObj>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        options = viewModel.preRecorderTagOption
        // Clears isSelected on every option so the list opens with nothing marked, whatever flags
        // it held before.
        options.forEach{
            it.isSelected =false
        }
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter=
            ClinicianTagsOptionsAdapter(options){ answer ->
                ViewUtil.enable(binding.submitPreTags)
                selectedAnswer =  answer
            }
        binding.submitPreTags.setOnClickListener{
            // Runs before the null check, so pressing submit with no answer still disables it
            // until an answer is picked.
            ViewUtil.disable(it)
            selectedAnswer?.let {
                // The cast throws ClassCastException if idAnswer is not a String.
                viewModel.setPreTags(listOf(it.idAnswer as String))
                viewModel.preTagFinish()
            }
        }
    }
}
