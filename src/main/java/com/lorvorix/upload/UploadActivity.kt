/*
 * Shows an animated waiting screen while an upload runs, then routes to a summary screen or a
 * retry screen based on the upload result. The timer only changes the title text on a fixed
 * schedule and is independent of upload progress. Results arrive through the view model's
 * LiveData, and both retry callbacks go back to the view model, which starts the upload again.
 */
package com.lorvorix.upload

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorvorix.base.ReloadFragment
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.lorvorix.summary.noSummary.NoAnalysisFragment
import com.lorvorix.utils.CelloLog
import com.ralvino.android.R
import com.ralvino.android.databinding.UploadTaskBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UploadActivity : Hilt_UploadActivity(), NoAnalysisFragment.NoAnalysisButtonClicksListener ,
    ReloadFragment.RefreshButtonClickListener {

    companion object {
        val TAG: String = UploadActivity::class.java.simpleName
        /**
         * The extra keys match the ones UploadViewModel reads from its SavedStateHandle, so both
         * sides must use the same strings.
         */
        fun buildIntent(
            context: Context,
            perceptionUuid: String,
            patientUuid: String,
        ) = Intent(context, UploadActivity::class.java).putExtra("PERCEPTION_UUID", perceptionUuid)
            .apply {
                putExtra("PATIENT_UUID_FOR_INTENT", patientUuid)
            }
    }


    lateinit var binding: UploadTaskBinding
    private lateinit var countDownTimer: CountDownTimer

    private val viewModel: UploadViewModel by viewModels()

    /**
     * Only SUCCESS_SUMMARY produces an intent, choosing the clinician or patient summary by the
     * current auth mode; any other code is logged and yields null.
     */
    private fun eventToSummaryIntent(event: Int) =
        when (event) {
            UploadViewModel.SUCCESS_SUMMARY -> {
                CelloLog.d(TAG, "launch  summary")
                if (AuthRepository.isInClinicianMode()) {
                    ClinicianSummaryActivity.buildIntent(
                        this,
                        viewModel.uuid,
                        viewModel.activityName,
                        true,
                        viewModel.patientUuid
                    )
                } else {
                    SummaryActivity.buildIntent(
                        this,
                        viewModel.uuid,
                        viewModel.activityName,
                        true,
                        viewModel.patientUuid
                    )
                }
            }
            else -> {
                CelloLog.e(TAG, "unsupported viewModel event ({$event})")
                null
            }
        }


    /**
     * A null value is ignored. FAILED stacks a ReloadFragment wired to this activity's refresh
     * callback. Any other code waits 1.5 seconds, launches the matching summary if one exists, and
     * finishes the activity in either case.
     */
    private fun handleUploadResult(integer: Int?) {
        integer?.let { event ->

            if(event == UploadViewModel.FAILED){
                CelloLog.d(TAG, "upload failed - retry screen")
                val reloadFragment = ReloadFragment()
                reloadFragment.setRefreshButtonListener(this)

                this.supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_frame, reloadFragment, TAG)
                    .setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                    )
                    .addToBackStack(null)
                    .commit()
            }else{


                lifecycleScope.launch{
                    delay(1500)
                    eventToSummaryIntent(event)?.also {
                        startActivity(it)
                    }
                    finish()
                }


            }

        }
    }

    /**
     * This calls the superclass handler directly, skipping the override below so the confirmation
     * dialog is not shown again.
     */
    private fun onStopUploadConfirmed(di: DialogInterface, i: Int) {
        super.onBackPressed()
    }


    /**
     * Maps elapsed whole seconds to a stage label: 0–1 gives "Analyzing in progress", 2–3 gives
     * "Generating report", and 4 or more gives "Preparing results".
     */
    fun getWaitingForAnalysisText(currentTime: Int): String {
        return when {
            currentTime < 2 -> "Analyzing in progress"
            currentTime in 2..3 -> "Generating report"
            else -> "Preparing results"
        }
    }

    private fun startTimer() {

        val totalTime = 10 * 1000L
        val interval = 1000L // 1 second interval


        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // This converts remaining time into elapsed whole seconds. For example, 7000 ms
                // remaining gives (10000 − 7000) / 1000 = 3, which shows "Generating report".
                val currentTime = ((totalTime - millisUntilFinished) / 1000).toInt()
                val title = getWaitingForAnalysisText(currentTime)
                binding.title.text = title
            }

            override fun onFinish() {
                // This passes 10 seconds, so the last label is always "Preparing results".
                val lastTitle = getWaitingForAnalysisText(totalTime.toInt() / 1000)
                binding.title.text = lastTitle
            }
        }

        countDownTimer.start()
    }


    override fun onBackPressed() {
        // During an upload, back asks for confirmation in a dialog that cannot be dismissed by
        // tapping outside. "No" only closes the dialog.
        if (viewModel.uploading) {
            CelloLog.i(TAG, "press back during upload - show confirmation dialog")
            AlertDialog.Builder(this).setMessage(
                getString(R.string.stop_uploading_confirm_message)
            )
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes)) { di, i -> onStopUploadConfirmed(di, i) }
                .setNegativeButton(getString(R.string.no), null).show()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UploadTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The timer starts before observing, so the first label appears whether or not a result is
        // already posted.
        startTimer()

        viewModel.result.observe(this) { handleUploadResult(it) }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the activity is gone.
        countDownTimer.cancel()
    }

    /**
     * Both the error screen and the reload screen retry the same upload.
     */
    override fun onErrorScreenTryAgainClicked() {
        viewModel.tryAgain()
    }

    override fun onRefreshClicked() {
        viewModel.tryAgain()
    }

}
