/*
 * Shows the tap-to-start screen of a recording and passes the tap to the activity-scoped
 * RecordingViewModel. In the regular dual-task flow it shows a random three-digit number and
 * creates a TextToSpeech engine whose init callback reads the body text and that number aloud.
 * Other flows set the activity title, use the dual v2 button label when needed and play a recorded
 * voice-over. The engine is kept in tts and is stopped and shut down when the view is destroyed.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseFragment
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.data.ActivityName
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.TapToStartBinding as FragmentTapToStartBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.random.Random

@AndroidEntryPoint
class TapToStartFragment :
    BaseFragment<FragmentTapToStartBinding>(FragmentTapToStartBinding::inflate), TextToSpeech.OnInitListener {

    /**
     * Stays null unless the dual-task branch ran, and is set before onInit can fire.
     */
    private var tts: TextToSpeech? = null

    private val viewModel: RecordingViewModel by activityViewModels()

    companion object {
        // The upper bound is exclusive, so the results run from 100 to 999.
        fun generateRandomThreeDigitRealNumber() = Random.nextInt(100, 1000)
    }

    private fun dualTaskUiHandler() {
        with(binding) {
            countNumber.text = generateRandomThreeDigitRealNumber().toString()
            ViewUtil.hide(activityTitle)
            ViewUtil.show(dualTextLayout)
            tts = TextToSpeech(requireContext(), this@TapToStartFragment)
        }
    }

    override fun onDestroyView() {
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroyView()
    }

    /**
     * Called by the engine that dualTaskUiHandler creates, which is why tts is not null here. The
     * prompt is queued after logging whether or not US English is available. If init fails, only
     * an error is logged.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts!!.setLanguage(Locale.US)

            if (result == TextToSpeech.LANG_MISSING_DATA ||
                result == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                CelloLog.e("TTS", "The Language specified is not supported!")
            } else {
                CelloLog.d("TTS", "Initialization succeeded")
            }
            tts!!.speak(
                binding.body.text.toString() + " " + binding.countNumber.text.toString() + ".\n" + "When your’e ready, tap the start button",
                TextToSpeech.QUEUE_ADD, null, ""
            )
        } else {
            CelloLog.e("TTS", "Initialization Failed!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The branches exclude each other: the dual-task flow skips the title and the voice-over,
        // and the other flows never create tts.
        if(viewModel.isDualTaskRegualrFlow())
            dualTaskUiHandler()
        else {
            if(viewModel.isDualTaskV2()) {
                binding.tapBtn.text = CelloApplication.getString(R.string.tap_to_start_dual_v2)
            }
            binding.activityTitle.text = ActivityName.getActivityTitle(viewModel.activityName)

            // Voice over: prompt the user to tap the start button
            viewModel.playAudio(requireContext(), R.raw.tap_the_start_button_vo)
        }

        binding.tapBtnCard.setOnClickListener {
            viewModel.onTapToStartFinish()
        }
        binding.instructionBtn.setOnClickListener {
            viewModel.onOpenInstruction()
        }
    }

}
