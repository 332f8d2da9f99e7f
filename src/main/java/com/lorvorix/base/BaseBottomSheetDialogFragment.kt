/*
 * Base class for bottom-sheet dialog fragments that inflate their layout through a view-binding
 * factory supplied by the subclass. The binding exists only from onCreateView to onDestroyView.
 * Helpers build a fully expanded sheet dialog, stretch a sheet to full height, start activities
 * and show snackbars on the host activity.
 */
package com.lorvorix.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import androidx.viewbinding.ViewBinding

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold on to a
     * destroyed view tree.
     */
    private var _binding: VB? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    val binding get() = _binding!!

    fun launchScreen(intent: Intent) {
        requireActivity().startActivity(intent)
    }

    fun onCreateDialogHandler(): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // open fully expanded
        // With skipCollapsed set, a downward drag from the expanded state goes straight to hidden
        // instead of stopping at the collapsed peek height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The edited params must be assigned back so the view re-lays out with MATCH_PARENT
        // height.
        bottomSheet.layoutParams = layoutParams
    }

    fun showSnackbarMessage(message: String) {
        // Anchored to the host activity's content view; requireActivity throws if the fragment is
        // not attached.
        Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .show()
    }
}
