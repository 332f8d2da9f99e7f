/*
 * Describes one recording session; every field has a default, so a session can be built with no
 * arguments.
 */
package co.quaneno.android.core.external.models

import co.quaneno.android.core.external.models.measurement.OSTActivityType

import com.github.f4b6a3.uuid.UuidCreator

/**
 * A session built without a uuid gets a fresh time-ordered UUID string, and userInput and
 * customMetaData start as empty objects rather than null.
 */
data class OSTRecordingSession(
    val uuid: String = UuidCreator.getTimeOrderedEpoch().toString(),
    val activityType: OSTActivityType = OSTActivityType.WALK,
    var timestamp: Long = 0L,
    var seconds: Int? = null,
    var dataPath: String? = null,
    var pedometer: Int? = null,
    var geoLat: Double? = null,
    var geoLng: Double? = null,
    var userInput: OSTUserInputMetaData? = OSTUserInputMetaData(),
    var customMetaData: Map<String, Any>? = emptyMap(),
    var launchForegroundService: Boolean = true,
    val trigger: Int? = null,
    var inapp: Boolean = true
)
