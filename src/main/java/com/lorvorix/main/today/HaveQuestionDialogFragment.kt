/*
 * Shows a full-screen dialog with three controls, and each of them dismisses it. On view creation
 * it clears the window background, stretches the window, records a screen view under MIXPANEL, and
 * only then wires the click handlers. One control launches Intercom. Another notifies
 * NavigateToChatListener, which the host must set beforehand, or that tap only dismisses.
 */
package com.lorvorix.main.today

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.databinding.TodayQuestionsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HaveQuestionDialogFragment :
    Hilt_HaveQuestionDialogFragment<TodayQuestionsFragmentBinding>(TodayQuestionsFragmentBinding::inflate) {

    /**
     * Plain field, so a recreated fragment starts with it null until the host sets it again.
     */
    var listener: NavigateToChatListener? = null

    private fun initView() {
        binding.csmBtn.setOnClickListener {
            // Passes the same MIXPANEL name that is used for screen tracking.
            IntercomUtils.launchIntercom(MIXPANEL)
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.ptBtn.setOnClickListener {
            listener?.onNavigateToChat()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styles the dialog window, then stretches it over the whole screen
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        MixpanelUtils.trackScreen(MIXPANEL)
        initView()
    }

    fun setNavigateToChatListener(listener: NavigateToChatListener) {
        this.listener = listener
    }

    interface NavigateToChatListener {
        fun onNavigateToChat()
    }

    companion object {
        const val MIXPANEL="HaveQuestionDialogFragment"
    }
}
