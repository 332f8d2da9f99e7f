/*
 * Labels y-axis ticks 20, 50, 70 and 100 by severity and returns an empty label for any other
 * value, matched by exact float equality.
 */
package com.lorvorix.clinician.patientOverview

import com.github.mikephil.charting.formatter.ValueFormatter

class CustomYAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when (value) {
            20f -> "Low"
            50f -> "Medium"
            70f -> "High"
            100f -> "Very High"
            else -> ""
        }
    }
}
