/*
 * Shows the screen during a recording: a stop button, up to seven instruction lines from the
 * task's start instructions, a title naming the task activity, a low-volume warning and a
 * countdown timer view. All data comes from the activity-scoped FlowViewModel's task. The timer
 * runnable is built in onViewCreated from the task countdown and driven by the fragment's Handler,
 * which posts it on resume and removes it on pause. The host must implement
 * OnFragmentInteractionListener.
 */
package com.lorvorix.measurement.destinations

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import interaction.OnFragmentInteractionListener
import com.google.android.material.snackbar.Snackbar
import com.ralvino.android.R
import button.ButtonModel
import databinding.FragmentMeasurementFlowOnMeasuringBinding
import viewmodel.FlowViewModel
import flow.MeasuringTimerRunnable
import flow.StopMeasuringListener
import flow.VolumeDismissListener

class MeasurementFlowOnMeasuringFragment : Fragment() {

    companion object {
        val TAG: String = Companion::class.java.simpleName
    }

    /**
     * The same handler posts the runnable in onResume and removes it in onPause.
     */
    private val handler = Handler()
    private var timerRunnable: Runnable? = null
    private lateinit var binding: FragmentMeasurementFlowOnMeasuringBinding

    // The listener for fragment interactions.
    private var listener: OnFragmentInteractionListener? = null

    private val viewModel: FlowViewModel by activityViewModels()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        binding = FragmentMeasurementFlowOnMeasuringBinding.inflate(inflater, container, false)


        return binding.root
    }


    @Override
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        timerRunnable?.let { handler.removeCallbacks(it) }

    }

    override fun onResume() {
        super.onResume()
        timerRunnable?.let { handler.postDelayed(it, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonModel = ButtonModel(
            binding.stopButton,
            StopMeasuringListener(fragment = this),
            "Finish Measurement",
            1
        )

        // Instruction text views
        val instructions = listOf(
            binding.instruction1,
            binding.instruction2,
            binding.instruction3,
            binding.instruction4,
            binding.instruction5,
            binding.instruction6,
            binding.instruction7
        )

        viewModel.task.apply {
            // Joining with ';' and splitting again turns any entry that itself contains ';' into
            // several lines: ["Stand still", "Walk;Turn"] gives "Stand still;Walk;Turn" and then
            // three lines. A null list skips this whole block, title included.
            val instructionsString = this.startInstructions?.joinToString(separator = ";")?.split(";")

            instructionsString?.let {
                // Lines past the seventh are dropped; view i gets line i and is made visible,
                // while views beyond the line count keep their layout visibility.
                for (i in it.indices) {

                    if (i >= instructions.size)
                        break

                    instructions[i].text = it[i]
                    instructions[i].visibility = View.VISIBLE
                }

                // Underscores become spaces, so an activity of free_walk gives the title
                // "Recording your free walk"; the title is only set when startInstructions is
                // non-null.
                val activity = this.taskActivity.replace('_',' ')
                binding.taskTitle.text = "Recording your $activity"
            }
        }

        // Volume check
        val audioService = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The cutoff is a third of the maximum by integer division, so a maximum of 7 gives 2.
        if (audioService.getStreamVolume(AudioManager.STREAM_MUSIC) <= audioService.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC) / 3
        ) {
            val snack = Snackbar.make(
                view, "Turn your volume up to hear more directions!", Snackbar.LENGTH_SHORT
            )
            snack.setAction("DISMISS", VolumeDismissListener(snack, 1))
            snack.show()
        }

        val timerView = binding.freeWalkTimer
        val countdown = viewModel.task.countdown
        // Rebuilt for each new view from the task countdown; onResume then posts it.
        timerRunnable = MeasuringTimerRunnable(countdown, this, timerView)


    }

}
