/*
 * Aggregated record for the span from startTime to endTime, holding one Float value per
 * OSTParamName.
 */
package co.quaneno.android.core.external.models.aggregate

import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.internal.utils.Annotations

@Annotations.Public
data class OSTAggregatedBackgroundRecord(
    val startTime: Long,
    val endTime: Long,
    val params: Map<OSTParamName, Float>
)
