/*
 * Holds an optional unit string and optional list of NormPart ranges, both defaulting to null.
 */
package co.quaneno.android.core.internal.data.domain

import co.quaneno.android.core.external.models.NormPart

data class RangeColors(
    val units: String? = null,
    val parts: List<NormPart>? = null,
)
