/*
 * Shows a dialog where the user asks for either a password reset link or a one-time password for
 * an email address, with the field prefilled from the "EMAIL" argument. newInstance puts the email
 * into the arguments bundle, onCreate reads it back through getEmail, and onViewCreated copies it
 * into the field. Two tabs added in code decide which of the two action buttons is visible, and
 * they bold the selected tab's label. Both buttons pass the field's current text and this fragment
 * to RegistrationViewModel, while the support button opens Intercom and closes the dialog.
 */
package com.lorvorix.account.registration.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.lorvorix.CelloApplication
import com.lorvorix.account.registration.RegistrationViewModel
import com.lorvorix.utils.IntercomUtils
import com.google.android.material.tabs.TabLayout
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import com.ralvino.android.databinding.ForgotPasswordDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPasswordDialogFragment: Hilt_ForgetPasswordDialogFragment<ForgotPasswordDialogBinding>(ForgotPasswordDialogBinding::inflate) {

    /**
     * Null when no "EMAIL" argument was given, and then the field starts empty.
     */
    var email: String? = null

    override fun getTheme() = Style.DialogTheme

    /**
     * viewModels() scopes this instance to the dialog itself, not to the hosting activity.
     */
    private val viewModel: RegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = getEmail(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            if (email != null) {
                signInEmailText.setText(email)
            }

            resetLinkButton.setOnClickListener {
                viewModel.forgetPassword(signInEmailText.text.toString(), this@ForgetPasswordDialogFragment)
            }
            oneTimePwButton.setOnClickListener {
                viewModel.oneTimePassword(signInEmailText.text.toString(), this@ForgetPasswordDialogFragment)
            }
            contactSupport.setOnClickListener { IntercomUtils.launchIntercom("ForgetPasswordDialogFragment")
                dismiss()
            }

            // The order of the two addTab calls sets positions 0 (reset link) and 1 (one-time
            // password), which the listener below checks.
            var tab = forgotPwTabLayout.newTab()
            forgotPwTabLayout.addTab(tab.setText(CelloApplication.getString(StringResourceIds.forgot_pw_tab_1)))
            tab = forgotPwTabLayout.newTab()
            forgotPwTabLayout.addTab(tab.setText(CelloApplication.getString(StringResourceIds.forgot_pw_tab_2)))

            // The listener is registered after both tabs exist, so it does not hear the automatic
            // selection of the first tab, and the starting button visibility comes from the
            // layout.
            forgotPwTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        resetLinkButton.visibility = View.VISIBLE
                        oneTimePwButton.visibility = View.GONE
                    }

                    if (tab.position == 1) {
                        resetLinkButton.visibility = View.GONE
                        oneTimePwButton.visibility = View.VISIBLE
                    }

                    // Walks TabLayout's own view tree: child 0 is the tab strip, each tab is a
                    // LinearLayout, and its child 1 is the label; any other structure makes these
                    // casts throw.
                    val vg = forgotPwTabLayout.getChildAt(0) as ViewGroup
                    val tabViewChild = vg.getChildAt(tab.position) as LinearLayout
                    val cu = tabViewChild.getChildAt(1) as TextView
                    cu.setTypeface(cu.typeface, Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // display the current tab letter in normal mode.

                    val vg = forgotPwTabLayout.getChildAt(0) as ViewGroup
                    val tabViewChild = vg.getChildAt(tab.position) as LinearLayout
                    val cu = tabViewChild.getChildAt(1) as TextView
                    // Passing null resets to the default font family, while the bold calls keep
                    // the current typeface and only change its style.
                    cu.setTypeface(null, Typeface.NORMAL)

                    // Unselecting one tab means the other one is being selected, so this matches
                    // onTabSelected for that other tab; e.g. leaving tab 0 hides the reset button
                    // and shows the one-time button.
                    resetLinkButton.visibility =
                        if (tab.position == 0) View.GONE else View.VISIBLE
                    oneTimePwButton.visibility =
                        if (tab.position == 0) View.VISIBLE else View.GONE
                }

                // Reselecting only reapplies bold, since the button visibility is already right
                // for this tab.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    val vg = forgotPwTabLayout.getChildAt(0) as ViewGroup
                    val tabViewChild = vg.getChildAt(tab.position) as LinearLayout
                    val cu = tabViewChild.getChildAt(1) as TextView
                    cu.setTypeface(cu.typeface, Typeface.BOLD)
                }
            })
        }
    }

    companion object {
        const val EMAIL = "EMAIL"

        fun newInstance(email: String) = ForgetPasswordDialogFragment().apply {
            arguments = Bundle().apply { putString(EMAIL, email) }
        }

        /**
         * Returns null for a null bundle or when the key is missing.
         */
        fun getEmail(args: Bundle?) = args?.getString(EMAIL)
    }
}
