package com.lorvorix.utils

object UnitConvertors {
    private const val FEET_PER_METER = 3.28084
    private const val INCHES_PER_METER = 39.3701

    /**
     * A summary value in the unit it is shown in. Converted values ("cm" or "m" only) become feet
     * when toFoot, else inches. Unconverted values stay as they are, except that toFoot shows
     * lengths in meters, so centimeters are divided by 100.
     */
    fun getSummaryConvertedValue(
        originalValue: Float,
        shouldConvertToImperialSystem: Boolean,
        originalUnits: String?,
        toFoot: Boolean
    ): Double {
        val meters = if (originalUnits == "cm") originalValue / 100.0 else originalValue.toDouble()
        return if (shouldConvertToImperialSystem) {
            if (toFoot) meters * FEET_PER_METER else meters * INCHES_PER_METER
        } else {
            if (toFoot) meters else originalValue.toDouble()
        }
    }
}
