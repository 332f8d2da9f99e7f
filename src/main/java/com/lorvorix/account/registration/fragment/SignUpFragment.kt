package com.lorvorix.account.registration.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorvorix.account.registration.RegistrationActivity
import com.lorvorix.account.registration.RegistrationUtil
import com.lorvorix.services.AnalyticsService
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.SignUpFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Email sign-up of the registration flow; the outcome arrives through the shared `res` stream that
 * BaseRegistrationFragment handles.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<SignUpFragmentBinding>(SignUpFragmentBinding::inflate) {

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSignIn = false
        progressBar = binding.progressLogin
        binding.run {
            RegistrationUtil.initURLPrivacy(signUpPolicies)
            signUpHaveAccount.setOnClickListener(SignUpClickListener(this@SignUpFragment, 0))
            signUpWithPhone.setOnClickListener(SignUpClickListener(this@SignUpFragment, 1))
            signUpContinueWithGoogle.setOnClickListener(SignUpClickListener(this@SignUpFragment, 2))
            signUpRegisterButton.setOnClickListener { onSignUpClick(this@SignUpFragment, this, it) }
        }
    }

    companion object {
        @JvmStatic
        fun onSignInLinkClick(fragment: SignUpFragment, view: View) {
            fragment.analyticsService.click("email_sign_in", RegistrationActivity.MIXPANEL)
            fragment.findNavController().navigate(ViewIds.action_signUp_to_signIn)
        }

        @JvmStatic
        fun onTermsClick(fragment: SignUpFragment, view: View) {
            fragment.continueWithPhoneClicked()
        }

        @JvmStatic
        fun onSignUpButtonClick(fragment: SignUpFragment, view: View) {
            fragment.analyticsService.click("google_sign_up", RegistrationActivity.MIXPANEL)
            fragment.continueWithGoogleClicked()
        }

        @JvmStatic
        fun onSignUpClick(fragment: SignUpFragment, binding: SignUpFragmentBinding, view: View) {
            val (valid, message) = RegistrationUtil.validateInput(binding.signUpEmailText)
            if (!valid) {
                binding.signUpEmailLayout.error = message
                return
            }
            binding.signUpEmailLayout.error = null
            fragment.analyticsService.click("email_sign_up_submit", RegistrationActivity.MIXPANEL)
            fragment.viewModel.registerByEmailAndPassword(
                binding.signUpEmailText.text.toString(),
                binding.signUpPasswordText.text.toString(),
                true
            )
        }
    }
}
