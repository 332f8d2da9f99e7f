package com.lorvorix.utils

import kotlin.math.roundToInt

object MetricsToImperialConverter {
    private const val CM_PER_INCH = 2.54
    private const val INCHES_PER_FOOT = 12
    private const val LBS_PER_KG = 2.20462

    fun feetAndInchesToCm(feet: Int, inches: Int): Int =
        ((feet * INCHES_PER_FOOT + inches) * CM_PER_INCH).roundToInt()

    private fun cmToTotalInches(cm: Int): Int = (cm / CM_PER_INCH).roundToInt()

    /** Height for an input field, e.g. 178 cm gives 5'10''. */
    fun heightConvertor(cm: Int): String {
        val inches = cmToTotalInches(cm)
        return "${inches / INCHES_PER_FOOT}'${inches % INCHES_PER_FOOT}''"
    }

    /** Height with its units, e.g. 178 cm gives 5 ft 10 in. */
    fun cmToFeetInches(cm: Int): String {
        val inches = cmToTotalInches(cm)
        return "${inches / INCHES_PER_FOOT} ft ${inches % INCHES_PER_FOOT} in"
    }

    /** Kilograms to whole pounds. */
    fun weightConvertor(kg: Int): Int = (kg * LBS_PER_KG).roundToInt()
}
