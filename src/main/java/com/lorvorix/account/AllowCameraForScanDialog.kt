/*
 * Asks for camera permission before a scan. On first use, the continue button requests the
 * permission. A grant starts picture capture through MainInvitationActivity, and a denial is saved
 * to Persistence. On later showings, that saved flag swaps the texts and sends the continue button
 * to the app's system settings page instead.
 */
package com.lorvorix.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvorix.CelloApplication
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.AllowCameraForScanBinding

class AllowCameraForScanDialog : Hilt_AllowCameraForScanDialog<AllowCameraForScanBinding>(AllowCameraForScanBinding::inflate) {

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            MainInvitationActivity.dispatchTakePictureIntent(requireActivity())
        } else {
            // Remembering the denial lets the next showing of this dialog route the user to the
            // settings screen.
            Persistence.storeBoolean(
                "CelloConfig-CelloContext-USER_DONT_ALLOW_CAMERA_SCAN",
                true
            )
        }
        // Dismisses after either outcome, so the dialog never stays open once the system prompt
        // returns.
        dismiss()
    }

    override fun getTheme(): Int {
        return com.ralvino.android.Style.DialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation; the click listener below uses this captured value rather
        // than reading the flag again.
        val dontAllowCameraForScan = Persistence.loadBoolean("CelloConfig-CelloContext-USER_DONT_ALLOW_CAMERA_SCAN",
            false)
        if (dontAllowCameraForScan) {
            binding.subTitle.text = CelloApplication.getString(com.ralvino.android.StringResourceIds.dont_allow_camera_for_scan_sub)
            binding.continueBtn.text = CelloApplication.getString(com.ralvino.android.StringResourceIds.dont_allow_camera_for_btm)
        }

        binding.continueBtn.setOnClickListener {
            // Once the user has denied the permission, only the app settings screen can grant it
            if (dontAllowCameraForScan) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
                dismiss()
            } else {
                launchPermissionDialog()
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun launchPermissionDialog() {
        requestPermissionLauncher.launch("android.permission.CAMERA")
    }

    companion object {
        val TAG = AllowCameraForScanDialog::class.java.simpleName
    }
}
