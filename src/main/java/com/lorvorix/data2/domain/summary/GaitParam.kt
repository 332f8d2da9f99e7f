package com.lorvorix.data2.domain.summary

import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources

/**
 * The gait parameters a walk summary reports, in display order. key is the parameter key of the
 * summary's param map; pattern is how the value is printed; deepDive marks the parameters whose
 * insight cards open the parameter deep-dive screen.
 */
enum class GaitParam(
    val key: String,
    val pattern: ParamDecimalPointPattern,
    val deepDive: Boolean = false
) {
    WALK_SCORE("WALK_SCORE", ParamDecimalPointPattern.NO_DECIMAL_POINT),
    VELOCITY("VELOCITY", ParamDecimalPointPattern.TWO_DECIMAL_POINTS, true),
    STEP_RATE("STEP_RATE", ParamDecimalPointPattern.NO_DECIMAL_POINT, true),
    STEP_LENGTH("STEP_LENGTH", ParamDecimalPointPattern.ONE_DECIMAL_POINT, true),
    STRIDE_LENGTH("STRIDE_LENGTH", ParamDecimalPointPattern.ONE_DECIMAL_POINT, true),
    CONSISTENCY("CONSISTENCY", ParamDecimalPointPattern.NO_DECIMAL_POINT),
    SYMMETRY_DIF("SYMMETRY_DIF", ParamDecimalPointPattern.ONE_DECIMAL_POINT, true);

    companion object {
        val paramDeepDive: List<String> = entries.filter { it.deepDive }.map { it.key }

        fun isKnownParam(key: String?): Boolean = entries.any { it.key == key }

        // Unknown keys print with one decimal, as formatFloatNumber does by default.
        fun getDecimalPatternByKey(key: String?): ParamDecimalPointPattern =
            entries.firstOrNull { it.key == key }?.pattern ?: ParamDecimalPointPattern.ONE_DECIMAL_POINT

        // Known parameters sort in declaration order; unknown ones after them.
        fun getSortedKeyByGaitKey(key: String?): Int =
            entries.indexOfFirst { it.key == key }.let { if (it < 0) entries.size else it }

        /**
         * The illustration of a parameter for its norm color (ColorIds.green, fine or dark_red),
         * with the parameter's display name as title and no subtitle. Parameters without an
         * illustration give a null image.
         */
        fun getParamImageByNameAndColor(
            color: Int,
            key: String,
            map: HashMap<String, ParamObject>?
        ): Triple<Int?, String?, String?> {
            val image = when (key) {
                STEP_RATE.key ->
                    if (color == ColorIds.green) DrawableResources.step_rate_green else DrawableResources.step_rate_red
                STRIDE_LENGTH.key -> when (color) {
                    ColorIds.green -> DrawableResources.stride_length_green
                    ColorIds.fine -> DrawableResources.stride_length_yellow
                    else -> DrawableResources.stride_length_red
                }
                // A negative difference means the right side is the longer one.
                SYMMETRY_DIF.key -> when {
                    color == ColorIds.green -> DrawableResources.stance_asymmetry_green
                    (map?.get(key)?.value ?: 0f) < 0f -> DrawableResources.stance_asymmetry_yellow_red_right
                    else -> DrawableResources.stance_asymmetry_yellow_red_left
                }
                else -> null
            }
            return Triple(image, map?.get(key)?.displayName, null)
        }
    }
}
