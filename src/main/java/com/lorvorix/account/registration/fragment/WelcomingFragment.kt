/*
 * Shows the entry screen of registration, which offers sign in or join. Each button logs a click
 * to AnalyticsService under "registration" and then follows its navigation action. The buttons are
 * wired in onViewCreated, once the binding exists. onResume attaches the navigation event logger
 * every time the fragment resumes.
 */
package com.lorvorix.account.registration.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorvorix.account.registration.RegistrationUtil
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.FragmentWelcomingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomingFragment: Hilt_WelcomingFragment<FragmentWelcomingBinding>(FragmentWelcomingBinding::inflate) {

    @Inject
    lateinit var analyticsService: AnalyticsService

    private fun welcomingScreenHandler() {

        binding.run {
            RegistrationUtil.initURLPrivacy(policies)
            logInBtn.setOnClickListener {
                analyticsService.click("email_sign_in", "registration")
                findNavController().navigate(ViewIds.action_welcoming_to_signIn)
            }
            joinBtn.setOnClickListener {
                analyticsService.click("email_join", "registration")
                findNavController().navigate(ViewIds.action_welcoming_to_signUp)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost; the catch lets resume finish without the logger.
        try {
            NavigationUtil.addNavigationEventLogger(findNavController())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the binding's views exist only after the view is created.
        welcomingScreenHandler()
    }

}
