/*
 * Builds the simplified app's settings screen with a logout row and, when the repository allows
 * it, a step-counter on/off row. onViewCreated first reads the stored step flag and then calls
 * uiInit, so the steps label starts from the stored state. Tapping the steps row toggles the flag.
 * Turning it off needs confirmation in a dialog, while turning it on happens at once. Either way
 * the field, the stored value and the label are updated together. Logout also waits for a
 * confirmation dialog, then opts the user out and sends them to the login screen.
 */
package com.lorvorix.simplifiedApp

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorvorix.CelloApplication
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.PopUpUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.FragmentSimplifiedSettingsBinding
import com.ralvino.android.databinding.SimplifiedSettingsItemBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimplifiedSettingsFragment() :
    Hilt_SimplifiedSettingsFragment<FragmentSimplifiedSettingsBinding>(
        FragmentSimplifiedSettingsBinding::inflate) {

    @Inject
    lateinit var stepCounterRepository: StepCounterRepository

    /**
     * Copy of the stored step-counter flag. It is true until onViewCreated loads the stored value,
     * and after that it changes only together with the stored value in onStepsNavClicked.
     */
    private var stepFeatureEnable = true

    companion object {
        private const val TAG: String = "SimplifiedSettingsFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to run before uiInit, because the steps label is built from this field. When
        // nothing is stored yet, the default makes it true.
        stepFeatureEnable = Persistence.loadBoolean("CelloConfig-CelloContext-STEP_COUNTER_FEATURE_ENABLE", true)

        uiInit()
    }

    /**
     * Builds a two-part label: the bold step title, then a status line at 18dp. For example,
     * enable=false picks currently_turned_off and colours the status red, while true picks
     * currently_turned_on in green.
     */
    private fun getStepsNavText(enable: Boolean): SpannableStringBuilder {

        val firstString = SpannableString(CelloApplication.getString(StringResourceIds.step_simplified_settings))
        firstString.setSpan(StyleSpan(Typeface.BOLD), 0, firstString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val (textCurrentStatus, color) = when (enable) {
            true -> Pair(StringResourceIds.currently_turned_on, ColorIds.green)
            false -> Pair(StringResourceIds.currently_turned_off, ColorIds.red)
        }
        val secondString = SpannableString(getString(textCurrentStatus))
        secondString.setSpan(AbsoluteSizeSpan(18, true), 0, secondString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        secondString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)), 0, secondString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The title and the status are separated by three line breaks in total: one appended on
        // its own, then two more.
        return SpannableStringBuilder()
            .append(firstString)
            .append("\n")
            .append("\n\n")
            .append(secondString)
    }

    private fun uiInit() {
        // The logout row is set up on every view creation. Its label is bold and a tap opens the
        // confirmation dialog.
        binding.logoutNav.apply {
            //logoutNav
            val navLogoutText =
                SpannableString(CelloApplication.getString(StringResourceIds.log_out_of_your_user))
            navLogoutText.setSpan(StyleSpan(Typeface.BOLD), 0, navLogoutText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            activityText.setText(navLogoutText, TextView.BufferType.SPANNABLE)
            activityIcon.setImageResource(DrawableResources.ic_simplified_logout)
            root.setOnClickListener { onLogoutClicked(it) }
        }

        // The steps row appears only when the repository reports it should. Otherwise GONE hides
        // it so it takes no layout space.
        if (stepCounterRepository.needToShowStepInSettings()) {
            binding.stepsNav.apply {
                settingRoot.visibility = View.VISIBLE
                activityText.setText(getStepsNavText(stepFeatureEnable), TextView.BufferType.SPANNABLE)
                activityIcon.setImageResource(DrawableResources.step_simplified_settings)
                // The row binding is passed on so the click handler can rewrite this same label
                // after a toggle.
                root.setOnClickListener { onStepsNavClicked(this, it) }
            }
        } else {
            binding.stepsNav.settingRoot.visibility = View.GONE
        }
    }

    private fun onLogoutClicked(vw: View) {
        // Logout happens only through the dialog callback, so opening the dialog alone changes
        // nothing.
        PopUpUtil.showLogoutDialog(requireActivity(),
            StringResourceIds.log_out,
            StringResourceIds.logout_popup_title,
            cancelable = true,
            callback = { confirmLogout() })
    }

    private fun confirmLogout() {
        // Opts out using the application context and tags the call with this screen's origin, then
        // redirects the activity to login.
        AuthRepository.optOut(
            this.requireActivity().applicationContext,
            logoutOrigin = "simplified_home_screen"
        )
        NavigationUtil.redirectToLoginScreen(requireActivity())
    }

    private fun onStepsNavClicked(item: SimplifiedSettingsItemBinding, vw: View) {
        // Switching off goes through the steps dialog and changes state only inside its callback.
        // Switching on applies immediately with no prompt.
        if (stepFeatureEnable) {
            PopUpUtil.showStepsDialog(requireActivity()) {
                stepFeatureEnable = false
                Persistence.storeBoolean("CelloConfig-CelloContext-STEP_COUNTER_FEATURE_ENABLE", false)
                item.activityText.setText(getStepsNavText(stepFeatureEnable), TextView.BufferType.SPANNABLE)
            }
        } else {
            stepFeatureEnable = true
            Persistence.storeBoolean("CelloConfig-CelloContext-STEP_COUNTER_FEATURE_ENABLE", true)
            item.activityText.setText(getStepsNavText(stepFeatureEnable), TextView.BufferType.SPANNABLE)
        }
    }
}
