package co.quaneno.android.core.external.models

import co.quaneno.android.core.external.models.measurement.OSTBackgroundMetadata
import co.quaneno.android.core.internal.Annotations

/**
 * Data class representing a record of background activity.
 *
 * This is a internal OST data class.
 */
@Annotations.Internal
data class OSTBackgroundRecord(
    val timestamp: Long,
    val dateLocal: String? = null,
    val metadata: OSTBackgroundMetadata? = null,
    val params: Map<OSTParamName, Float> = emptyMap(),
)
