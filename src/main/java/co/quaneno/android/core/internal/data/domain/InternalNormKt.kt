/*
 * Turns text back into a GreenSystem, the reverse of its value field.
 */
@file:JvmName("InternalNormKt")

package co.quaneno.android.core.internal.data.domain

fun String.toGreenSystem(): GreenSystem? {
    // Matching is exact and case-sensitive, so "inside" or " Inside" returns null.
    return when (this) {
        "Inside" -> GreenSystem.Inside
        "Above" -> GreenSystem.Above
        "Below" -> GreenSystem.Below
        "Outside" -> GreenSystem.Outside
        else -> null
    }
}
