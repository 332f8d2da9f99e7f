/*
 * Bottom sheet dialog that shows an invite code handed in through newInstance's arguments.
 * onCreate reads the code back and applies the bottom sheet style. onViewCreated fills the code
 * field and wires the buttons. Done dismisses the sheet, then either moves to the patient profile
 * through the activity-scoped InvitePatientAppViewModel when fromCreate is set, or finishes the
 * host activity.
 */
package com.lorvorix.clinician

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.lorvorix.clinician.viewmodel.InvitePatientAppViewModel
import com.ralvino.android.Style
import com.ralvino.android.databinding.InviteByCodeBinding

class InviteByCodeBottomSheetFragment :
    Hilt_InviteByCodeBottomSheetFragment<InviteByCodeBinding>(InviteByCodeBinding::inflate) {
    private val viewModel: InvitePatientAppViewModel by activityViewModels()
    private var code: String? = null

    companion object {
        private const val CODE = "CODE"

        fun newInstance(code: String) =
            InviteByCodeBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(CODE, code)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing CODE entry becomes an empty string. If there are no arguments at all, code
        // stays null and the field is left unset.
        arguments?.let {
            code = it.getString(CODE) ?: ""
        }
        setStyle(DialogFragment.STYLE_NORMAL, Style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dialog?.setOnCancelListener {
            this.dismiss()
        }
        this.code?.let { binding.code.setText(it) }
        binding.backBtn.setOnClickListener {
            this.dismiss()
        }
        // The view model comes from activityViewModels, so fromCreate and moveToPatientProfile act
        // on the activity's instance, which outlives this dismissed dialog.
        binding.done.setOnClickListener {
            this.dismiss()
            if (viewModel.fromCreate) {
                viewModel.moveToPatientProfile()
            } else {
                requireActivity().finish()
            }
        }
    }
}
