/*
 * Bottom-sheet fragment that shows a title and a subtitle. newInstance puts both strings in the
 * arguments Bundle, onCreate reads them back into fields, and onViewCreated writes them to the
 * bound views. onCreateDialog opens the sheet fully expanded.
 */
package com.lorvorix.utils

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.R
import com.ralvino.android.databinding.GenericBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TitleSubTitleGenericBottomSheet :
    Hilt_TitleSubTitleGenericBottomSheet<GenericBottomSheetBinding>(GenericBottomSheetBinding::inflate) {

    private var title: String? = null
    private var subTitle: String? = null

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key becomes "". With no arguments at all, both fields stay null and the
            // views get null text.
            title = it.getString(TITLE) ?: ""
            subTitle = it.getString(SUB_TITLE) ?: ""
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val frag = BottomSheetDialog(requireContext(), theme)
        frag.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // When the sheet is dragged down it goes straight to hidden instead of stopping half-open.
        frag.behavior.skipCollapsed = true
        return frag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet can be dismissed with back or by touching outside.
        dialog?.setCancelable(true)
        binding.title.text = title
        binding.subTitle.text = subTitle
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val SUB_TITLE = "SUB_TITLE"

        fun newInstance(
            titleId: String,
            subTitleId: String
        ): TitleSubTitleGenericBottomSheet {
            val fragment = TitleSubTitleGenericBottomSheet()
            val args = Bundle()
            args.putString(TITLE, titleId)
            args.putString(SUB_TITLE, subTitleId)
            fragment.arguments = args
            return fragment
        }

        /**
         * The class's simple name, usable as a tag when showing the fragment.
         */
        val TAG: String = TitleSubTitleGenericBottomSheet::class.java.simpleName
    }
}
