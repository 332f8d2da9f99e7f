/*
 * Shows a bottom sheet with two buttons. The discard button notifies the registered listener and
 * then closes the sheet, while the continue button only closes it. The listener is a nullable
 * field, so pressing discard with no listener set just dismisses.
 */
package com.lorvorix.clinician.patientProfile.editData

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseBottomSheetDialogFragment
import com.ralvino.android.R
import com.ralvino.android.databinding.ProfileDischargeFormBinding

class DischargeProfileBottomSheetFragment :
    BaseBottomSheetDialogFragment<ProfileDischargeFormBinding>(ProfileDischargeFormBinding::inflate) {

    interface DischargeFormBottomSheetListener {
        fun dischargeFormClick()
    }

    var listener: DischargeFormBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the bottom-sheet style here because setStyle must run before the dialog is created
        // in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A cancel, from back press or an outside touch, also dismisses the fragment rather than
        // only the dialog.
        dialog.setOnCancelListener { di ->
            dismiss()
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.discardButton.setOnClickListener {

            // The callback runs before dismiss, while the sheet is still attached.
            listener?.dischargeFormClick()

            dismiss()
        }

        binding.continueButton.setOnClickListener {
            dismiss()
        }

    }

    fun setDischargeFormBottomSheetListener(listener: DischargeFormBottomSheetListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): DischargeProfileBottomSheetFragment {
            return DischargeProfileBottomSheetFragment()
        }
    }
}
