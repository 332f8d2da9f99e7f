/*
 * Small value helpers: an empty-string factory, decimal rounding of floats, mapping a walk score
 * to a colour, float-to-int conversion, and a null-safe string fallback.
 */
package co.quaneno.android.uikit.utils

import androidx.compose.ui.graphics.Color

import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.services.OSTMotionDataService

import kotlin.math.pow
import kotlin.math.roundToInt

fun emptyString(): String {
    return ""
}

fun Float.round(decimals: Int): Float {
    // E.g. 3.14159 with 2 decimals: 314.159 rounds to 314, and dividing by 100 gives 3.14, subject
    // to float precision.
    val multiplier = 10f.pow(decimals)
    return (this * multiplier).roundToInt() / multiplier
}

fun Float.toColor(motionService: OSTMotionDataService): Color {
    // Gray when the service returns no score or the score has no value.
    return motionService.discreteScore(OSTParamName.WALKING_WALK_SCORE, this)?.value?.toBubbleColor() ?: Color.Gray
}

fun Float.toIntOrNull(): Int? {
    return when {
        // Only NaN yields null; infinities and out-of-range values clamp to the Int bounds.
        isNaN() -> null
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        else -> toInt()
    }
}

fun Any?.toStringOrDefault(defaultValue: String): String {
    return this?.toString() ?: defaultValue
}
