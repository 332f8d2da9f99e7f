/*
 * Bottom sheet that explains the score table. It receives the maximum score through its arguments
 * bundle and restores it in onCreate. It opens fully expanded and never rests in a collapsed
 * state. It shows the maximum score, and the range header has its bracketed part shrunk.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire.summary

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import com.lorvorix.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.Style
import com.ralvino.android.databinding.AmproTableBottomSheetBinding as FragmentAmproTableBottomSheetBinding

class AmproTableBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentAmproTableBottomSheetBinding>(
        FragmentAmproTableBottomSheetBinding::inflate
    ) {
    /**
     * Stays null if no arguments were given; the label then reads "max score null", because a
     * string template prints null that way.
     */
    private var maxScore: String? = null

    companion object {
        @JvmStatic
        fun newInstance(maxScore: String): AmproTableBottomSheetFragment {
            val fragment = AmproTableBottomSheetFragment()
            val args = Bundle()
            // The "max_score" key must match the one read in onCreate. Arguments survive when the
            // fragment is recreated, which is why the value goes in the bundle and not in a field.
            args.putString("max_score", maxScore)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme() = Style.RoundedBottomSheetDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            maxScore = it.getString("max_score")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opening expanded with skipCollapsed set means dragging down dismisses the sheet and
            // does not stop at the collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.maxScoreText.text = "max score $maxScore"

        val spannableString = SpannableString("Range\n(Mean+/-\nSD)")
        // Holds the start index of the smaller text. In "Range\n(Mean+/-\nSD)" the '(' sits at
        // index 6, and the length is 18. So indices 6 to 17, the whole bracketed part, are drawn
        // at 75% size, while "Range" keeps full size.
        val spanSize = spannableString.indexOf('(')
        val length = spannableString.length
        spannableString.setSpan(
            RelativeSizeSpan(0.75f),
            spanSize,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.rangeText.text = spannableString
    }
}
