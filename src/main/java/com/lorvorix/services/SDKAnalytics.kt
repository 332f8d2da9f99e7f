/*
 * Receives analytics events from the external SDK through OSTAnalytics and only writes each event
 * name and its properties to the info log.
 */
package com.lorvorix.services

import co.quaneno.android.core.external.services.OSTAnalytics
import com.lorvorix.utils.CelloLog

class SDKAnalytics : OSTAnalytics {
    val TAG = SDKAnalytics::class.simpleName ?: "SDKAnalytics"

    override fun onEvent(eventName: String, properties: Map<String, Any?>) {
        CelloLog.i(TAG, "SDK trackEvent: $eventName, $properties")
    }
}
