/*
 * A full-screen dialog fragment lets a patient type an invitation code and submit it through the
 * activity-scoped RegistrationViewModel. Pressing submit calls registerByInvitation. Results
 * return through the res LiveData and drive the view: LOADING shows the progress bar, SUCCESS
 * records the manual-invite state and dismisses, and ERROR goes to handleError. handleError logs
 * an analytics screen event, then either shows inline error text or swaps the input layout for an
 * error layout, depending on the message string.
 */
package com.lorvorix.account

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.account.registration.RegistrationViewModel
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.LoginInvitationManualCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PatientManualLogin :
  Hilt_PatientManualLogin<LoginInvitationManualCodeBinding>({ LoginInvitationManualCodeBinding.inflate(it) }) {
  // Scoped to the activity, so the hosting activity and this fragment share one registration model
  // and one result stream.
  private val viewModel by activityViewModels<RegistrationViewModel>()

  @Inject
  lateinit var analyticsService: AnalyticsService


  // Back presses are overridden to dismiss, so the back key still closes the dialog even though
  // onViewCreated makes it non-cancelable.
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : Dialog(requireActivity(), theme) {
      @Deprecated("Deprecated in Java")
      override fun onBackPressed() {
        dismiss()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Set in onStart because the dialog window exists by then; it stretches the dialog to fill the
    // screen.
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A transparent window background means only the layout's own drawing shows.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog?.setCancelable(false)
    binding.submitBtn.setOnClickListener {
      // Hides any earlier inline error before a new attempt.
      binding.errorText.visibility = GONE
      viewModel.registerByInvitation((binding.inputText.text.toString()))
    }

    binding.backBtn.setOnClickListener {
      dismiss()
    }
    // The fragment is the lifecycle owner, and only events where getContentIfNotHandled returns
    // non-null are acted on.
    viewModel.res.observe(this) { res ->
      res.getContentIfNotHandled()?.let {
        when (it.status) {
          Status.LOADING -> {
            binding.progressbar.visibility = VISIBLE

          }

          Status.SUCCESS -> {
            // Writes the success flag into the shared model before the dialog closes.
            viewModel.updateManualInviteState(true)
            dismiss()
          }

          Status.ERROR -> {
            // The progress bar is hidden only here; on success the dialog is dismissed instead.
            binding.progressbar.visibility = GONE
            handleError(it.message)
          }
        }
      }
    }
    // The hint resource is parsed as HTML in legacy mode, so markup in the string is styled.
    binding.inputLayout.hint =
      Html.fromHtml(CelloApplication.getString(StringResourceIds.invite_code_hint), Html.FROM_HTML_MODE_LEGACY)

    binding.inputText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Enables submit only when the field holds exactly six characters, so typing the sixth
        // character turns it on.
        if (binding.inputText.length() == 6) {
          binding.submitBtn.isEnabled = true
        }
      }
    })
  }

  // The message string picks one of three displays: "404" shows the inline error and keeps the
  // input visible for retry, "409" replaces the input with the error layout, and anything else,
  // null included, shows the general error. In that general case, the subtitle is formatted with
  // the message, or set to null when there is none.
  private fun handleError(msg: String?) {
    analyticsService.screen(
      "error_dialogue", mutableMapOf(
        "error_type" to "invite_patient_flow",
        "error_code" to (msg ?: ""),
        "organization" to Persistence.loadString(
          "CelloConfig-CelloContext-ORGANIZATION_NAME", ""
        )
      )
    )
    if (msg == "404") {
      binding.errorText.visibility = View.VISIBLE
    } else if (msg == "409") {
      binding.inviteCodeLayout.visibility = GONE
      binding.errorLayout.visibility = VISIBLE
      binding.title.text =
        CelloApplication.getString(StringResourceIds.invitation_404_error_title)
      binding.subTitle.text =
        CelloApplication.getString(StringResourceIds.invitation_404_error_sub_title)
      binding.image.setImageResource(DrawableResources.analysisfailed1)
    } else {
      binding.inviteCodeLayout.visibility = GONE
      binding.errorLayout.visibility = VISIBLE
      binding.title.text =
        CelloApplication.getString(StringResourceIds.invitation_general_error_title)
      binding.subTitle.text =
        msg?.let { CelloApplication.getString(StringResourceIds.invitation_general_error_sub_title, it) }
      binding.image.setImageResource(DrawableResources.patient_addition_fail_img)
    }

    // Both buttons are wired on every error, and either error layout exposes them.
    binding.contact.setOnClickListener {
      IntercomUtils.launchIntercom("PatientManualLogin")
    }

    binding.closeError.setOnClickListener {
      dismiss()
    }
  }

  companion object {

    /**
     * Returns a fresh instance with no arguments.
     */
    fun newInstance(): PatientManualLogin {
      return PatientManualLogin()
    }
  }
}
