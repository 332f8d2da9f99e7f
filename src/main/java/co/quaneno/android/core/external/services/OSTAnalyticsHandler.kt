package co.quaneno.android.core.external.services

/**
 * [OSTAnalyticsHandler] interface defines all basic methods that should be provided to the sdk as an analytics implementation
 */
public interface OSTAnalyticsHandler {
    /**
     *  Identify analytics calls by a distinctId
     */
    public fun identifyUser(distinctId: String)

    /**
     *  Set all user property information in one single call
     */
    public fun setUserProperties(properties: Map<String, Any?>)

    /**
     *  Set global property information in one single call
     */
    public fun setSuperProperties(properties: Map<String, Any?>)

    /**
     *  Set a analytics service (e.g. Mixpanel) which will be used, as soon as the user consents to the analytics services
     *  as well. All calls to the provided analytics service will be forwarded to the external service as they are.
     */
    public fun setExternalAnalytics(analyticsHandler: OSTAnalytics)

    /**
     *  Enable/Disable sending analytics to provided analytics services
     */
    public fun setAllowSendAnalytics(allow: Boolean)

    /**
     *  Track a custom analytics event with name and properties
     *
     *  @param eventName name of the event
     *  @param properties properties in map list. Maps could be initialized recursively.
     *  @param external whether the event should be only logged externally or also internal OSTAnalytics backend
     */
    public fun trackEvent(
        eventName: String,
        properties: Map<String, Any?> = emptyMap(),
        external: Boolean = false,
    )
}
