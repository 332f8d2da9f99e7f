/*
 * Holds remote feature flags and a branding image URL, where every flag defaults to off except
 * ftBgMonitor. The first eight fields can be reassigned, and the last three are read-only and
 * nullable.
 */
package com.lorvorix.data2.domain

data class RemoteFeatureMap(
    var ftSendbird: Boolean = false,
    var ftExactStep: Boolean = false,
    var ftAccessibilityMode: Boolean = false,
    var ftJoinCode: Boolean = false,
    var ftBgMonitor: Boolean = true,
    var ftEnhancedBgMonitor: Boolean = false,
    var brandingImageUrl: String? = null,
    var ftDailySteps: Boolean? = false,
    val dualTaskV2: Boolean? = false,
    val alternativeSummary: Boolean? = false,
    val fallAlertEnabled: Boolean? = false,
)
