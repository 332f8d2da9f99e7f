/*
 * Shows the welcome screen and sends the user either to a browser custom tab holding the clinician
 * login page or to MainInvitationActivity for patients. On creation it binds to the device's
 * Custom Tabs service, and the connection callback warms up the browser and pre-loads the login
 * URL before the clinician button is pressed. When the invitation flow returns certain results,
 * they are passed on to this activity's caller and this activity closes. A back press reports its
 * own result code. On first creation the invitation flow opens at once if the launching intent
 * asks for patient mode or a join code saved before login is stored.
 */
package com.lorvorix.account

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import com.lorvorix.utils.Persistence
import com.ralvino.android.AnimationIds
import com.ralvino.android.ColorIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomingActivity : Hilt_WelcomingActivity() {

    companion object {
        /**
         * Result codes handed back to the caller: BACK_PRESS_FROM_WELCOME is set here on back
         * press, and BACK_FROM_MANUAL_CODE_LOGIN is forwarded when the invitation activity returns
         * it.
         */
        const val BACK_PRESS_FROM_WELCOME = 1007
        const val BACK_FROM_MANUAL_CODE_LOGIN = 1008

        private const val clinicDomain = "app.example"
        /**
         * The same URL is pre-fetched through the session and later opened by the clinician
         * button, so a change here affects both.
         */
        const val URL = "https://$clinicDomain/login?m=2"
    }

    /**
     * Both stay null until the service connects and are reset on disconnect; bindCustomTabService
     * skips binding while mClient is non-null.
     */
    private var mClient: CustomTabsClient? = null
    private var mSession: CustomTabsSession? = null

    private val mConnection = object : CustomTabsServiceConnection() {
        // Warm-up runs before the session is created, and mayLaunchUrl tells the browser this URL
        // will likely open so it can start loading early; if newSession returns null, the safe
        // call skips the hint.
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            this@WelcomingActivity.mClient = client
            this@WelcomingActivity.mClient?.apply {
                warmup(0L)
                this@WelcomingActivity.mSession = newSession(CustomTabsCallback())
                this@WelcomingActivity.mSession?.mayLaunchUrl(Uri.parse(URL), null, null)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mClient = null
            mSession = null
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. Only BACK_FROM_MANUAL_CODE_LOGIN and RESULT_OK are forwarded and close this
     * screen; any other code, such as RESULT_CANCELED when the user backs out, leaves the welcome
     * screen showing.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == BACK_FROM_MANUAL_CODE_LOGIN) {
                setResult(result.resultCode)
                finish()
            }
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(result.resultCode)
                finish()
            }
        }

    private fun bindCustomTabService(context: Context) {
        if (mClient != null) return
        // A null package list lets the library pick a default Custom Tabs provider; if the device
        // has none, nothing is bound and the clinician button opens the tab without warm-up.
        val packageName = CustomTabsClient.getPackageName(context, null) ?: return
        CustomTabsClient.bindCustomTabsService(context, packageName, mConnection)
    }

    override fun onBackPressed() {
        // The result is set before super so it is already in place when the activity finishes.
        setResult(BACK_PRESS_FROM_WELCOME)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once per creation; a non-empty stored code sends the user straight to the
        // invitation flow below.
        val oldDeepLinkJoinCode: String = Persistence.loadString("DEEP_LINK_JOIN_CODE_PRE_LOGIN", "")

        setContent {
            WelcomingScreen(
                onClinicianButtonClicked = {
                    val customTabsIntent = CustomTabsIntent.Builder()
                        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                        .setDefaultColorSchemeParams(
                            CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(
                                    ContextCompat.getColor(
                                        this,
                                        ColorIds.colorPrimary
                                    )
                                )
                                .build()
                        )
                        .setColorSchemeParams(
                            CustomTabsIntent.COLOR_SCHEME_DARK,
                            CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(
                                    ContextCompat.getColor(
                                        this,
                                        ColorIds.colorPrimaryDark
                                    )
                                )
                                .build()
                        )
                        .setShowTitle(true)
                        .setStartAnimations(
                            this,
                            AnimationIds.slide_in_right, AnimationIds.slide_out_left
                        )
                        .setExitAnimations(
                            this,
                            AnimationIds.slide_in_left, AnimationIds.slide_out_right
                        )
                        .build()

                    customTabsIntent
                        .launchUrl(
                            this,
                            Uri.parse(URL)
                        )
                },
                onPatientButtonClicked = {
                    startForResult.launch(
                        Intent(
                            this,
                            MainInvitationActivity::class.java
                        )
                    )
                }
            )
        }
        // A new instance always has mClient null, so the guard inside only stops repeated binding
        // within one instance.
        bindCustomTabService(this)
        // The savedInstanceState check keeps a recreation, such as a rotation, from launching the
        // invitation flow a second time. The patient-mode extra is checked first, and because the
        // branches are exclusive, at most one launch happens.
        if (savedInstanceState == null && intent?.getBooleanExtra("start_on_patient_mode", false) == true) {
            startForResult.launch(Intent(this, MainInvitationActivity::class.java))
        } else if (savedInstanceState == null && oldDeepLinkJoinCode.isNotEmpty()) {
            startForResult.launch(Intent(this, MainInvitationActivity::class.java))
        }
    }
}
