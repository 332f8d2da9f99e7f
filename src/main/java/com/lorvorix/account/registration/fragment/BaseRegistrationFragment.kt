/*
 * Shares the sign-up flow among registration screens. Subclasses call continueWithGoogleClicked or
 * continueWithPhoneClicked, and results return through launchers registered when the fragment is
 * constructed. A Google ID token is passed to the activity-scoped RegistrationViewModel. The
 * fragment observes that view model's res events: it shows progress while loading, finishes the
 * host activity with RESULT_OK on success, and shows a popup on error. isGoogle and isSignIn
 * choose that popup's wording.
 */
package com.lorvorix.account.registration.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.lorvorix.CelloApplication
import com.lorvorix.account.registration.PhoneRegistrationActivity
import com.lorvorix.account.registration.RegistrationActivity
import com.lorvorix.account.registration.RegistrationViewModel
import com.lorvorix.base.BaseFragment
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import com.lorvorix.utils.InputUtil
import com.lorvorix.utils.PopUpUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.ralvino.android.StringResourceIds

abstract class BaseRegistrationFragment<B : ViewBinding>(bindingInflater: (LayoutInflater) -> B) : BaseFragment<B>(bindingInflater) {
    /**
     * activityViewModels returns one instance shared by every fragment of the host activity. A
     * request started from one registration screen therefore reports through the same res stream.
     */
    val viewModel: RegistrationViewModel by activityViewModels()
    /**
     * Both launchers are property initializers, so they are registered before the fragment is
     * created, as the Activity Result API requires.
     */
    private val startGoogleRegistration = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGoogleRegistrationResult(it)
    }
    private val startPhoneRegistration = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPhoneRegistrationResult(it)
    }

    /**
     * This stays null unless assigned. The safe calls in onResponseEvent then skip all progress
     * updates.
     */
    var progressBar: ProgressBar? = null
    var isGoogle = false
    /**
     * Only setErrorMessage reads this, to pick the popup title. Nothing in this class sets it.
     */
    var isSignIn = false
    /**
     * This is built in onViewCreated. Calling continueWithGoogleClicked before the view exists
     * would throw on this lateinit access.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Configure sign-in to request the user's ID, email address, and basic
         * profile. ID and basic profile are included in DEFAULT_SIGN_IN.
         */
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. It also
        // avoids stacking observers if the view is recreated.
        viewModel.res.observe(viewLifecycleOwner) { onResponseEvent(it) }

    }

    private fun onResponseEvent(event: Event<*>) {
        // Returns early when getContentIfNotHandled gives null, leaving the UI unchanged. The cast
        // assumes res carries only ResponseResource content.
        val resource = event.getContentIfNotHandled() as ResponseResource<*>? ?: return
        when (resource.status) {
            Status.LOADING -> progressBar?.visibility = View.VISIBLE
            Status.SUCCESS -> {
                progressBar?.visibility = View.GONE
                // Close keyboard on success
                InputUtil.hideKeyboard(requireActivity())
                val returnIntent = Intent()
                requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                // Finishing with RESULT_OK returns control, with the result, to whatever started
                // the host activity.
                requireActivity().finish()
            }
            Status.ERROR -> {
                progressBar?.visibility = View.GONE
                val errorCode = resource.message

                setErrorMessage(errorCode)
            }
        }
    }

    private fun setErrorMessage(errorCode: String?) {
        val title = when {
            isSignIn -> StringResourceIds.title_registration_error
            else -> StringResourceIds.hmm
        }

        // For example, "422" with isGoogle true shows registration_google_wrong. "500" or a null
        // code falls through to something_wrong whatever isGoogle holds.
        val message = when (errorCode) {
            "404", "422" -> {
                if (isGoogle) {
                    getString(StringResourceIds.registration_google_wrong)
                } else {
                    getString(StringResourceIds.registration_password_wrong)
                }

            }
            else -> {
                getString(StringResourceIds.something_wrong)
            }
        }
        PopUpUtil.showPopUpDialog(requireActivity(), message, title)
    }

    private fun onGoogleRegistrationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    CelloLog.i(RegistrationActivity.TAG, "google account=${account.email} - displayName=${account.displayName}")
                    // Without an ID token, registerByGoogle is not called and no message is shown.
                    account.idToken?.let {
                        viewModel.registerByGoogle(it)
                    }
                } else {
                    Toast.makeText(
                        CelloApplication.instance,
                        CelloApplication.getString(StringResourceIds.login_fail_msg),
                        Toast.LENGTH_LONG
                    ).show()
                    CelloLog.w(RegistrationActivity.TAG, "signInResult:failed account returned as null")
                }

            } catch (e: ApiException) {
                CelloLog.w(RegistrationActivity.TAG, "signInResult:failed code=" + e.statusCode)
                Toast.makeText(
                    CelloApplication.instance,
                    CelloApplication.getString(StringResourceIds.login_fail_msg),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Any non-OK phone result leaves this screen open, so the user can choose another method.
     */
    private fun onPhoneRegistrationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        }
    }

    fun continueWithGoogleClicked() {
        // Set before launching so that an error from registerByGoogle gets the Google wording in
        // setErrorMessage.
        isGoogle = true
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startGoogleRegistration.launch(signInIntent)
    }

    fun continueWithPhoneClicked() {
        // Cleared so that a later error gets the password wording rather than the Google one.
        isGoogle = false
        // A completed phone registration closes this activity too, with RESULT_OK.
        startPhoneRegistration.launch(Intent(requireActivity(), PhoneRegistrationActivity::class.java))
    }

}
