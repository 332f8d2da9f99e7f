package com.lorvorix.billing

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.local.ConfigCache
import com.lorvorix.meetPt.PaywallUpsellActivity
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import z8.PauseMonitor

/**
 * The upsell's purchase button opens the paywall: it closes while it knows no plan, then shows one tab a plan the
 * clinic offers. There is no store here, so no purchase can start and the patient stays on the basic plan.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest : WithServer() {
    @Test
    fun purchaseOpensThePlansAndThePatientStaysUnpaid() {
        AppDriver.signInPatient(server, "+15550701") {
            it.configuration.add("paymentConfig", JsonParser.parseString(
                """{"premium":{"defaultProductId":"premium_monthly"},"plus":{"defaultProductId":"plus_monthly"}}"""))
        }
        val app = RuntimeEnvironment.getApplication()
        val upsell = AppDriver.start(Intent(app, PaywallUpsellActivity::class.java)) as PaywallUpsellActivity
        assertEquals(emptyList<String>(), AppDriver.screenshot("paywall-upsell"))
        upsell.binding.purchaseButton.performClick()
        val purchase = shadowOf(upsell).nextStartedActivity
        assertTrue(upsell.isFinishing)

        // The paywall reads the plans from the config it has stored; the first opening loads them.
        assertTrue(AppDriver.start(purchase).isFinishing)
        assertEquals("You are not allowed to pay", ShadowToast.getTextOfLatestToast())
        AppDriver.waitUntil("the plans stored") { ConfigCache(app).fetch()?.paymentConfig != null }

        val paywall = AppDriver.start(purchase) as BillingActivity
        assertFalse(paywall.isFinishing)
        val view = paywall.subscriptionBinding
        assertEquals(listOf(app.getString(R.string.one_step_premium), app.getString(R.string.one_step_plus)),
            (0 until view.tabLayout.tabCount).map { view.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(View.VISIBLE, view.premiumLayout.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("billing-plans"))
        view.tabLayout.getTabAt(1)!!.select()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(view.premiumLayout.visibility, view.plusLayout.visibility))

        assertFalse(paywall.billingClient!!.isReady)
        assertEquals(0, PauseMonitor.getUserTier(app))
    }
}
