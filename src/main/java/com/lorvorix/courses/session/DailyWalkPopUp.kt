/*
 * Shows a walk prompt dialog and reports the user's choice to an optional ClickEvent listener set
 * through setListener. Cancelling, the close icon and the not-now button all report notNowClicked,
 * the walk button reports walkNowClicked, and every route also dismisses the dialog.
 */
package com.lorvorix.courses.session

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.GlideUtils.Companion.loadImageWithUrl
import com.ralvino.android.StringIds
import com.ralvino.android.databinding.PopupSessionStartWalkBinding

class DailyWalkPopUp : BaseDialogFragment<PopupSessionStartWalkBinding>(PopupSessionStartWalkBinding::inflate) {


    interface ClickEvent {
        fun walkNowClicked()
        fun notNowClicked()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background means only the layout's own background shows, not the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.setOnCancelListener {
            this.dismiss()
            clickListener?.notNowClicked()
        }

        binding.icClose.setOnClickListener {
            dismiss()
            clickListener?.notNowClicked()
        }

        loadImageWithUrl(binding.walkImage, StringIds.walk_big_card)

        // The walk and not-now buttons call the listener before dismissing, while the close icon
        // and cancel dismiss first; both orders run within the same click.
        binding.walk.setOnClickListener {
            clickListener?.walkNowClicked()
            dismiss()
        }

        binding.notNow.setOnClickListener {
            clickListener?.notNowClicked()
            dismiss()
        }

    }


    /**
     * Stays null until setListener runs, and every callback uses a safe call, so without a
     * listener the buttons only dismiss.
     */
    private var clickListener: ClickEvent? = null

    fun setListener(listener: ClickEvent?) {
        this.clickListener = listener
    }
}
