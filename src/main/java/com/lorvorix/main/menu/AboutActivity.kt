/*
 * Runs the about screen. onCreate inflates the layout through data binding, logs the screen and
 * fills the title, the fixed version text and the organization name. It also wires the version,
 * privacy and terms rows. The privacy and terms rows each log their own screen name, then open
 * WebPageActivity with an address under the "URL_KEY" extra. Taps on the version row go to
 * aboutClick, which counts them and writes the developer-mode flag through Persistence once the
 * count reaches DEVELOPER_CLICKS.
 */
package com.lorvorix.main.menu

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.lorvorix.CelloApplication
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ProfileUtil
import com.lorvorix.webview.WebPageActivity
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ActivityAboutLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var analyticsService: AnalyticsService
    private lateinit var binding: ActivityAboutLayoutBinding
    /**
     * Tap counter for aboutClick; it is an instance field, so a recreated activity starts again at
     * zero.
     */
    private var mAboutClicks = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_about_layout)
        analyticsService.screen(MIXPANEL)
        title = CelloApplication.getString(StringResourceIds.nav_about)
        binding.versionNumber.text = "32522"
        binding.versionNumberLayout.setOnClickListener {
            aboutClick()
        }
        // Shows "--" when the expression yields null, for example when configRepository has no
        // organization.
        binding.orgDisplayName.text = configRepository.organization?.displayName ?: "--"
        binding.privacyLayout.setOnClickListener {
            analyticsService.screen("privacy_policy")
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra("URL_KEY", "https://company.example/privacy-policy-2/")
            startActivity(intent)
        }
        binding.termsLayout.setOnClickListener {
            analyticsService.screen("terms_of_use")
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra("URL_KEY", "https://company.example/terms-and-conditions/")
            startActivity(intent)
        }
    }

    /**
     * Reads binding, so onCreate must have set it first; before that, the lateinit property
     * throws.
     */
    override fun setToolbarView() {
        toolbarTitle = binding.toolbar.toolbarTitle
        toolbar = binding.toolbar.toolbarr
    }

    // Repeated taps on the version row switch on developer mode.
    private fun aboutClick() {
        // In developer mode a tap only shows a toast and returns, so the counter stops moving.
        if (ProfileUtil.isDeveloperMode()) {
            Toast.makeText(applicationContext, "You are already a developer", Toast.LENGTH_LONG).show()
            return
        }
        mAboutClicks++
        if (mAboutClicks == DEVELOPER_CLICKS) {
            CelloLog.i(TAG, "set developer mode")
            Toast.makeText(applicationContext, "Congratulations! You are developer now", Toast.LENGTH_LONG).show()
            Persistence.storeBoolean(
                "CelloConfig-CelloContext-DEVELOPER_MODE",
                true
            )
        } else if (mAboutClicks > 3 && mAboutClicks < DEVELOPER_CLICKS) {
            Toast
                .makeText(applicationContext, (DEVELOPER_CLICKS - mAboutClicks).toString() + " clicks to go...", Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        private val TAG = "AboutActivity"
        private const val DEVELOPER_CLICKS = 7
        const val MIXPANEL = "about"
    }
}
