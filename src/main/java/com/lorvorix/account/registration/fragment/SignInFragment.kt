package com.lorvorix.account.registration.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorvorix.account.registration.RegistrationActivity
import com.lorvorix.account.registration.RegistrationUtil
import com.lorvorix.services.AnalyticsService
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.FragmentSignInBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Email sign-in of the registration flow; the outcome arrives through the shared `res` stream that
 * BaseRegistrationFragment handles.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<FragmentSignInBinding>(FragmentSignInBinding::inflate) {

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSignIn = true
        progressBar = binding.progressLogin
        binding.run {
            RegistrationUtil.initURLPrivacy(signInPolicies)
            signInNoAccount.setOnClickListener(SignInActionClickListener(this@SignInFragment, 0))
            signInWithPhone.setOnClickListener(SignInActionClickListener(this@SignInFragment, 1))
            signInContinueWithGoogle.setOnClickListener(SignInActionClickListener(this@SignInFragment, 2))
            signInForgotPassword.setOnClickListener(SignInClickListener(this@SignInFragment, this, 0))
            signInRegisterButton.setOnClickListener(SignInClickListener(this@SignInFragment, this, 1))
        }
    }

    companion object {
        @JvmStatic
        fun onCreateAccountClick(fragment: SignInFragment, view: View) {
            fragment.analyticsService.click("email_join", RegistrationActivity.MIXPANEL)
            fragment.findNavController().navigate(ViewIds.action_signIn_to_signUp)
        }

        @JvmStatic
        fun onNavigateBackClick(fragment: SignInFragment, view: View) {
            fragment.continueWithPhoneClicked()
        }

        @JvmStatic
        fun onSignInActionClick(fragment: SignInFragment, view: View) {
            fragment.analyticsService.click("google_sign_in", RegistrationActivity.MIXPANEL)
            fragment.continueWithGoogleClicked()
        }

        /** Opens the forgotten-password dialog with the address typed so far. */
        @JvmStatic
        fun onPasswordToggleClick(fragment: SignInFragment, binding: FragmentSignInBinding, view: View) {
            ForgetPasswordDialogFragment.newInstance(binding.signInEmailText.text.toString())
                .show(fragment.childFragmentManager, ForgetPasswordDialogFragment::class.java.simpleName)
        }

        @JvmStatic
        fun onSignInButtonClick(fragment: SignInFragment, binding: FragmentSignInBinding, view: View) {
            val (valid, message) = RegistrationUtil.validateInput(binding.signInEmailText)
            if (!valid) {
                binding.signInEmailLayout.error = message
                return
            }
            binding.signInEmailLayout.error = null
            fragment.analyticsService.click("email_sign_in_submit", RegistrationActivity.MIXPANEL)
            fragment.viewModel.registerByEmailAndPassword(
                binding.signInEmailText.text.toString(),
                binding.signInPasswordText.text.toString(),
                false
            )
        }
    }
}
