/*
 * Limits for an activity type: lowLimit and highLimit are required, while rangeColors and
 * greenSystemNorms may be null.
 */
package co.quaneno.android.core.internal.data.domain

import co.quaneno.android.core.external.models.measurement.OSTActivityType

data class InternalNorm(
    val activityType: OSTActivityType?,
    val lowLimit: Float,
    val highLimit: Float,
    val rangeColors: RangeColors?,
    val greenSystemNorms: GreenSystemNorms?
)
