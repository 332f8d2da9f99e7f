/*
 * Collects registration helpers that keep no state of their own. One builds a Google sign-in
 * launcher that passes the returned ID token to a callback. Another fills a TextView with tappable
 * privacy and terms links. The last checks an email field and returns a pass flag paired with an
 * error message.
 */
package com.lorvorix.account.registration

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.EmailValidatorUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.ralvino.android.StringResourceIds

object RegistrationUtil {

    fun provideGoogleIntent(
        context: ComponentActivity,
        callback: (String) -> Unit
    ): ActivityResultLauncher<Intent> {

        // The Activity Result API requires registration before the activity is started. Callers
        // therefore create this launcher during initialization and launch it later with a sign-in
        // intent.
        val startGoogleRegistration = context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            handleGoogleSignInResult(callback, result)
        }
        return startGoogleRegistration
    }

    private fun handleGoogleSignInResult(callback: (String) -> Unit, result: ActivityResult) {
        // Any result other than RESULT_OK, such as the user cancelling, is dropped with no
        // message.
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    CelloLog.i(RegistrationActivity.TAG, "google account=${account.email} - displayName=${account.displayName}")
                    // The callback fires only when the account carries an ID token. A null token
                    // returns silently with no toast.
                    account.idToken?.let {
                        callback(it)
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
                // getResult throws ApiException when sign-in failed. Its status code is logged,
                // then the same failure toast as the null-account branch is shown.
                CelloLog.w(RegistrationActivity.TAG, "signInResult:failed code=" + e.statusCode)
                Toast.makeText(
                    CelloApplication.instance,
                    CelloApplication.getString(StringResourceIds.login_fail_msg),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    fun initURLPrivacy(policy: TextView) {
        val url = "https://acme.example/privacy-policy-2/"
        val link = "https://acme.example/terms-and-conditions/"
        val css = "<font color='#939393'>By clicking above you are agreeing to Acme's </font> <a href='%1\$s' ><u>Privacy Policy</u></a>"
        // %1$s receives the URL, which sets the anchor target without changing the surrounding
        // markup. Both fragments are joined and parsed once.
        val formattedString = String.format(css, url)
        val formattedString1 =
            String.format(" <font color='#939393'>and</font> <u><a href='%1\$s' >Terms of Use</a></u>", link)
        val htmlString = formattedString + formattedString1
        policy.text = HtmlCompat.fromHtml(
            htmlString,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ) as Spannable
        // Without LinkMovementMethod the anchors in the spanned text would not respond to taps.
        policy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun isValidEmail(email: EditText?): Boolean {
        // Empty text short-circuits to false before the validator runs.
        return if (!TextUtils.isEmpty(email?.text.toString())) {
            EmailValidatorUtil.isEmailValid(email?.text.toString())
        } else {
            false
        }
    }

    /**
     * Returns (true, "") for a valid address and otherwise (false, localized error text). Callers
     * check the flag and show the second value on failure.
     */
    fun validateInput(email: EditText?): Pair<Boolean, String> {
        if (!isValidEmail(email)) {
            return Pair(false, CelloApplication.getString(StringResourceIds.registration_password_email))
        }
        return Pair(true, "")
    }
}
