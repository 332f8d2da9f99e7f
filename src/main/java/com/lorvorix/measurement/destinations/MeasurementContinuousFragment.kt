/*
 * Runs the continuous-analysis screen: a finish button, six metric tiles with resource titles and
 * dash placeholders, a back button, a low-volume warning and a countdown timer view. The
 * activity-scoped FlowViewModel is shared across the flow. Its state is observed for the view's
 * lifetime, and its task countdown seeds the timer runnable. That runnable is built in
 * onViewCreated and driven by the fragment's Handler, which posts it on resume and removes it on
 * pause, so the timer only runs while the screen is in the foreground.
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
import androidx.navigation.fragment.findNavController
import interaction.OnFragmentInteractionListener
import com.google.android.material.snackbar.Snackbar
import com.ralvino.android.R
import button.ButtonModel
import databinding.FragmentMeasurementContinuousAnalysisBinding
import listeners.ExerciseBackClickListener
import observers.ContinuousStateObserver
import viewmodel.FlowViewModel
import flow.ContinuousTimerRunnable
import flow.FinishMeasurementListener
import flow.VolumeDismissListener

class MeasurementContinuousFragment : Fragment() {

    companion object {
        val TAG: String = Companion::class.java.simpleName
    }

    /**
     * Posts and removals both go through this one handler, so removeCallbacks in onPause finds
     * what onResume queued.
     */
    private val handler = Handler()
    /**
     * Null until onViewCreated builds it; onPause and onResume do nothing while it is null.
     */
    private var timerRunnable: Runnable? = null

    private lateinit var binding: FragmentMeasurementContinuousAnalysisBinding

    // The listener for fragment interactions.
    private var listener: OnFragmentInteractionListener? = null

    private val viewModel: FlowViewModel by activityViewModels()


    /**
     * Throws when the host does not implement OnFragmentInteractionListener, so a wrong host fails
     * at attach time rather than at first use.
     */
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
        binding = FragmentMeasurementContinuousAnalysisBinding.inflate(inflater, container, false)

        return binding.root
    }


    @Override
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        // Takes any queued run of the timer off the handler so it does not fire while the screen
        // is paused.
        timerRunnable?.let { handler.removeCallbacks(it) }

    }

    override fun onResume() {
        super.onResume()
        // A zero delay queues the runnable for the looper's next pass; since onViewCreated runs
        // before onResume, it is already set on first resume.
        timerRunnable?.let { handler.postDelayed(it, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonModel = ButtonModel(
            binding.stopButton,
            FinishMeasurementListener(fragment = this),
            "Finish Measurement",
            1
        )
        val navController = findNavController()

        // Labels
        binding.stepRate.title.text = getString(R.string.step_rate_title)
        binding.speed.title.text = getString(R.string.speed_title)
        binding.strideLength.title.text = getString(R.string.stride_length_title)
        binding.asymmetry.title.text = getString(R.string.asymmetry_title)
        binding.consistency.title.text = getString(R.string.consistency_title)
        binding.baseWidth.title.text = getString(R.string.base_width_title)

        // Placeholder values
        binding.stepRate.value.text = "-"
        binding.speed.value.text = "-"
        binding.strideLength.value.text = "-"
        binding.asymmetry.value.text = "-"
        binding.consistency.value.text = "-"
        binding.baseWidth.value.text = "-"


        // Back Button
        binding.backButton.setOnClickListener(
            ExerciseBackClickListener(navController)
        )

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, and a recreated
        // view gets a fresh observer.
        viewModel.state.observe(
            viewLifecycleOwner, ContinuousStateObserver(this)
        )

        // Volume check
        val audioService = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Integer division sets the cutoff: with a maximum of 15 the warning shows for volumes 0
        // to 5, with a maximum of 7 for 0 to 2.
        if (audioService.getStreamVolume(AudioManager.STREAM_MUSIC) <= audioService.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC) / 3
        ) {
            val snack = Snackbar.make(
                view, "Turn your volume up to hear more directions!", Snackbar.LENGTH_SHORT
            )
            snack.setAction("DISMISS", VolumeDismissListener(snack, 0))
            snack.show()
        }

        val timerView = binding.freeWalkTimer
        val countdown = viewModel.task.countdown
        // Each new view gets a new runnable that replaces the old one, which onPause has already
        // taken off the queue.
        timerRunnable = ContinuousTimerRunnable(countdown, this, timerView)


    }

}
