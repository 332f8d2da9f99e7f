/*
 * Runs a recording screen that first plays a pre-recording phase and then hands control to the
 * view model's recorder state. In the default flow, an 11-second on-screen countdown and a
 * countdown audio clip start alongside startRecording. In the dual-task V2 flow, text-to-speech
 * reads two instructions, and recording starts only after the second one finishes. Recorder state
 * changes go to the companion handler, which starts or stops voice capture, shows the
 * post-recorder panel, or opens the upload intent and finishes the activity. For walk activities
 * in clinician mode, a pedometer bar follows step counts and announces readiness once.
 * onDestroyView cancels the timer, the handler callback, the audio and the TTS engine.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseFragment
import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.ProgressBarUtil.smoothProgress
import com.lorvorix.utils.RecordingUtil.getAudioPathForDualTask
import com.lorvorix.utils.SlideToActionButton
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentFreeWalkBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class RecordingFragment : BaseFragment<FragmentFreeWalkBinding>(FragmentFreeWalkBinding::inflate),
    SlideToActionButton.OnSlideCompleteListener, TextToSpeech.OnInitListener {

    private val viewModel: RecordingViewModel by activityViewModels()
    /**
     * Built with no explicit Looper, so it binds to the looper of the thread that constructs the
     * fragment; it carries the self-reposting runnable that starts after the countdown.
     */
    private val timerHandler = Handler()
    /**
     * Kept so onDestroyView can remove the reposting runnable from timerHandler.
     */
    private var timerRunnable: Runnable? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * One second longer than the spoken countdown, so the first tick (about 11000 ms left, giving
     * 11) is hidden and the ticks after it show 10 down to 1.
     */
    private var totalTimeInMilli = 11 * 1000.toLong()
    private val interval: Long = 1000
    /**
     * Must equal totalTimeInMilli / 1000, because onTick only updates the text when the computed
     * second is below this value.
     */
    private var totalTimeInSec = 11
    private var tts: TextToSpeech? = null
    /**
     * Latch set once stepCountMax is reached; after that, later step updates no longer move the
     * bar or repeat the announcement.
     */
    private var isMaxStepsReached = false

    /**
     * Used only in the dual-task V2 path; onViewCreated calls it instead of starting the
     * countdown.
     */
    private fun dualTaskV2UiHandler() {
        tts = TextToSpeech(requireContext(), this) // hold on means run this OnInit(status:Int)
    }

    /**
     * When max step is achieved on pedometer, we should announce that the step count is ready for analysis
     */
    private fun onMaxStepsReached() {
        val goText = binding.goText
        goText.setTextColor(CelloApplication.getColor(R.color.green))
        goText.textSize = 48f
        goText.text = CelloApplication.getString(R.string.data_is_ready_for_analysis)

        viewModel.playAudio(requireContext(), R.raw.data_is_ready_for_analysis)
        vibratePhone()
    }

    companion object {

        /**
         * Event name sent to Mixpanel when the stop slider completes.
         */
        private const val MIXPANEL = "recorder_timer"
        /**
         * Step count at which the pedometer bar stops tracking and the ready-for-analysis
         * announcement plays.
         */
        private const val stepCountMax: Int = 20

        /**
         * Takes the fragment explicitly and returns early if it is no longer attached to an
         * activity or context, so a late state emission does nothing.
         */
        private fun onRecorderStateChanged(
            recordingFragment: RecordingFragment,
            recorderState: RecordingViewModel.Companion.RecorderState
        ) {
            val activity = recordingFragment.activity ?: return
            val appContext = recordingFragment.context ?: return
            when (recorderState) {

                is RecordingViewModel.Companion.RecorderState.PreRecording -> {

                }

                is RecordingViewModel.Companion.RecorderState.Recording -> {
                    val permissionCheck = ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.RECORD_AUDIO
                    )
                    // Voice capture starts only when RECORD_AUDIO is granted and the flow is
                    // either dual-task variant; otherwise this state does nothing here.
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED &&
                        (recordingFragment.viewModel.isDualTaskRegualrFlow() || recordingFragment.viewModel.isDualTaskV2()
                                )
                    ) {
                        recordingFragment.viewModel.startVoiceRecording(
                            appContext.getAudioPathForDualTask()
                        )
                        recordingFragment.showSnackbarMessage("Your voice is being recorded")
                    }
                }

                is RecordingViewModel.Companion.RecorderState.Error -> {

                }

                is RecordingViewModel.Companion.RecorderState.PostRecording -> {
                    val permissionCheck = ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.RECORD_AUDIO
                    )
                    // Uses the same gate as the Recording branch, so stopVoiceRecording is only
                    // called in cases where voice capture could have started; the upload intent
                    // and finish run in every case.
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED &&
                        (recordingFragment.viewModel.isDualTaskRegualrFlow() || recordingFragment.viewModel.isDualTaskV2()
                                )
                    ) {
                        recordingFragment.viewModel.stopVoiceRecording()
                    }
                    val intent = recordingFragment.viewModel.getUploadIntent(activity)
                    recordingFragment.startActivity(intent)
                    // Finishing removes the recording activity from the back stack, so the upload
                    // screen does not sit on top of it.
                    activity.finish()
                }

                // Matched by equality, not by type check like the other branches.
                RecordingViewModel.Companion.RecorderState.PrepareForUpload -> {
                    val observer = recordingFragment.binding.postRecorder.root
                    observer.visibility = View.VISIBLE
                }

            }
        }

        /**
         * animate is the initial 10000-duration animation from showPedometerBarOnWalkActivity; it
         * is cancelled on every update so that step values drive the bar.
         */
        private fun onPedometerStepsChanged(
            animate: ObjectAnimator,
            recordingFragment: RecordingFragment,
            pedometerBar: ProgressBar,
            value: Int?,
        ) {
            animate.cancel()
            if(!recordingFragment.isMaxStepsReached) {
                // Example: a value of 25 sets the latch, pins the bar at 20 and announces
                // readiness; a value of 7 animates the bar to 7 with 1000 as the duration.
                if(value!! >= stepCountMax) {
                    recordingFragment.isMaxStepsReached = true
                    pedometerBar.smoothProgress(stepCountMax, 1000)
                    recordingFragment.onMaxStepsReached()
                } else {
                    pedometerBar.smoothProgress(value, 1000)
                }
            }
        }

    }

    /**
     * Reached from the countdown's onFinish after a 500 delay; it hides the pre-recorder panel,
     * releases the countdown audio and cancels the timer.
     */
    private fun onPreRecordingCountDownFinished() {
        viewModel.disableEnableAllToolBars(false)
        binding.preRecorder.root.visibility = View.GONE
        viewModel.releaseAudio()
        countDownTimer?.cancel()
    }

    private fun showPedometerBarOnWalkActivity() {
        // Shows the bar only for the walk activity in clinician mode; in every other case no step
        // observer is registered.
        if(viewModel.activityName == ActivityName.WALK.key && AuthRepository.isInClinicianMode()) {
            val clinicianModePedometerBar = binding.pedometerBar
            clinicianModePedometerBar.visibility = View.VISIBLE
            // Scales max in place, so each call would multiply it again; its only caller is the
            // countdown's onFinish.
            clinicianModePedometerBar.max = 100 * clinicianModePedometerBar.max
            // Starts a placeholder animation toward 10 with 10000 as the duration; the observer
            // cancels it when the first step value arrives.
            val animate = clinicianModePedometerBar.smoothProgress(10, 10000)
            viewModel.pedometerStepsCount.also {
                // LiveData delivers a value it already holds as soon as the observer is
                // registered, so the placeholder animation can be cancelled right away.
                it.observe(viewLifecycleOwner) { value ->
                    onPedometerStepsChanged(animate, this, clinicianModePedometerBar, value)
                }
            }
        }
    }

    private fun speakFirstSentence() {
        val text = "Please put your phone in your pants’ pocket."
        // QUEUE_FLUSH drops any queued speech, and the utterance id "1" makes onDone schedule the
        // second sentence.
        tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "1")
    }

    private fun speakSecondSentence() {
        // The returned value is inserted as the starting number the user counts down from by
        // threes.
        val x = TapToStartFragment.generateRandomThreeDigitRealNumber()
        val text = "This activity is 60 seconds’ long. You will walk at your normal, " +
                "comfortable pace, at the same time, start counting out loud and clear by " +
                "subtracting 3 from $x. Keep subtracting 3 from your answer until I " +
                "tell you to stop. Please begin walking and counting when you are ready."

        // The utterance id "2" makes onDone hide the V2 panel and start recording.
        tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "2")
    }

    private fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(totalTimeInMilli, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down; when fewer than 1000 ms remain, this gives 0,
                // which is shown as "Go!".
                val timeInSec = (millisUntilFinished / 1000).toInt()
                if (timeInSec < totalTimeInSec) {
                    binding.preRecorder.countDown.text = if (timeInSec == 0) "Go!" else "$timeInSec"
                }
            }

            override fun onFinish() {
                CoroutineScope(Dispatchers.Main).launch {
                    // Keeps the last tick's text on screen briefly before the pre-recorder panel
                    // is hidden.
                    delay(500)
                    onPreRecordingCountDownFinished()
                    showPedometerBarOnWalkActivity()
                    // re-posts itself every 500 ms until removed in onDestroyView
                    val runnable = object : Runnable {
                        override fun run() {
                            timerHandler.postDelayed(this,500)
                        }
                    }
                    timerHandler.postDelayed(runnable, 0)
                    timerRunnable = runnable
                }
            }
        }.start()
    }

    /**
     * Called only from onMaxStepsReached.
     */
    private fun vibratePhone() {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 1000 milliseconds
        v.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Removes the repost callback, cancels the timer and shuts down TTS before
     * super.onDestroyView, so none of them keeps running against a destroyed view.
     */
    override fun onDestroyView() {
        timerRunnable?.let {
            timerHandler.removeCallbacks(it)
        }
        viewModel.releaseAudio()
        countDownTimer?.cancel()
        tts?.let {
            it.stop()
            it.shutdown()
        }
        super.onDestroyView()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // A missing or unsupported language is only logged; the listener is still set and the
            // first sentence is still spoken.
            val result = tts!!.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                CelloLog.e("TTS", "The Language specified is not supported!")
            } else {
                // Proceed with TTS
                CelloLog.d("TTS", "Initialization succeeded")
            }
            // Set before speakFirstSentence so that onDone also fires for the first utterance.
            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    when (utteranceId) {
                        "1" -> {
                            // Posts to the main looper, because speakSecondSentence is triggered
                            // from the TTS progress callback rather than directly on the main
                            // thread.
                            val handler = Handler(Looper.getMainLooper())
                            // Leaves a 5000 ms pause between the two spoken instructions.
                            handler.postDelayed({ speakSecondSentence() }, 5_000)
                        }

                        "2" -> {
                            // Switches to the main dispatcher for the binding and view model
                            // calls; startRecording here is the V2 counterpart of the call in
                            // onViewCreated.
                            CoroutineScope(Dispatchers.Main).launch {
                                binding.preRecorderDualV2.root.visibility = View.GONE
                                viewModel.disableEnableAllToolBars(false)
                                viewModel.startRecording()
                            }
                        }
                    }
                }

                override fun onStart(utteranceId: String?) {
                }

                override fun onError(utteranceId: String?) {
                }
            })
            speakFirstSentence()
        } else {
            CelloLog.e("TTS", "Initialization Failed!")
        }
    }

    override fun onSlideComplete(view: SlideToActionButton) {
        // Ignores slides that complete after the fragment is no longer alive, so neither the
        // tracking event nor stopRecording fires.
        if (this.isFragmentAlive()) {
            MixpanelUtils.trackClick(MIXPANEL, "stop")
            viewModel.stopRecording()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Every recorder state change during the view's lifetime goes to the companion handler.
        viewModel.recorderState.observe(viewLifecycleOwner) { recorderState ->
            onRecorderStateChanged(this, recorderState)
        }

        val stopButton = binding.stopButton.stopWalkButton
        stopButton.setSlideCompleteListener(this)
        stopButton.text = CelloApplication.getString(R.string.stop_timer)

        // V2 hides the countdown panel and waits for TTS, whereas the default path shows the
        // countdown with the location title.
        if(viewModel.isDualTaskV2()) {
            binding.preRecorder.root.visibility = View.GONE
            binding.preRecorderDualV2.root.visibility = View.VISIBLE
            dualTaskV2UiHandler()
        } else {
            binding.preRecorder.root.visibility = View.VISIBLE
            binding.preRecorder.locationTitle.text = viewModel.phoneLocation.getReadyTitle

            viewModel.playAudio(requireContext(), R.raw.countdown_from_10)
            startCountDownTimer()
            // Called at once, so recording starts together with the countdown rather than when
            // "Go!" appears.
            viewModel.startRecording()

        }
    }
}
