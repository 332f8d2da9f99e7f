/*
 * Dialog shown for a locked course day: on creation it passes 0 to makeRoundCorners on its window,
 * records a Mixpanel screen event and dismisses itself from the close button.
 */
package com.lorvorix.courses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import co.quaneno.android.uikit.features.carlog.screens.makeRoundCorners
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.databinding.DayLockedPopupBinding

class DayLockedPopup :
    BaseDialogFragment<DayLockedPopupBinding>(DayLockedPopupBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window -> window.makeRoundCorners(0) }
        MixpanelUtils.trackScreen("locked_day_popup")
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Adds the dialog through its own back-stack transaction; commit throws IllegalStateException
     * once the manager's state is saved, and that exception is logged instead of crashing the app.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.addToBackStack(null)
            transaction.commit()
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, "Exception with show DayLockedDialogFragment: $e")
        }
    }

    companion object {
        private const val TAG = "DayLockedPopup"

        fun newInstance(): DayLockedPopup {
            return DayLockedPopup()
        }
    }
}
