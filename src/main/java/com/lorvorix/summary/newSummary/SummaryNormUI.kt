/*
 * Groups bar triples (two floats, one color int), a value color and clinician text.
 */
package com.lorvorix.summary.newSummary

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class SummaryNormUI(
     val barValuesAndColorFromLowToHigh: ArrayList<Triple<Float, Float, Int>>,

     val valueColor:Int,
     val textForClinicianOverview: String,
)
