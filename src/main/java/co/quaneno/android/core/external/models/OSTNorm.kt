/*
 * Holds an optional units label and an optional list of NormPart entries, both null by default.
 */
package co.quaneno.android.core.external.models

data class OSTNorm(
	val units: String? = null,
	val parts: List<NormPart>? = null
)
