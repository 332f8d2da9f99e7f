/*
 * Dialog that asks for a new medical device name. newInstance puts the title and hint into the
 * fragment arguments, and onCreate reads them back. On continue, the trimmed input with its first
 * character uppercased goes to the listener set through setDialogListener. The dialog is then
 * dismissed whether or not a listener was set.
 */
package com.lorvorix.clinician.tags.fragment

import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseDialogFragment
import com.ralvino.android.databinding.MedicalNewDeviceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MedicalNewDeviceFragment :
BaseDialogFragment<MedicalNewDeviceBinding>(
MedicalNewDeviceBinding::inflate
){
private var title:String?=null
private var hint:String?=null

companion object{
    private const val TITLE = "title"
    private const val HINT="hint"
    val TAG: String = MedicalNewDeviceFragment::class.java.simpleName
    @JvmStatic
    fun newInstance(
        title:String,
        hint:String
    ):MedicalNewDeviceFragment {
        return MedicalNewDeviceFragment().apply {
            val args = Bundle()
            args.putString(TITLE,title)
            args.putString(HINT,hint)
            arguments = args
        }
    }
}

override fun onCreate(savedInstanceState:Bundle?) {
    super.onCreate(savedInstanceState)
    // Without arguments, title and hint stay null, and the title and hint views are then set to
    // null.
    arguments?.let {
        title = it.getString(TITLE)
        hint = it.getString(HINT)
    }
}

/** Notified with the entered device name when continue is pressed **/
private var medicalDialogListener:MedicalDeviceDialogListener? =
null

/**
 * The listener lives only in this field, not in the arguments, so a dialog the system recreates
 * has none until this is called again.
 */
fun setDialogListener(listener:MedicalDeviceDialogListener) {
    medicalDialogListener = listener
}

interface MedicalDeviceDialogListener {
    fun onDialogContinueButtonClicked(deviceName:String)
}
private fun handleContinueClick(view:View) {
    // For example, input "  wheelchair " is passed as "Wheelchair", and blank input is passed as
    // an empty string.
    medicalDialogListener?.run{
        onDialogContinueButtonClicked(
            binding.noteInput.text.toString().trim().replaceFirstChar { it.uppercase() }
        )
    }
    dismiss()
}
override fun onViewCreated(view:View,savedInstanceState:
Bundle?) {
    super.onViewCreated(view,savedInstanceState)
    binding.title.text = title
    binding.noteInput.hint = hint
    binding.continueBtn.setOnClickListener {
        handleContinueClick(it)
    }
}
}
