/*
 * Shows a full-screen dialog with a one-time code fetched from the API and a mm:ss countdown to
 * the code's expiry. When the countdown ends, the dialog fetches a new code, which starts a new
 * countdown, so this repeats while the dialog is open. The fetch coroutine is kept in otpJob and
 * the timer in ptDialogCountDownTimer. Both write to the binding, so dismiss and onDestroyView
 * cancel them. Fetches run on Dispatchers.Main, so the code and countdown text are set on the main
 * thread.
 */
package com.lorvorix.courses.session

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.retrofit.APIClient
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.R
import com.ralvino.android.databinding.WebFlowLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

class WebFlowPopUp : BaseDialogFragment<WebFlowLayoutBinding>(WebFlowLayoutBinding::inflate) {

    companion object {
        fun newInstance(): WebFlowPopUp {
            return WebFlowPopUp()
        }
    }

    var ptDialogCountDownTimer: CountDownTimer? = null
    private var otpJob: Job? = null

    /**
     * Fetches a code, shows it and times its expiry. A network failure, a failed response or an
     * empty body leaves the screen unchanged and starts no timer.
     */
    private suspend fun getOtpForWebFlow() {

        val apiService = APIClient.getRetrofitService(CelloApplication.getInstance())
        val otpForWebFlowResponse = try {
            apiService.getOTPForWebFlow()
        } catch (e: IOException) {
            return
        }

        if (otpForWebFlowResponse.isSuccessful) {
            otpForWebFlowResponse.body()?.let {
                val otp = it.otp

                binding.code.text = otp
                // expires is treated as epoch seconds and turned into milliseconds left; if it is
                // 120 s past now, time is about 120000.
                val time = it.expires * 1000L - System.currentTimeMillis()
                startCountDownTimer(time)
            }
        }
    }

    @SuppressLint("DefaultLocale", "StringFormatInvalid")
    private fun startCountDownTimer(time: Long) {
        ptDialogCountDownTimer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are floored and split, so 125400 ms becomes 125 s, 2 min 5 s, and
                // shows as "02:05".
                val secondsUntilFinished: Long = millisUntilFinished / 1000
                val minutes: Long = secondsUntilFinished / 60
                val seconds: Long = secondsUntilFinished % 60
                binding.count.text = CelloApplication.getString(
                    R.string.web_flow_layout_code_expires,
                    String.format("%02d:%02d", minutes, seconds)
                )
            }

            override fun onFinish() {
                ptDialogCountDownTimer?.cancel()
                // The field is cleared before the next fetch, and that fetch's startCountDownTimer
                // stores the new timer.
                ptDialogCountDownTimer = null

                // This scope is not tied to the fragment's lifecycle, so the job is kept in otpJob
                // where onDestroyView can cancel it; each refetch replaces the previous job.
                otpJob = CoroutineScope(Dispatchers.Main).launch {
                    getOtpForWebFlow()
                }
            }
        }.start()
    }

    override fun dismiss() {
        // The timer is stopped first so no tick writes to the binding after the dialog closes.
        ptDialogCountDownTimer?.cancel()
        ptDialogCountDownTimer = null

        dialog?.dismiss()
        super.dismiss()
    }

    /**
     * Ticks and the fetch write to the binding, so the timer and a pending fetch also stop when the
     * view goes without dismiss.
     */
    override fun onDestroyView() {
        ptDialogCountDownTimer?.cancel()
        otpJob?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelUtils.trackScreen("code_screen")

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press goes through the overridden dismiss, so it stops the timer the same way the
        // close button does.
        dialog?.setOnCancelListener {
            dismiss()
        }

        // otp start countdown
        otpJob = CoroutineScope(Dispatchers.Main).launch {
            getOtpForWebFlow()
        }

        binding.closeWebIntro.setOnClickListener {
            dismiss()
        }
    }
}
