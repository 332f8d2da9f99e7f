/*
 * One colored span from start to end, flagging which bounds count.
 */
package co.quaneno.android.core.external.models

data class NormPart(
    val start: Float,
    val end: Float,
    val color: String,
    val includeStart: Boolean,
    val includeEnd: Boolean
)
