/*
 * Hosts the registration navigation graph in one activity. onCreate inflates the layout, pans the
 * window when the soft keyboard opens, reports the MIXPANEL screen name and caches the
 * NavController. Back presses and the resume-time logger both use that cached controller.
 */
package com.lorvorix.account.registration

import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.LayoutIds
import com.ralvino.android.ViewIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {
    private lateinit var navController: NavController

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.registration_host_fragment)
        // Counts the host fragment's child back stack. One or more entries means a destination
        // inside the graph can be popped instead of leaving the activity.
        val integer = fragment?.childFragmentManager?.backStackEntryCount!!
        if (integer >= 1) {
            navController.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.registration_activity)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        analyticsService.screen(MIXPANEL)

        // This must run after setContentView, because the host fragment exists only once the
        // layout is inflated. onBackPressed and onResume both read this lateinit field.
        navController = findNavController(ViewIds.registration_host_fragment)

    }

    companion object {
        val TAG: String = RegistrationActivity::class.java.simpleName
        const val MIXPANEL = "registration"
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onResume() {
        super.onResume()
        NavigationUtil.addNavigationEventLogger(navController)
    }
}
