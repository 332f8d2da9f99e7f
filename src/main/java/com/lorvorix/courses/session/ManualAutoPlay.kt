/*
 * Full-screen dialog about auto play that records, under the SHOW_AUTO_DIALOG key, that the user
 * has seen it. Opening it tracks the screen name auto_play_popup. Cancelling, the close icon and
 * the confirm button all go through userSawDialog, so the flag is written however the user leaves.
 */
package com.lorvorix.courses.session

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.ManualWalkPopupBinding as PopupManualWalkBinding

class ManualAutoPlay : BaseDialogFragment<PopupManualWalkBinding>(PopupManualWalkBinding::inflate) {


    override fun onStart() {
        super.onStart()
        // Setting the size in onStart happens after the dialog window exists, so the dialog fills
        // the screen in both directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelUtils.trackScreen("auto_play_popup")

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.setOnCancelListener {
            userSawDialog()
        }

        binding.icClose.setOnClickListener {
            userSawDialog()
        }

        binding.coolGotIt.setOnClickListener {
            userSawDialog()
        }
    }


    /**
     * Stores false under SHOW_AUTO_DIALOG before dismissing, and cancel, close icon and confirm
     * all share this path.
     */
    fun userSawDialog() {
        Persistence.storeBoolean("SHOW_AUTO_DIALOG", false)
        dismiss()
    }
}
