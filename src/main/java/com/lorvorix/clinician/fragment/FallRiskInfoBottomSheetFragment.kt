/*
 * Bottom sheet explaining fall-risk scoring: on view creation it builds two fixed English
 * sentences, bolds each one's leading heading up to and including the colon, and places them in
 * the keyIndicators and recentData views. Cancelling the dialog routes to dismiss().
 */
package com.lorvorix.clinician.fragment

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import com.lorvorix.base.BaseBottomSheetDialogFragment
import com.ralvino.android.databinding.FallRiskInfoBottomSheetBinding

class FallRiskInfoBottomSheetFragment : BaseBottomSheetDialogFragment<FallRiskInfoBottomSheetBinding>(FallRiskInfoBottomSheetBinding::inflate) {

    companion object {
        val tag: String = FallRiskInfoBottomSheetFragment::class.java.simpleName


        /**
         * Takes no arguments; all shown text is built in onViewCreated.
         */
        fun newInstance(): FallRiskInfoBottomSheetFragment {
            return FallRiskInfoBottomSheetFragment()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnCancelListener { dismiss() }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val keyIndicatorsText = "Key indicators have more weight: Some health measures impact the score more than others."
        val spannableStringKeyIndicators = SpannableString(keyIndicatorsText)
        // The bold span covers characters 0 to 32, the heading "Key indicators have more weight:"
        // including its colon. This prefix must stay identical to the start of keyIndicatorsText,
        // or the span will cover the wrong characters.
        val keyIndicatorsPartLength = "Key indicators have more weight:".length
        spannableStringKeyIndicators.setSpan(StyleSpan(Typeface.BOLD), 0, keyIndicatorsPartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.keyIndicators.text = spannableStringKeyIndicators
        val recentDataText = "Recent data matters more: Newer data has a bigger effect on the score, and data older than a month is usually not counted."
        val spannableStringRecentData = SpannableString(recentDataText)
        // Same pattern: the first 25 characters, "Recent data matters more:", are bolded.
        val recentDataPartLength = "Recent data matters more:".length
        spannableStringRecentData.setSpan(StyleSpan(Typeface.BOLD), 0, recentDataPartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.recentData.text = spannableStringRecentData
    }
}
