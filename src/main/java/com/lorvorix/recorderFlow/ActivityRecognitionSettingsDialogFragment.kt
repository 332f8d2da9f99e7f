/*
 * Shows a dialog whose continue button logs the click, opens this app's page in the system
 * app-details settings and then closes the dialog. The screen view is logged once the dialog's
 * view has been created.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseDialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.Style
import com.ralvino.android.databinding.ActivityRecognitionGoSettingsBinding as FragmentActivityRecognitionGoSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityRecognitionSettingsDialogFragment :
    BaseDialogFragment<FragmentActivityRecognitionGoSettingsBinding>(FragmentActivityRecognitionGoSettingsBinding::inflate) {

    companion object {
        val TAG: String = ActivityRecognitionSettingsDialogFragment::class.java.simpleName
    }

    override fun getTheme(): Int {
        return Style.DialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelUtils.trackScreen(TAG)
        binding.continueBtn.setOnClickListener { bt: View ->
            MixpanelUtils.trackClick(TAG, "yes")

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The "package" scheme with this app's package name points the settings intent at
                // this app's own details page rather than at a general settings list.
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            startActivity(intent)

            dismiss()
        }
    }

}
