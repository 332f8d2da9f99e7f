/*
 * Shows a full-screen dialog with a transparent background that introduces a feature. Closing it,
 * backing out of it or tapping try all go through one step that adds one to a stored count under
 * "SHOW_WEB_FEATURE_INTRO_COUNT" and dismisses. The try button also logs a click and then calls
 * the listener given to setTryWebFlowListener.
 */
package com.lorvorix.courses.session

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.WebIntroPopupBinding as PopupWebIntroBinding

class WebDesktopIntro : BaseDialogFragment<PopupWebIntroBinding>(PopupWebIntroBinding::inflate) {

    /**
     * The listener is lateinit, so setTryWebFlowListener must be called before try is tapped, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var onTryWebFlowListener: TryWebClicked

    interface TryWebClicked {
        fun onTryWebButtonClicked()
    }

    private fun userSawDialog() {
        // The count starts at 0 when nothing is stored, so the first view stores 1 and the third
        // stores 3.
        Persistence.storeInt(
            "SHOW_WEB_FEATURE_INTRO_COUNT", Persistence.loadInt("SHOW_WEB_FEATURE_INTRO_COUNT", 0) + 1
        )
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the window fills the screen whenever the dialog becomes visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnCancelListener {
            // when the dialog is cancelled on back press
            userSawDialog()
        }

        binding.closeWebIntro.setOnClickListener {
            userSawDialog()
        }

        binding.tryIt.setOnClickListener {
            // The count is updated and the dialog dismissed before the event is logged and the
            // listener is told.
            userSawDialog()
            MixpanelUtils.trackClick("WebDesktopIntro", "try_now_pop_up")
            onTryWebFlowListener.onTryWebButtonClicked()
        }
    }

    fun setTryWebFlowListener(callback: TryWebClicked) {
        onTryWebFlowListener = callback
    }

    companion object {
        fun newInstance(): WebDesktopIntro {
            return WebDesktopIntro()
        }
    }
}
