/*
 * Bottom sheet that shows a caller-supplied title and body. newInstance stores both strings in the
 * arguments, and onCreate copies them into fields and applies BottomSheetDialogStyle.
 * onViewCreated writes them to the bound views, and cancelling the dialog routes to dismiss().
 */
package com.lorvorix.clinician.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseBottomSheetDialogFragment
import com.ralvino.android.Style
import com.ralvino.android.databinding.OverviewInfoBinding

class OverviewInfoBottomSheetFragment : BaseBottomSheetDialogFragment<OverviewInfoBinding>(OverviewInfoBinding::inflate) {

    companion object {
        private const val TITLE = "TITLE"
        private const val TEXT = "TEXT"


        fun newInstance(title: String, text: String): OverviewInfoBottomSheetFragment {
            val args = Bundle().apply {
                putString(TITLE, title)
                putString(TEXT, text)
            }
            val fragment = OverviewInfoBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var title: String? = null
    private var text: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes an empty string; with no arguments at all both fields stay null.
        arguments?.let {
            title = it.getString(TITLE) ?: ""
            text = it.getString(TEXT) ?: ""
        }
        // Called in onCreate, before onCreateDialog builds the dialog, so the style applies to it.
        setStyle(STYLE_NORMAL, Style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnCancelListener { dismiss() }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text.text = text
        binding.title.text = title
    }
}
