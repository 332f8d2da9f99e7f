/*
 * Shows an error dialog whose message depends on whether a network is available. Its reload button
 * calls a listener and its close button finishes the host activity. The listener is set through
 * setRefreshButtonListener rather than onAttach, so callers must set it before the reload button
 * can be tapped.
 */
package com.lorvorix.base

import android.os.Bundle
import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NetworkConnectivityObserver
import com.ralvino.android.R
import com.ralvino.android.databinding.OopsServerConnectionBinding

class ReloadFragment :
    BaseDialogFragment<OopsServerConnectionBinding>(OopsServerConnectionBinding::inflate) {

    interface RefreshButtonClickListener {
        fun onRefreshClicked()
    }

    private lateinit var refreshButtonListener: RefreshButtonClickListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelUtils.trackScreen("upload_failed_try_again")

        val context = requireContext()
        // With no network the connection-problem text is chosen; with a network the failure is
        // shown as a generic error.
        if (!NetworkConnectivityObserver.isNetworkAvailable(context)) {
            binding.oopsServerDescription.text =
                CelloApplication.getString(R.string.there_was_a_problem_connecting)
        } else binding.oopsServerDescription.text =
            CelloApplication.getString(R.string.something_wrong)

        binding.apply {
            reloadButton.setOnClickListener {
                refreshButtonListener.onRefreshClicked()
                dismiss()
            }
            // Closing ends the whole host activity, not just this dialog.
            closeConnection.setOnClickListener { requireActivity().finish() }
        }
    }

    fun setRefreshButtonListener(callback: RefreshButtonClickListener) {
        refreshButtonListener = callback
    }
}
