/*
 * A dialog with a single continue button that explains the microphone permission. Clicking the
 * button notifies an optional listener and then dismisses the dialog. Callers create the dialog
 * with newInstance and register the listener through setDialogListener before it is clicked. The
 * listener lives only in a plain field, so it is not kept if the fragment is recreated.
 */
package com.lorvorix.recorderFlow

import android.os.Bundle
import android.view.View
import com.ralvino.android.R
import com.ralvino.android.databinding.MicrophonePermissionDialogBinding as FragmentMicrophonePermissionDialogBinding

class MicrophonePermissionDialogFragment :
    Hilt_MicrophonePermissionDialogFragment<FragmentMicrophonePermissionDialogBinding>(
        FragmentMicrophonePermissionDialogBinding::inflate
    ) {
    /**
     * Stays null until setDialogListener is called; a click with no listener only dismisses the
     * dialog.
     */
    private var microphonePermissionDialogFragment: MicrophonePermissionDialogListener? = null

    interface MicrophonePermissionDialogListener {
        fun onContinueButtonClicked()
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The function reference fits the click listener because handleContinueClick takes a
        // single View.
        binding.permissionContinueBtn.setOnClickListener(::handleContinueClick)
    }

    private fun handleContinueClick(view: View) {
        // The listener is called before dismiss, while the dialog is still attached.
        microphonePermissionDialogFragment?.onContinueButtonClicked()
        dismiss()
    }

    fun setDialogListener(listener: MicrophonePermissionDialogListener) {
        microphonePermissionDialogFragment = listener
    }

    companion object {
        fun newInstance(): MicrophonePermissionDialogFragment {
            return MicrophonePermissionDialogFragment()
        }
    }
}
