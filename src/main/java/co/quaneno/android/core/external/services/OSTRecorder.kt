/*
 * Describes the public recorder contract. Callers watch recorderState and analyserState as
 * StateFlows, call the suspending start and analyze functions, and use stop and reset to end or
 * clear a session.
 */
package co.quaneno.android.core.external.services

import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.internal.utils.Annotations

import kotlinx.coroutines.flow.StateFlow

@Annotations.Public
public interface OSTRecorder {
    @Annotations.Public
    public val recorderState: StateFlow<OSTState?>

    @Annotations.Public
    public val analyserState: StateFlow<OSTState?>

    /**
     * By default, a walk is recorded with no duration, a default OSTUserInputMetaData and an empty
     * custom map. Callers may also pass null for any of these.
     */
    @Suppress("UNUSED")
    @Annotations.Public
    public suspend fun start(
        activityType: OSTActivityType? = OSTActivityType.WALK,
        duration: Long? = null,
        userInputMetadata: OSTUserInputMetaData? = OSTUserInputMetaData(),
        customMetadata: Map<String, Any?>? = emptyMap(),
    )

    /**
     * Returns a nullable measurement and uses a default timeout of 60_000.
     */
    @Suppress("UNUSED")
    @Annotations.Public
    public suspend fun analyze(timeout: Long = 60_000): OSTMotionMeasurement?

    @Suppress("UNUSED", "UNUSED_EXPRESSION")
    @Annotations.Public
    public suspend fun stop()

    @Suppress("UNUSED")
    @Annotations.Public
    public fun reset() // Resets the state of the recorder
}
