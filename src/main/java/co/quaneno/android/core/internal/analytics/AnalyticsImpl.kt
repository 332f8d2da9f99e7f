/*
 * Sends SDK analytics to a lazily created Mixpanel instance, gated by an opt-out flag, and can
 * relay tracked events to a registered external handler. The flag and handler are plain fields
 * that each call reads when it runs, so a change only affects later calls.
 */
package co.quaneno.android.core.internal.analytics

import android.content.Context
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.services.OSTAnalytics
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Sends the SDK's internal analytics to Mixpanel and optionally forwards events to an external handler.
 */

class AnalyticsImpl(
    context: Context,
    val logger: OSTLogHandler
) : OSTAnalyticsHandler, OSTCoreKoinComponent {

    companion object {
        private const val TAG = "OSTAnalytics"
    }

    private var externalAnalytics: OSTAnalytics? = null
    /**
     * Starts true, so sending is on until setAllowSendAnalytics(false) is called.
     */
    private var allowSendAnalytics = true

    /**
     * Created on first use, so if sending is turned off before any call, no Mixpanel instance is
     * ever built.
     */
    private val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            context.applicationContext,
            "YOUR_MIXPANEL_TOKEN",
            "co.quaneno.android.core",
            true
        )
    }

    override fun identifyUser(distinctId: String) {
        if (allowSendAnalytics) {
            mixpanel.identify(distinctId, true)

            // Tags the identified user's people profile with "OneStep SDK" = true.
            mixpanel.people.set("OneStep SDK", true)
        }
    }

    override fun setAllowSendAnalytics(allow: Boolean) {
        this.allowSendAnalytics = allow
    }

    override fun setExternalAnalytics(analyticsHandler: OSTAnalytics) {
        this.externalAnalytics = analyticsHandler
    }

    override fun setSuperProperties(properties: Map<String, Any?>) {
        if (!allowSendAnalytics) return
        mixpanel.registerSuperPropertiesMap(properties)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        if (!allowSendAnalytics) return
        // Sets each entry on its own, so an empty map sends nothing.
        properties.forEach {
            mixpanel.people.set(it.key, it.value)
        }
    }

    override fun trackEvent(eventName: String, properties: Map<String, Any?>, external: Boolean) {
        if (allowSendAnalytics) {
            mixpanel.trackMap(eventName, properties)
        }
        // This relay ignores allowSendAnalytics: with the flag false and external true, the
        // handler still gets the event, and nothing happens if no handler was set.
        if (external) {
            externalAnalytics?.onEvent(eventName, properties)
        }
    }
}
