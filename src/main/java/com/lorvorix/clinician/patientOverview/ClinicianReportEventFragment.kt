/*
 * Shows a patient's reported events in a WebView that is opened with a one-time code from the
 * server. When the view is created, it observes the activity-scoped view model's OTP stream and
 * only then asks the view model to fetch a code. A successful result carries the code as a String,
 * which is put into a URL along with the patient and clinician UUIDs and loaded. While the fetch
 * is loading, a spinner shows, and an error shows a snackbar.
 */
package com.lorvorix.clinician.patientOverview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorvorix.base.BaseFragment
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.ralvino.android.databinding.ClinicianReportEventBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianReportEventFragment:
    BaseFragment<ClinicianReportEventBinding>(ClinicianReportEventBinding::inflate) {

    /**
     * Shared with the host activity, so patientUuid and clinicianUUID set there are read here.
     */
    private val viewModel: ClinicianPatientViewModel by activityViewModels()

    companion object {
        val TAG  = ClinicianReportEventFragment::class.java.simpleName
        fun newInstance() =
            ClinicianReportEventFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getServerOtp()
    }

    private fun getServerOtp() {
        // Bound to viewLifecycleOwner, so delivery stops once the view is destroyed; registering
        // before the fetch means its first emission is caught.
        viewModel.clinicianAppOtp.observe(viewLifecycleOwner) {
            onServerOtpResult(it)
        }
        viewModel.fetchClinicianAppOtp()
    }


    private fun onServerOtpResult(resource: ResponseResource<*>) {
        // Any status except LOADING hides the spinner, including SUCCESS with no data.
        binding.eventWebViewLoading.isVisible = resource.status == Status.LOADING
        when (resource.status) {

            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                // Null data returns early, leaving the WebView empty without an error message.
                val otp = resource.data as String? ?: return
                loadPage(otp)
            }

            Status.ERROR -> {
                showSnackbarMessage("This page is not available, try again later please")
            }

            else -> { }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(otpCode: String) {
        binding.eventWebView.settings.javaScriptEnabled = true
        binding.eventWebView.settings.loadWithOverviewMode = true
        binding.eventWebView.settings.useWideViewPort = true
        binding.eventWebView.settings.domStorageEnabled = true
        // Replaces the WebView's default agent with the JVM http.agent property.
        val userAgent = System.getProperty("http.agent")
        binding.eventWebView.settings.userAgentString = userAgent
        val url = "https://clinic.example/patients/${viewModel.patientUuid}/reported_events?uuid=${viewModel.clinicianUUID}&otp=$otpCode"
        binding.eventWebView.loadUrl(url)
    }

}
