/*
 * A bottom-sheet dialog reminds the user to verify their phone and reports the choice through a
 * ContinueToVerifyFromReminder listener. Continue reports true, while skip or cancel reports
 * false, and each then dismisses. The skip button is hidden only when both the config repository
 * and remote config demand verification. An organization logo is loaded into the sheet and hidden
 * if loading fails.
 */
package com.lorvorix.account

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.utils.GlideUtils
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import com.ralvino.android.databinding.ValidatePhoneReminderBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerifyPhoneBottomSheetFragment :
  Hilt_VerifyPhoneBottomSheetFragment<ValidatePhoneReminderBinding>(
    { ValidatePhoneReminderBinding.inflate(it) }) {
  @Inject
  lateinit var configRepository: ConfigRepository

  // Set by the caller after newInstance; while it is null, the buttons and cancel only dismiss.
  var listener: ContinueToVerifyFromReminder? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Applies the bottom-sheet dialog style before the dialog is created.
    setStyle(STYLE_NORMAL, Style.BottomSheetDialogStyle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(0))


    // Cancelling the sheet counts as declining and reports false.
    dialog?.setOnCancelListener {
      listener?.continueToVerifyFromReminder(false)
      dismiss()
    }

    binding.welcomeLayout.visibility = View.VISIBLE
    binding.subTitle.text =
      CelloApplication.getString(StringResourceIds.patient_invite_welcome_reminder)
    binding.title.text = CelloApplication.getString(StringResourceIds.validate_phone)
    // Skip is hidden only if both flags are true; if either is false, the user may skip.
    if (configRepository.verifyPhone.forcePhoneVerification && CelloApplication.instance.getRemoteConfig()
        .forcePhoneVerificationEnabled()
    ) {
      binding.skip.visibility = View.GONE
    } else {
      binding.skip.visibility = View.VISIBLE
    }
    binding.continueVerify.setOnClickListener {
      listener?.continueToVerifyFromReminder(true)
      dismiss()
    }
    binding.skip.setOnClickListener {
      listener?.continueToVerifyFromReminder(false)
      dismiss()
    }

    // The organization name becomes the image file name, falling back to "emptyStateClinic" when
    // the organization or its name is null.
    val imageUrl =
      "https://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/v1710106652/logos/round/${configRepository.organization?.name ?: "emptyStateClinic"}.png"
    if (imageUrl.isNotEmpty()) {
      GlideUtils.loadImageWithUrl(
        binding.iconOfOrg,
        imageUrl,
        -1
      ) { isSuccess ->
        if (isSuccess == false) {
          binding.iconOfOrg.visibility = View.GONE
        }
      }
    }
  }

  // Another way to set the listener property.
  fun setContinueToVerifyFromReminderListener(listener: ContinueToVerifyFromReminder) {
    this.listener = listener
  }

  interface ContinueToVerifyFromReminder {
    fun continueToVerifyFromReminder(continueToVerify: Boolean)
  }

  companion object {
    fun newInstance(): VerifyPhoneBottomSheetFragment {
      return VerifyPhoneBottomSheetFragment()
    }
  }
}
