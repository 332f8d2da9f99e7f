/*
 * Shows the tutorial version of the tap-to-start screen. It plays the tap-the-start-button
 * voice-over as the view is created and reports the tap to the activity-scoped RecordingViewModel.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralvino.android.R
import com.ralvino.android.databinding.TapToStartTutorialBinding as FragmentTapToStartTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TapToStartTutorialFragment : BaseFragment<FragmentTapToStartTutorialBinding>(FragmentTapToStartTutorialBinding::inflate) {

    private val viewModel: RecordingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prompt the user to tap the start button.
        viewModel.playAudio(requireContext(), R.raw.tap_the_start_button_vo)
        // The whole tutorial view is the tap target, and the view model decides which step comes
        // next.
        binding.tapToStartTutorial.setOnClickListener {
            viewModel.onTapToStartTutorialFinish()
        }
    }

}
