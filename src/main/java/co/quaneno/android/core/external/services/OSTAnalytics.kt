package co.quaneno.android.core.external.services

/**
 * Implementations receive the event name and properties unchanged, and property values may be
 * null.
 */
interface OSTAnalytics {
    /**
     *  This interface is used to forward the analytics event to any external analytics service (e.g. Mixpanel).
     *  The event name and its properties are forwarded as they are.
     */
    fun onEvent(eventName: String, properties: Map<String, Any?>)
}
