/*
 * Asks for the activity recognition runtime permission, using one of two modes chosen by a
 * persisted refusal flag. Without the flag, the button opens the system permission prompt, and the
 * result callback stores the flag on denial and dismisses the dialog either way. With the flag
 * set, the dialog shows settings-oriented text and image, and the button opens this app's details
 * settings and then dismisses. Every dismissal goes through onDismiss, which on Android 14 and
 * later finishes the host activity while the permission is still not granted.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseDialogFragment
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvorix.CelloApplication
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import com.ralvino.android.databinding.ActivityRecognitionBinding as FragmentActivityRecognitionAndroid14Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Android14ActivityRecognitionDialogFragment :
    BaseDialogFragment<FragmentActivityRecognitionAndroid14Binding>(FragmentActivityRecognitionAndroid14Binding::inflate) {

    companion object {
        val TAG: String = Android14ActivityRecognitionDialogFragment::class.java.simpleName
    }

    /**
     * This is a property initializer, so registration happens while the fragment is constructed,
     * which the Activity Result API requires before the fragment is started.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->

            if (isGranted) {
                dismiss()

            } else {
                // Remember the refusal so the next time the user is sent to the app settings
                Persistence.storeBoolean(
                    "CelloConfig-CelloContext-USER_DONT_ALLOW_ACTIVITY_RECOGNITION_14",
                    true
                )
            }
            dismiss()
        }

    private fun launchPermissionDialog() {
        requestPermissionLauncher.launch(
            Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    override fun getTheme(): Int {
        return Style.DialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Below Android 14 the host activity keeps running whatever the outcome. On 14 and later,
        // denial, cancelling, or the settings button (which dismisses right after opening
        // settings) all finish the activity when the permission is missing at that moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (requireActivity().checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                requireActivity().finish()
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MixpanelUtils.trackScreen(TAG)
        // The flag is read once per view creation, and the click listener captures this value. A
        // refusal stored while this view is alive therefore only changes the layout and button
        // behaviour the next time the dialog is shown.
        val userDontAllowRecoPermission =
            Persistence.loadBoolean("CelloConfig-CelloContext-USER_DONT_ALLOW_ACTIVITY_RECOGNITION_14", false)
        if (userDontAllowRecoPermission) {
            binding.subTitle.text =
                CelloApplication.getString(StringResourceIds.activity_recognition_sub_title_settings)
            binding.image.setImageResource(DrawableResources.activity_reco_permission_settings)
            binding.continueBtn.text =
                CelloApplication.getString(StringResourceIds.dont_allow_camera_for_btm)
        } else {
            binding.subTitle.text =
                CelloApplication.getString(StringResourceIds.activity_recognition_sub_title)
            binding.image.setImageResource(DrawableResources.activity_recognition_permission)
            binding.continueBtn.text =
                CelloApplication.getString(StringResourceIds.continue_text)
        }

        binding.continueBtn.setOnClickListener {


            MixpanelUtils.trackClick(TAG, "yes")
                // In the refused state the system prompt is skipped and the user is sent to app
                // settings to grant the permission manually.
                if (userDontAllowRecoPermission) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", requireActivity().packageName, null)
                    }
                    startActivity(intent)
                    dismiss()

                } else {
                    launchPermissionDialog()
                }

        }
    }
}
