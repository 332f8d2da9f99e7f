package com.lorvorix.utils.mpChart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * A line data set whose line is drawn with a vertical gradient instead of one colour:
 * gradientColors run from the top of the chart's content area to its bottom, at the matching
 * gradientPositions (0 top, 1 bottom). Without colours the line keeps its plain colour.
 */
class CustomLineDataSet(entries: List<Entry>, label: String) : LineDataSet(entries, label) {
    var gradientColors: IntArray? = null
    var gradientPositions: FloatArray? = null
}
