/*
 * Shows a confirmation dialog for joining a partnership identified by a join code taken from the
 * fragment arguments. Once the view exists it observes two view-model streams, then asks the view
 * model to look the code up. A successful lookup fills in the prompt, title, subtitle and image,
 * and wires up the buttons. Approving sends a join request for the same code, and its boolean
 * result either closes the dialog or replaces it with an error dialog. Each outcome (joined,
 * invalid code, server error, user declined) is sent as a "join_dist_result" analytics event.
 */
package com.lorvorix.account

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.lorvorix.data.entities.PartnershipCode
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.ViewUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.FragmentClinicJoinCodeDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ClinicJoinCodeDialogFragment :
    Hilt_ClinicJoinCodeDialogFragment<FragmentClinicJoinCodeDialogBinding>(FragmentClinicJoinCodeDialogBinding::inflate) {

    /**
     * Set once in onCreate; the later `?: ""` fallbacks only satisfy nullability, because onCreate
     * already rejects a missing code.
     */
    private var joinCode: String? = null
    private val viewModel : ClinicCodeViewModel by viewModels()

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance is the only shown way to store the code, so an instance built any other way
        // fails here with IllegalArgumentException.
        joinCode = arguments?.getString(ARG_JOIN_CODE)
            ?: throw IllegalArgumentException("Join code must be provided")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop receiving results once the view
        // is destroyed.
        setupObservers()
        viewModel.getPartnershipByCode(joinCode ?: "")
    }

    private fun setupObservers() {
        viewModel.res.observe(viewLifecycleOwner) { res ->
            handlePartnershipResponse(res)
        }

        viewModel.joinCodeResponse.observe(viewLifecycleOwner) { response ->
            handleJoinResult(response)
        }
    }

    private fun handlePartnershipResponse(response: ResponseResource<*>) {
        when (response.status) {
            // The cast assumes the lookup payload is a PartnershipCode; a null payload leaves the
            // views unfilled and raises no error.
            Status.SUCCESS -> response.data?.let { setupUi(it as PartnershipCode) }
            Status.ERROR -> {
                analyticsService.track(
                    "join_dist_result",
                    mutableMapOf("success" to false, "reason" to "invalid code")
                )
                showErrorDialog()
            }
            // While loading, nothing changes and the layout keeps its inflated defaults.
            Status.LOADING -> {}
        }
    }

    private fun handleJoinResult(response: Boolean) {
        if (response) {
            analyticsService.track("join_dist_result", mutableMapOf("success" to true))
            dismiss()
        } else {
            analyticsService.track(
                "join_dist_result",
                mutableMapOf("success" to false, "reason" to "server error")
            )
            showErrorDialog()
        }
    }

    private fun setupUi(codeMetaData: PartnershipCode) {
        analyticsService.screen("join_partnership_dialog", mutableMapOf("code" to codeMetaData.joinCode))

        // Show the code with its first letter capitalized
        val modifiedCode = codeMetaData.joinCode.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
        // The code is formatted into the string resource and the result is then parsed as HTML, so
        // any markup in that resource is rendered rather than shown literally.
        binding.connectingText.text = Html.fromHtml(
            resources.getString(
                StringResourceIds.would_you_like_to_connect,
                modifiedCode
            ), Html.FROM_HTML_MODE_LEGACY
        )

        // A null title or description leaves the text already in the layout.
        codeMetaData.title?.let {
            binding.cdTitle.text = it
        }
        codeMetaData.description?.let {
            binding.cdSubtitle.text = it
        }
        // The image view is shown only when a URL exists; the Elvis branch hides it when imageUrl
        // is null.
        codeMetaData.imageUrl?.let {
            GlideUtils.loadImageWithUrl(binding.cdImage, it)
            ViewUtil.show(binding.cdImage)
        } ?: ViewUtil.hide(binding.cdImage)

        binding.approveBtn.setOnClickListener {
            onApproveClicked()
        }

        binding.cancelBtn.setOnClickListener {
            onCancelClicked()
        }

        // Close and Cancel share one handler, so both are tracked as "user click no".
        binding.closeBtn.setOnClickListener {
            onCancelClicked()
        }
    }

    private fun onApproveClicked() {
        CelloLog.i(ClinicCodeActivity.TAG, "dialog - yes")
        viewModel.joinPartnershipByCode(joinCode ?: "")
    }

    private fun onCancelClicked() {
        CelloLog.i(ClinicCodeActivity.TAG, "dialog - no")
        analyticsService.track(
            "join_dist_result",
            mutableMapOf("success" to false, "reason" to "user click no")
        )
        dismiss()
    }

    private fun showErrorDialog() {
        // The dialog's own content is hidden rather than dismissed, so only the error dialog is
        // visible. Because the error dialog cannot be cancelled, the contact-support button is its
        // only exit.
        ViewUtil.hide(binding.rootView)
        val inflater = LayoutInflater.from(requireContext())
        val errorDialogView = inflater.inflate(LayoutIds.clinic_code_error, null)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(errorDialogView)
            .setCancelable(false)
            .create()

        val contactSupportBtn = errorDialogView.findViewById<TextView>(ViewIds.contact_support)
        contactSupportBtn.setOnClickListener {
            // Both dialogs are closed before the support chat opens on top.
            dialog.dismiss()
            dismiss()
            IntercomUtils.launchIntercom("join partnership error")
        }

        dialog.show()
    }

    companion object {
        private val tag = ClinicJoinCodeDialogFragment::class.java.simpleName
        fun getTag() = tag

        private const val ARG_JOIN_CODE = "join_code"
        const val MIXPANEL = "join_partnership"

        /**
         * The code travels in the arguments Bundle, so onCreate can read it back when the fragment
         * is recreated.
         */
        fun newInstance(joinCode: String): ClinicJoinCodeDialogFragment {
            return ClinicJoinCodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_JOIN_CODE, joinCode)
                }
            }
        }
    }
}
