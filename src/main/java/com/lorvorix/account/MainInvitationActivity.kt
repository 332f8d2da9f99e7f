/*
 * Offers three ways into invitation sign-in: scanning with the camera after a permission check,
 * typing a code in a dialog, or phone registration without an invitation. Results come back
 * through two routes. A phone registration that returns RESULT_OK is passed up, and this activity
 * then finishes. Any event from the view model's manual-code stream sets
 * BACK_FROM_MANUAL_CODE_LOGIN and finishes. The camera launcher is a companion function that takes
 * any Activity.
 */
package com.lorvorix.account

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvorix.account.registration.PhoneRegistrationActivity
import com.lorvorix.account.registration.RegistrationUtil
import com.lorvorix.account.registration.RegistrationViewModel
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.databinding.InvitationActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainInvitationActivity : Hilt_MainInvitationActivity() {
    lateinit var binding: InvitationActivityBinding
    private val viewModel: RegistrationViewModel by viewModels()

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * activity result API requires. Only RESULT_OK is forwarded, and any other result leaves this
     * screen open.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                this@MainInvitationActivity.setResult(result.resultCode)
                this@MainInvitationActivity.finish()
            }
        }

    /**
     * Wires every button and the manual-code observer. It is called once from onCreate after the
     * binding is set, because each listener reads the binding.
     */
    private fun updateUI() {
        binding.inviteScreenScan.setOnClickListener {
            checkGrantedPermissions()
        }
        binding.inviteScreenCode.setOnClickListener {
            PatientManualLogin.newInstance().show(supportFragmentManager, "patientManualLogin")
        }
        binding.inviteBack.setOnClickListener {
            finish()
        }
        // Any emission, whatever its value, closes this screen with the manual-code result.
        viewModel.updateManualInviteCode.observe(this, {
            setResult(WelcomingActivity.BACK_FROM_MANUAL_CODE_LOGIN)
            finish()
        })
        binding.signInWithoutInvitation.setOnClickListener {
            startForResult.launch(Intent(this, PhoneRegistrationActivity::class.java))
        }
        binding.contactSupport.setOnClickListener {
            IntercomUtils.launchIntercom("MainInvitationActivity")
        }
        RegistrationUtil.initURLPrivacy(binding.policiesText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MixpanelUtils.trackScreen("MainInvitationActivity")
        binding = InvitationActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        updateUI()
    }

    /**
     * With camera permission already granted, the camera opens directly. Otherwise a dialog is
     * shown, and this method itself makes no permission request.
     */
    private fun checkGrantedPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dispatchTakePictureIntent(this)
        } else {
            AllowCameraForScanDialog().show(supportFragmentManager, "permissionDialog")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 33 is handled, and only its first grant result. A denial or an empty
        // result, as from a cancelled request, does nothing.
        if (requestCode == 33) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent(this)
                }
            }
        }
    }

    companion object {
        const val TAG = "MainInvitationActivity"

        // Opens the still-image camera app if one exists, otherwise falls back to an image capture intent.
        fun dispatchTakePictureIntent(activity: Activity) {
            // The still-image camera is started only if some activity resolves it. Otherwise the
            // method falls back to ACTION_IMAGE_CAPTURE below. Activity-not-found from every start
            // is swallowed, so with no camera app nothing happens.
            var cameraIntent: Intent
            try {
                cameraIntent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                if (cameraIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(cameraIntent)
                    return
                }
                cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } catch (e: ActivityNotFoundException) {
                try {
                    cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activity.startActivity(cameraIntent)
                } catch (e2: ActivityNotFoundException) {
                    //do nothing
                }
                return
            }
            try {
                activity.startActivity(cameraIntent)
            } catch (e: ActivityNotFoundException) {
                //do nothing
            }
        }
    }
}
