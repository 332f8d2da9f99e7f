/*
 * Runs a join-code screen where the user says whether they have a partnership code, looks the code
 * up through ClinicCodeViewModel, confirms it in a dialog and joins, then returns RESULT_OK to the
 * caller. Continue calls getPartnershipByCode, whose result arrives on viewModel.res and opens
 * either the confirm dialog or the error dialog. Approving calls joinPartnershipByCode, whose
 * Boolean arrives on joinCodeResponse and either finishes the screen or shows the error dialog. A
 * code from the intent extra or from stored deep-link state skips the manual steps and is
 * submitted as soon as onCreate ends.
 */
package com.lorvorix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.lorvorix.data.entities.PartnershipCode
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.LayoutIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.JoinClinicActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClinicCodeActivity : Hilt_ClinicCodeActivity() {

    @Inject
    lateinit var analyticsService: AnalyticsService
    private val viewModel by viewModels<ClinicCodeViewModel>()
    /**
     * Holds a code supplied from outside; onCreate checks it with isNotEmpty to decide whether to
     * auto-submit.
     */
    private var preInsertedCode = ""
    private lateinit var binding: JoinClinicActivityBinding

    /**
     * Every way of leaving the flow forward uses this same result: a successful join, choosing no,
     * and cancelling the confirm dialog. The caller therefore cannot tell them apart from the
     * result code.
     */
    private fun moveToNext() {
        val resultIntent = Intent()
        this.setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Title and description keep the layout's own text when null, and the image is hidden without
     * a URL. Dismissing the dialog by back or an outside tap does not call moveToNext, so the user
     * stays on this screen.
     */
    private fun showDialog(partnershipCode: PartnershipCode) {
        analyticsService.screen("${MIXPANEL}_dialog", mutableMapOf("code" to partnershipCode.joinCode))
        val inflater  = LayoutInflater.from(this)
        val dialogView = inflater.inflate(LayoutIds.clinic_code_approve_dialog, null)
        val alertDialog = AlertDialog.Builder(this).setView(dialogView).create()
        alertDialog.setCancelable(true)
        partnershipCode.title?.let {
            val textView: TextView = dialogView.findViewById(ViewIds.cd_title)
            textView.text = it
        }
        partnershipCode.description?.let {
            val textView: TextView = dialogView.findViewById(ViewIds.cd_sub_title)
            textView.text = it
        }
        val imageView: ImageView = dialogView.findViewById(ViewIds.cd_image)
        partnershipCode.imageUrl?.let {
            GlideUtils.loadImageWithUrl(imageView, it)
            imageView.visibility = View.VISIBLE
        } ?: run {
            imageView.visibility = View.GONE
        }
        val button: TextView = dialogView.findViewById(ViewIds.cd_approve)
        val cancelButton: TextView = dialogView.findViewById(ViewIds.cd_cancel)
        // The dialog closes at once; the join outcome comes later through the joinCodeResponse
        // observer.
        button.setOnClickListener {
            CelloLog.i(TAG, "dialog - yes")
            viewModel.joinPartnershipByCode(partnershipCode.joinCode)
            alertDialog.dismiss()
        }
        cancelButton.setOnClickListener{
            CelloLog.i(TAG, "dialog - no")
            analyticsService.track("join_dist_result", mutableMapOf("success" to false, "reason" to "user click no"))
            alertDialog.dismiss()
            moveToNext()
        }
        alertDialog.show()
    }

    /**
     * The message is only logged and never shown. The dialog cannot be cancelled, so its one exit
     * is the support button, after which this activity stays open.
     */
    private fun showErrorDialog(message: String?) {
        CelloLog.e(TAG, "showErrorDialog - $message")
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(LayoutIds.clinic_code_error, null)
        val alertDialog = AlertDialog.Builder(this).setView(dialogView).create()
        alertDialog.setCancelable(false)
        val button: TextView = dialogView.findViewById(ViewIds.contact_support)
        button.setOnClickListener {
            alertDialog.dismiss()
            IntercomUtils.launchIntercom("join partnership error")
        }
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Also finishes the activities below this one in the task, so back leaves the flow instead
        // of returning to the caller.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JoinClinicActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context = this
        // Only reports the disabled config; the screen still works normally.
        if(!viewModel.allowJoinPartnership()) {
            analyticsService.wtf("config join partnership is disabled", MIXPANEL)
        }
        intent.getStringExtra(JOIN_CODE)?.let {
            CelloLog.i(TAG, "pre inserted joinCode via intent")
            preInsertedCode = it
        }
        // Read after the intent extra, so a stored code overrides it. It is cleared right away, so
        // it is used only once. The !! relies on the "" default.
        val storedPreLoginJoinCode = Persistence.loadString("DEEP_LINK_JOIN_CODE_PRE_LOGIN", "")!!
        if (storedPreLoginJoinCode.isNotEmpty()) {
            CelloLog.i(TAG, "pre inserted joinCode via DEEP_LINK_JOIN_CODE_PRE_LOGIN")
            Persistence.storeString("DEEP_LINK_JOIN_CODE_PRE_LOGIN", "")
            preInsertedCode = storedPreLoginJoinCode
        }
        // For example, a code "AB12" is logged with pre_inserted true, and no code is logged as ""
        // with false.
        analyticsService.screen(MIXPANEL, mutableMapOf("code" to preInsertedCode, "pre_inserted" to (preInsertedCode.isNotEmpty())))

        // The yes and no controls uncheck each other by hand, and only yes shows the code field.
        fun onYesClick(view: View ) {
            binding.clinicCodeLayout.code.visibility = View.VISIBLE
            binding.clinicCodeLayout.no.isChecked = false
        }

        fun onNoClick(view: View) {
            binding.clinicCodeLayout.code.visibility = View.GONE
            binding.clinicCodeLayout.yes.isChecked = false
        }

        // Any state where yes is not checked, including neither being chosen, finishes the screen.
        // The code is trimmed, so " AB12 " is sent as "AB12"; an empty field is still sent.
        fun onContinueClick(view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.clinicCodeLayout.continueButton.windowToken, 0)
            if(binding.clinicCodeLayout.yes.isChecked) {
                val code = binding.clinicCodeLayout.codeText.text.toString().trim()
                viewModel.getPartnershipByCode(code)
            } else {
                moveToNext()
            }
        }

        binding.clinicCodeLayout.yes.setOnClickListener {
            onYesClick(it)
        }
        binding.clinicCodeLayout.no.setOnClickListener{
            onNoClick(it)
        }
        binding.clinicCodeLayout.continueButton.setOnClickListener {
            onContinueClick(it)
        }
        // SUCCESS data is cast to PartnershipCode. LOADING does nothing.
        viewModel.res.observe(this) { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    res.data?.let {
                        showDialog(it as PartnershipCode)
                    }
                }
                Status.LOADING -> {}
                Status.ERROR -> {
                    analyticsService.track("join_dist_result", mutableMapOf("success" to false, "reason" to "invalid code"))
                    showErrorDialog(res.message)
                }
            }
        }

        viewModel.joinCodeResponse.observe(this) {
            if(it) {
                analyticsService.track("join_dist_result", mutableMapOf("success" to true))
                moveToNext()
            } else {
                analyticsService.track("join_dist_result", mutableMapOf("success" to false, "reason" to "server error"))
                // An empty message is passed because the join response carries none.
                showErrorDialog("")
            }
        }
        // A code given up front is filled in and submitted right away
        if(preInsertedCode.isNotEmpty()) {
            // The click runs onYesClick, and the next two lines repeat its effects directly. This
            // block runs after both observers are registered, so the lookup result started by the
            // Continue click is observed.
            binding.clinicCodeLayout.yes.performClick()
            binding.clinicCodeLayout.code.visibility = View.VISIBLE
            binding.clinicCodeLayout.no.isChecked = false
            binding.clinicCodeLayout.codeText.setText(preInsertedCode)
            binding.clinicCodeLayout.continueButton.performClick()
        }
    }

    companion object {
        const val JOIN_CODE = "joinCode"
        val TAG = ClinicCodeActivity::class.java.simpleName
        val MIXPANEL = "join_partnership"

        /**
         * Builds an intent whose extra is read back under JOIN_CODE in onCreate, which triggers
         * the auto-submit.
         */
        fun getIntentForDeepLink(context: Context, joinCode: String): Intent {
            return Intent(context, ClinicCodeActivity::class.java).putExtra(JOIN_CODE, joinCode)
        }
    }

}
