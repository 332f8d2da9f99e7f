/*
 * Groups a greenSystem category with optional bounds; greenSystem has no default, so callers must
 * pass it.
 */
package co.quaneno.android.core.internal.data.domain

data class GreenSystemNorms(
    val unit: String? = null,
    val greenSystem: GreenSystem?,
    val above: Float? = null,
    val below: Float? = null,
    val inside: List<Float?>? = null,
    val outside: List<Float?>? = null
)
