package com.lorvorix.courses.feedbackQuestionare

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.AudioVideoPopUpBinding

/**
 * Introduces audio and video feedback on the task screen. "Got it" stores that it was seen, so
 * FeedbackQuestionnaireActivity does not show it again; "more details" shows the details block.
 */
class AudioVideoPopUp : BaseDialogFragment<AudioVideoPopUpBinding>(AudioVideoPopUpBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelUtils.trackScreen("audio_video_feedback_popup")
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.data.visibility = View.GONE
        binding.moreDetails.setOnClickListener {
            binding.data.visibility = View.VISIBLE
            binding.moreDetails.visibility = View.GONE
        }
        binding.coolGotIt.setOnClickListener {
            Persistence.storeBoolean("FEEDBACK_INTREDUCTION", false)
            dismiss()
        }
    }
}
