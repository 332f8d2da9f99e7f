/*
 * Hosts the settings screen. It inflates the layout and places SettingsFragment in the container
 * on first creation only. showDevScreen slides the SDK developer fragment over it on the back
 * stack. The back callback pops fragments while more than one back-stack entry exists, and
 * otherwise hands the press to default handling. The companion holds helpers for hour labels,
 * elapsed-time text and the metric-units preference. The activity also logs the outcome of the
 * power-optimization whitelist request.
 */
package com.lorvorix.main.menu.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.LocaleUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.AnimationIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.SettingsActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    /**
     * Assigned in onCreate, so setToolbarView can only run after inflation.
     */
    lateinit var binding : SettingsActivityBinding
    override fun setToolbarView() {
        toolbarTitle = binding.toolbar.toolbarTitle
        toolbar = binding.toolbar.toolbarr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the power optimization whitelist request
        if(requestCode == 1314) {
            // Rechecks the actual whitelist state instead of trusting resultCode.
            val whiteListed = CelloPermissionHelper.hasPowerWhitelist(this)

            if(whiteListed) {
                CelloLog.i(TAG, "power optimization - approved")
            }
            else {
                CelloLog.w(TAG, "power optimization - denied")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = CelloApplication.getString(StringResourceIds.nav_settings)
        // On recreation the fragment manager restores the existing fragment, and replacing it
        // again would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.settings_container, SettingsFragment())
                .commit()
        }
        CelloLog.i(TAG, "onCreate")
        MixpanelUtils.mixpanelTrack("screen - settings")

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Pops only when more than one entry is on the back stack.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                    } else {
                        // Disabling first keeps the dispatcher from routing this press back into
                        // this callback, so default handling runs. The callback stays disabled
                        // afterwards.
                        this.isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
        )
    }

    companion object
    {
        private val TAG: String = SettingActivity::class.java.simpleName
        private const val MINUTE_MILLIS = 60 * 1000
        private const val HOUR_MILLIS = 60 * 60 * 1000
        // 86,400,000 still fits in Int; it is widened when compared with the Long msDiff.
        private const val DAY_MILLIS = 60 * 60 * 24 * 1000
        private const val SECOND_MILLIS = 1000 // generally 1000 milliseconds in a second

        // Maps a 0–23 hour, with no range check: 0 gives "12 AM", 9 gives "9 AM", 12 gives "12 PM"
        // and 15 gives "3 PM".
        fun hourToAMPM(hour: Int) : String {
            return if(hour==0) "12 AM"
            else if(hour<12) "$hour AM"
            else if(hour==12) "12 PM"
            else "${hour-12} PM"
        }

        // Buckets with truncating integer division. 75 minutes gives "an hour ago", 150 minutes
        // gives 9,000,000 / 3,600,000 = "2 hours ago", and 3.5 days gives "3 days ago". Negative
        // input falls into "moments ago".
        fun getTimeAgo(msDiff: Long): String {
            return if (msDiff < MINUTE_MILLIS) "moments ago" else if (msDiff < 2 * MINUTE_MILLIS) "a minute ago" else if (msDiff < 50 * MINUTE_MILLIS) "${msDiff / MINUTE_MILLIS} minutes ago" else if (msDiff < 90 * MINUTE_MILLIS) "an hour ago" else if (msDiff < 24 * HOUR_MILLIS) "${msDiff / HOUR_MILLIS} hours ago" else if (msDiff < 48 * HOUR_MILLIS) "yesterday" else "${msDiff / DAY_MILLIS} days ago"
        }

        fun useMetricSystem(): Boolean {
            // A stored preference wins, and the locale default applies only when none is saved.
            return Persistence.loadBoolean("CelloConfig-Prefs-METRIC_SYS", LocaleUtils.defaultMetricSystem)
        }
    }

    /**
     * addToBackStack lets back reverse this transaction, playing the pop animations.
     */
    fun showDevScreen(){
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimationIds.slide_in_right,  // Enter animation for the new fragment
                AnimationIds.slide_out_left,   // Exit animation for the current fragment
                AnimationIds.slide_in_left, // Pop enter (for when going back)
                AnimationIds.slide_out_right   // Pop exit (for when going back)
            )
            .replace(ViewIds.settings_container, SDKDevScreenFragment())
            .addToBackStack(null)
            .commit()
    }
}
