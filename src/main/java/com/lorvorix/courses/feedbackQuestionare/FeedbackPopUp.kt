package com.lorvorix.courses.feedbackQuestionare

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.FeedbackPopUpBinding

/**
 * Asks for audio or video feedback from the fourth day on. OK stores that it was seen, so
 * FeedbackQuestionnaireActivity does not show it again.
 */
class FeedbackPopUp : BaseDialogFragment<FeedbackPopUpBinding>(FeedbackPopUpBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelUtils.trackScreen("feedback_popup")
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ok.setOnClickListener {
            Persistence.storeBoolean("FEEDBACK_POP_UP", false)
            dismiss()
        }
    }
}
