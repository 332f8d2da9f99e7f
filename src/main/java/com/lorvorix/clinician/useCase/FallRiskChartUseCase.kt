/*
 * Builds an MPAndroidChart line chart of scores over time. Entries are split into runs by the
 * ThresholdStyle that their confidence maps to: solid runs become gradient lines and dashed runs
 * become dashed gradient lines. A flat filled line at 25 is added over the whole time span.
 * setUpFallRiskChart is the public entry point; it builds every data set, calls
 * setupChartAppearance for the axes and touch settings, then assigns the data and renderer and
 * redraws.
 */
package com.lorvorix.clinician.useCase

import com.lorvorix.data2.entities.ThresholdStyle.Companion.getStyleByConfidence
import android.graphics.Typeface
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientOverview.CustomYAxisFormatter
import com.lorvorix.data2.entities.ThresholdStyle
import com.lorvorix.utils.ListUtil
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.mpChart.CustomLineChartRenderer
import com.lorvorix.utils.mpChart.CustomLineDataSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ralvino.android.ColorIds
import com.ralvino.android.FontIds
import javax.inject.Inject

/**
 * Holds no fields, so each call to setUpFallRiskChart starts from nothing and replaces the chart's
 * data and renderer.
 */
class FallRiskChartUseCase @Inject constructor() {

    /**
     * The five colors pair by index with the five stops from getGradientPositions; red appears
     * twice, so it covers the stops from 0.25 to 0.45.
     */
    private fun getCustomGradientColors(): IntArray {
        return intArrayOf(
            CelloApplication.getColor(ColorIds.dark_red),
            CelloApplication.getColor(ColorIds.red),
            CelloApplication.getColor(ColorIds.red),
            CelloApplication.getColor(ColorIds.fine),
            CelloApplication.getColor(ColorIds.green)
        )
    }

    private fun getGradientPositions(): FloatArray {
        return floatArrayOf(0f, 0.25f, 0.45f, 0.7f, 1f)
    }

    private fun setupChartAppearance(
        balanceTimeChart: LineChart,
        refDate: Long,
        singlePointData: Boolean
    ) {
        balanceTimeChart.apply {
            isDragEnabled = false
            isTouchEnabled = false
            setPinchZoom(false)
            description.isEnabled = false
            setDrawGridBackground(false)
            legend.isEnabled = false

            extraBottomOffset = 12f

            // Single-point mode shows one date label and a vertical guide at x = 0; otherwise the
            // x axis draws no line, grid or labels.
            if (singlePointData) {
                xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // x is seconds from refDate, so 0 is refDate itself; refDate * 1000
                            // turns seconds into milliseconds. Every other x value gets an empty
                            // label.
                            if (value == 0f) {
                                return DateUtility.getLongDateWithoutTimezoneAsString(
                                    refDate * 1000,
                                    "MMM dd, yyyy"
                                )
                            }
                            return ""
                        }
                    }
                    setDrawGridLines(false)
                    setDrawLabels(true)
                    typeface = Typeface.create(
                        CelloApplication.getFont(FontIds.noir_no1),
                        Typeface.NORMAL
                    )
                    textColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
                    textSize = 12f

                    // Add vertical line at x=0
                    setDrawLimitLinesBehindData(true)
                    val verticalLine = LimitLine(0f, "")
                    verticalLine.lineColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
                    verticalLine.lineWidth = 0.6f
                    addLimitLine(verticalLine)
                }
            } else {
                xAxis.apply {
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    setDrawLabels(false)
                }
            }

            // The right axis is disabled, so only the left axis draws labels.
            axisRight.apply {
                axisMinimum = 0f
                axisMaximum = 100f
                labelCount = 5
                setDrawLabels(false)
                isEnabled = false
            }

            axisLeft.apply {
                axisMinimum = 0f
                axisMaximum = 110f
                labelCount = 11
                setDrawLabels(true)
                isEnabled = true
                valueFormatter = CustomYAxisFormatter()
                typeface = Typeface.create(
                    CelloApplication.getFont(FontIds.noir_no1),
                    Typeface.NORMAL
                )
                textColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
                textSize = 12f
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            }
        }
    }

    /**
     * Sets up the fall risk chart with data points, styling, and visual effects.
     *
     * Points are split into solid and dashed segments by the style that
     * [ThresholdStyle.getStyleByConfidence] returns for their confidence and the threshold value.
     *
     * @param allScoresSortByDate Map of timestamp (seconds) to (score, confidence) pairs.
     * @param refDate Reference timestamp for X-axis starting point
     * @param chart The LineChart view to render data into.
     * @param dashedThresholdValue Confidence threshold passed to the style lookup.
     * @param isSinglePoint If true, draws circles on solid points and shows the date label at x = 0
     * @param singlePointColor Color resource for the circle markers (uses CelloApplication.getColor)
     */

    fun setUpFallRiskChart(
        allScoresSortByDate: Map<Long, Pair<Number, Number>>,
        refDate: Long,
        chart: LineChart,
        dashedThresholdValue: Float,
        isSinglePoint: Boolean,
        singlePointColor: Int,
    ) {
        // Each inner list is one run of consecutive points, and a new run starts whenever the
        // style changes. Runs follow the map's iteration order, so the map must iterate in
        // ascending timestamp order.
        val solidPoints = ArrayList<MutableList<Entry>>()
        val dashedPoint = ArrayList<MutableList<Entry>>()

        var prevType: ThresholdStyle? = null
        var lastPoint: Entry? = null

        // These hold the scores of the first and last solid points and are used afterwards to
        // level the dashed runs at either end. Both stay null if no point is solid.
        var firstPointY: Number? = null
        var lastPointY: Number? = null

        for (entry in allScoresSortByDate) {
            val date = entry.key
            val score = entry.value.first
            val probabilityThreshold = entry.value.second

            val type = probabilityThreshold.toFloat().getStyleByConfidence(dashedThresholdValue
            )

            val y = score.toFloat()
            // x is seconds since refDate; a timestamp 86400 after refDate lands at x = 86400.
            val currPoint = Entry(
                (date - refDate).toFloat(),
                y
            )

            // Create new segment if style changed
            if (prevType != type) {
                // Switching to solid opens an empty solid run and appends the current point to the
                // latest dashed run, so the dashed line reaches the start of the solid run.
                if (type == ThresholdStyle.SOLID) {
                    solidPoints.add(arrayListOf())
                    if (lastPoint != null) {
                        dashedPoint.lastOrNull()?.add(currPoint) ?: dashedPoint.add(
                            mutableListOf(currPoint)
                        )
                    }
                } else {
                    // Switching to dashed starts the new run at the previous point, tying it to
                    // the end of the preceding solid run; with no previous point it starts at the
                    // current one.
                    if (lastPoint != null) {
                        dashedPoint.add(mutableListOf(lastPoint))
                    } else {
                        dashedPoint.add(mutableListOf(currPoint))
                    }
                }
            }

            // Add current point to the current segment of its style
            if (type == ThresholdStyle.SOLID) {
                // solidPoints.last() exists here, because the first entry always has prevType null
                // and so passes through the branch above that opens a run.
                solidPoints.last().add(currPoint)
                if (firstPointY == null) firstPointY = currPoint.y
                lastPointY = currPoint.y
            } else {
                dashedPoint.last().add(currPoint)
            }

            // Example: solid A, dashed B and C, then solid D give solid runs [A] and [D] and one
            // dashed run [A, B, C, D] that spans the gap.
            prevType = type
            lastPoint = currPoint
        }

        // logic for how the left and right line connect to each line
        if (dashedPoint.isNotEmpty()) {
            // With no solid run the style never changed, so there is exactly one dashed run, and
            // it is flattened to its first point's score.
            if (solidPoints.isEmpty()) {
                // all points are dashed
                val y = dashedPoint.first().first().y
                dashedPoint.first().forEach { it.y = y }
            } else {
                // Set left dashed line to first row
                if (dashedPoint.first()[0].x <= solidPoints.first()[0].x && firstPointY != null) {
                    // Leading dashed run: if it starts no later than the first solid point, every
                    // entry takes the first solid score. For example, dashed B and C followed by
                    // solid D at 60 put B, C and D at 60.
                    val firstRowY = firstPointY.toFloat()
                    dashedPoint.first().forEach { it.y = firstRowY }
                }

                // Set right dashed line to last row
                if (dashedPoint.last()[0].x >= solidPoints.last()[0].x && lastPointY != null) {
                    // Trailing dashed run: if it starts no earlier than the last solid run, every
                    // entry takes the last solid score. For example, solid A at 40 followed by
                    // dashed B and C draws a flat line at 40.
                    val lastRowY = lastPointY.toFloat()
                    dashedPoint.last().forEach { it.y = lastRowY }
                }
            }
        }

        // Create an actual dataset object
        val dataSets: MutableList<ILineDataSet> = ArrayList()

        // Create thresholdDataSet
        val thresholdEntries = arrayListOf(
            Entry((allScoresSortByDate.entries.first().key - refDate).toFloat(), 25f),
            Entry((allScoresSortByDate.entries.last().key - refDate).toFloat(), 25f),
        )
        // The threshold line takes the map's first and last keys, so an empty map throws
        // NoSuchElementException at entries.first(); the line stays at 25 across the full x range.
        val thresholdDataSet = LineDataSet(thresholdEntries, "")

        thresholdDataSet.apply {
            mode = LineDataSet.Mode.LINEAR

            setDrawCircles(false)  // Hide circle markers
            setDrawFilled(true) // Enable fill
            setDrawValues(false) // Disable label values

            fillColor =
                CelloApplication.getColor(ColorIds.light_green)
            color =
                CelloApplication.getColor(ColorIds.light_green)
        }

        // Each solid run becomes its own data set, so separate runs are not joined by a solid
        // segment; circles are drawn only when isSinglePoint is true.
        for (dataset in solidPoints) {
            val lineDataSet = CustomLineDataSet(dataset, "Solid")
            lineDataSet.apply {
                // Circle color
                setCircleColor(CelloApplication.getColor(singlePointColor))

                // LineWidth
                lineWidth = 2f

                // Circles are drawn only for single point data
                setDrawCircles(isSinglePoint)
                setDrawCircleHole(false)    // Hide circle hole
                setDrawValues(false) // Disable label values
                circleRadius = 5f

                // Set up gradient
                gradientColors = getCustomGradientColors()
                gradientPositions = getGradientPositions()
            }

            dataSets.add(lineDataSet)
        }

        for (dataset in dashedPoint) {
            // Each dashed run is passed through ListUtil.getFirstAndLast before charting. It is
            // drawn with 20-length dashes and 15-length gaps, with no phase offset.
            val customDataSet = CustomLineDataSet(ListUtil.getFirstAndLast(dataset.toList()), "Dashed").apply {
                lineWidth = 2f
                enableDashedLine(
                    20f,
                    15f,
                    0f
                )
                setDrawCircles(false)  // Hide circle markers
                setDrawValues(false) // Disable label values

                // Set up gradient
                gradientColors = getCustomGradientColors()
                gradientPositions = getGradientPositions()
            }
            dataSets.add(customDataSet)
        }

        // The threshold line is added after every score data set, so it comes last in the chart
        // data.
        dataSets.add(thresholdDataSet)

        // The same isSinglePoint flag that turns on the circle markers also selects the
        // single-date x axis.
        setupChartAppearance(
            chart,
            refDate,
            isSinglePoint
        )

        chart.data = LineData(dataSets)

        // Apply custom renderer
        chart.renderer = CustomLineChartRenderer(
            chart,
            chart.animator,
            chart.viewPortHandler
        )

        chart.invalidate()
        // notifyDataSetChanged makes the chart recompute its bounds from the newly assigned
        // LineData.
        chart.notifyDataSetChanged()
    }
}
