/*
 * Shows a task's instructions and an optional looping video in a dialog styled as a bottom sheet.
 * onViewCreated picks one of three sources. The regular dual-task flow gets hardcoded instructions
 * and a bundled raw video. Dual-task V2 gets hardcoded instructions and no video. Otherwise the
 * shared view model's taskContent is observed, and each emission rebinds the title, numbered
 * instructions and video. All three paths end in setupVideoView, which either hides the player or
 * starts it looping.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.utils.TextUtil.toBulletedList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import com.lorvorix.CelloApplication
import com.lorvorix.data.domain.TaskContent
import com.lorvorix.utils.TextUtil
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentInstructionsDialogBinding

@AndroidEntryPoint
class InstructionsDialogFragment :
    Hilt_InstructionsDialogFragment<FragmentInstructionsDialogBinding>(
        FragmentInstructionsDialogBinding::inflate
    ) {

    /**
     * Scoped to the activity, so this dialog reads the same RecordingViewModel instance that the
     * hosting activity uses.
     */
    private val viewModel by activityViewModels<RecordingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the style takes effect on it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked first, so if both flow checks were true the regular dual-task content would win.
        if (viewModel.isDualTaskRegualrFlow()) {
            val packageName: String = requireActivity().packageName
            // An android.resource URI that addresses the bundled raw video by its resource id,
            // which VideoView can play.
            val path = "android.resource://${packageName}/${R.raw.dual_task_instructions}"
            binding.title.setText(CelloApplication.getString(R.string.cta_dual_task_title))
            binding.instructionBody.setText(getDualTaskInstructions().toBulletedList())
            setupVideoView(path)
        } else if(viewModel.isDualTaskV2()){
            binding.title.setText(CelloApplication.getString(R.string.cta_dual_task_title))
            binding.instructionBody.setText(getDualTaskV2Instructions().toBulletedList())
            // Passing null hides the video view, since this flow has no video.
            setupVideoView(null)
        }
        else {
            // Tied to viewLifecycleOwner so the observer stops when the view is destroyed.
            viewModel.taskContent.observe(viewLifecycleOwner) {
                bindTaskContent(it)
            }
        }
    }

    private fun bindTaskContent(content: TaskContent?) {
        // A null emission does nothing, so the title, body and video from the previous emission
        // stay on screen.
        content?.run {
            binding.title.setText(this.title)
            loadInstructions(this.instructions)
            setupVideoView(this.videoUrl)
        }
    }

    private fun loadInstructions(instructions: List<String>?) {
        // For ["Stand", "Walk"] this gives "1. Stand\n\n2. Walk\n\n", which ends with a blank
        // line. An empty list gives an empty body; only a null list falls back to the
        // missing-instructions text.
        val body = instructions?.mapIndexed { index: Int, instruction: String ->
            "${index + 1}. $instruction\n\n"
        }?.joinToString("")
            ?: CelloApplication.getString(R.string.missing_instructions)
        binding.instructionBody.setText(body)
    }

    private fun setupVideoView(videoUrl: String?) {
        if (videoUrl == null) {
            ViewUtil.hide(binding.videoView)
            return
        }
        binding.videoView.run {
            // Anchoring the controller to the VideoView places its playback controls over the
            // video.
            val mediaController = MediaController(requireContext())
            mediaController.setAnchorView(this)
            setMediaController(mediaController)
            setVideoURI(Uri.parse(videoUrl))
            // Requested right after setting the URI; playback begins once the video is prepared.
            start()
            // Loop the video: rewind and play again when it finishes
            setOnCompletionListener { player ->
                player.apply {
                    seekTo(0)
                    start()
                }
            }
        }
    }

    companion object {
        /**
         * Text for the regular dual-task flow, fixed in code, while the title comes from string
         * resources.
         */
        private fun getDualTaskInstructions(): List<String> {
            return listOf(
                    "You will walk at your normal speed while counting backwards in increments of 3.",
                    "We will provide you with the starting number.",
                    "Please count out loud, It is OK of you count slowly. " +
                            "If you make a mistake or forget your place, just keep subtracting 3 from the last number.",
                    "You should be wearing comfortable shoes during this activity.",
                    "Find a flat surface, either inside or outside, with a space to walk continuously with no distractions.",
                    "You"+"  should try to walk in a straight line, but it is OK to turn around and walk back and forth if needed.",
                    "Before you start, place your phone in your pocket.",
                    "You can stop when you hear the sound “Recording stopped”, or see the a blue screen that says “Analyzing”.",
            )
        }

        /**
         * Text for the V2 flow, which is shown without a video.
         */
        private fun getDualTaskV2Instructions(): List<String> {
            return listOf(
                "This activity will ask you to walk for 60 seconds at your normal comfortable pace, and at the same time ,count backwards by 3 from a number we provide.",
                "Please stop immediately if you begin to feel uncomfortable at any time.",
                "We will tell you when to start and stop.",
                "Turn up the volume on your phone and/or use headphones.",
                "Please wear a comfortable pair of walking shoes.",
                "Find a flat, smooth surface for walking. The straighter this path, the better.",
                "Try to walk continuously throughout each trial by turning at the ends of your path, as if you are walking around a cone.",
                "Importantly, walk at your normal pace. You do not need to walk faster than usual." +
                        "Press on the “Start” button  and put the phone in your pocket.We will verbally guide you through the rest of this activity."
            )
        }
    }
}
