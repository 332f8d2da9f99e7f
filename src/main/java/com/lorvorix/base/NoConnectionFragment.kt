/*
 * Shows a dialog telling the user there is no connection, logs the screen view, and forwards a tap
 * on its reload button to the host. The host is captured in onAttach and must implement
 * NoConnectionButtonListener. The click handler then calls the host and dismisses the dialog.
 */
package com.lorvorix.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.databinding.NoConnectionDialogBinding

class NoConnectionFragment :
    BaseDialogFragment<NoConnectionDialogBinding>(NoConnectionDialogBinding::inflate) {

    //region Constructor
    companion object {
        const val MIXPANEL = "NoConnectionFragment"

        fun newInstance(): NoConnectionFragment {
            return NoConnectionFragment()
        }
    }
    //endregion Constructor

    interface NoConnectionButtonListener {
        fun onNoConnectionButtonClicked()
    }

    private lateinit var noConnectionButtonListener: NoConnectionButtonListener

    /**
     * Throws a RuntimeException when the attaching context does not implement the listener, so a
     * wrong host fails at attach time rather than on the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NoConnectionButtonListener) {
            noConnectionButtonListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement NoConnectionButtonListener"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelUtils.trackScreen(MIXPANEL)

        binding.reload.setOnClickListener {
            noConnectionButtonListener.onNoConnectionButtonClicked()
            dismiss()
        }
    }
}
