/*
 * Base dialog that owns a view binding built by the supplied inflater function, plus helpers for
 * full-screen sizing and for snackbar or toast messages.
 */
package com.lorvorix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val bindingInflater:  (LayoutInflater) -> VB
) : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because _binding is null.
     */
    val binding: VB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

    fun setFullScreenConfiguration() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun showSnackbarMessage(message: String) {
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    fun showToastMessage(message: String) {
        // The application context comes through requireActivity, which throws if the fragment is
        // not attached.
        Toast.makeText(requireActivity().applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
