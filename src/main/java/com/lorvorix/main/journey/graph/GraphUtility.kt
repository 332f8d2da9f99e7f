/*
 * Plots journey parameter values as a scatter chart with one x slot per day and fills three text
 * views with the maximum, minimum and average. The weekly and monthly updates keep only values
 * whose day lies in currentDate, then call updateChart, which clears the chart and rebuilds it
 * through setUpChart, and finally updateValues; updateWithLastWalks does the same with the last 14
 * values instead. Day strings in "yyyy-MM-dd" link the two sides: setUpChart turns each value's
 * day into an index in a list of such strings, and the axis formatter turns indices back into
 * labels. currentDate and filterType are read at each call, so they must be set before updating.
 */
package com.lorvorix.main.journey.graph

import android.content.Context
import android.widget.TextView
import com.lorvorix.CelloApplication
import com.lorvorix.data.domain.JourneyParameterValue
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.FloatUtil
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.ralvino.android.ColorIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GraphUtility(
    private val context: Context,
    var currentDate: Pair<Date, Date>,
    private val valuesView: Triple<TextView, TextView, TextView>,
    var filterType: Int,
    private val chart: ScatterChart,
    private val minMax: Pair<Float, Float>? = null
) : GraphBehaviour {

    /** The shown week as "dd MMM - dd MMM yy"; only the end date carries the year. */
    fun getWeekText(): String =
        DateUtility.getDateAsString(currentDate.first, "dd MMM") + " - " +
            DateUtility.getDateAsString(currentDate.second, "dd MMM yy")

    /**
     * True when the day of the timestamp, given in seconds, lies within currentDate inclusive; all
     * three dates are cut to midnight, so a value at 23:59 on the end day still counts.
     */
    private fun getDateInterval(timestamp: Long): Boolean {
        return getZeroTimeDate(Date(timestamp * 1000)) <= getZeroTimeDate(currentDate.second)
                && getZeroTimeDate(Date(timestamp * 1000)) >= getZeroTimeDate(currentDate.first)
    }

    companion object {

        /**
         * Day key shared by every instance; both the x slot lists and each value's lookup format
         * with it, so indexOf can match them.
         */
        private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /**
         * Lists each day from firstDate on as a key, stepping one day while keeping firstDate's
         * time of day; the last day is included only if its time is not earlier, so day 1 10:00 to
         * day 3 08:00 gives day 1 and day 2 only. An earlier secondDate gives an empty list.
         */
        private fun getDates(firstDate: Date, secondDate: Date): List<String> {

            val dates = ArrayList<String>()

            val cal1 = Calendar.getInstance()
            cal1.time = firstDate

            val cal2 = Calendar.getInstance()
            cal2.time = secondDate

            while (!cal1.after(cal2)) {
                dates.add(sdf.format(cal1.time))
                cal1.add(Calendar.DATE, 1)
            }

            return dates
        }

        /**
         * Distinct day keys of the values in first-seen order, since the set keeps insertion
         * order; values on days 5, 5 and 7 give two keys, and the list is not sorted.
         */
        private fun getLastWalksSet(filteredData: List<JourneyParameterValue>): List<String> {
            val tempSet = mutableSetOf<String>()
            filteredData.forEach {
                val v = Date(it.timestamp * 1000).let { d ->
                    sdf.format(d)
                }
                tempSet.add(v)
            }
            return tempSet.toList()
        }

        /**
         * Same instant moved to 00:00:00.000 of its day in the default time zone, so comparisons
         * ignore the time of day.
         */
        private fun getZeroTimeDate(date: Date): Date {
            var res = date
            val calendar = Calendar.getInstance()
            calendar.time = res
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            res = calendar.time
            return res
        }

        /**
         * Value as Double, 0.0 when the parameter or its value is null; used by the average, max
         * and min.
         */
        private val valueSelector = { item: JourneyParameterValue -> item.journeyParameter?.value?.toDouble() ?: 0.0 }
    }

    val weekText: String
        /**
         * Same text as getWeekText(); JvmName gives the getter its own JVM name, since the default
         * getWeekText would clash with that function.
         */
        @JvmName("weekText") get() {
            var weekText = ""
            weekText += DateUtility.getDateAsString(currentDate.first, "dd MMM")
            weekText += " - "
            weekText += DateUtility.getDateAsString(currentDate.second, "dd MMM yy")
            return weekText
        }

    /**
     * Null data leaves the chart as it is.
     */
    override fun setUpChart(filteredData: List<JourneyParameterValue>?, format: String) {

        filteredData?.let {
            // filter type 2 labels the x axis with the days of the last walks
            val comparisonList = if (filterType == 2) {
                getLastWalksSet(filteredData)
            } else {
                getDates(currentDate.first, currentDate.second)
            }

            val values = ArrayList<Entry>()
            val linearEntry = ArrayList<Entry>()
            // Display format for labels, such as "EEE" for weekly; keys are parsed with sdf and
            // reformatted with it.
            val xVal = SimpleDateFormat(format, Locale.getDefault())
            val xAxis = chart.xAxis
            val leftAxis = chart.axisLeft

            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.isGranularityEnabled = true
            xAxis.setLabelCount(6, false)
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    // x positions map to list indices, so x 2 shows the third day's label;
                    // positions outside the list, including -1, get an empty label.
                    return if (index in 0 until comparisonList.size) {
                        val s = comparisonList[index]
                        val date = sdf.parse(s)
                        val f = xVal.format(date!!)
                        f

                    } else ""
                }
            }

            leftAxis.setLabelCount(8, false)
            leftAxis.granularity = 1f
            leftAxis.isGranularityEnabled = true

            // Without minMax the y axis is held to at least 0 to 100.
            val minMaxValues = minMax ?: Pair(0f, 100f)

            // invisible points that keep the y axis range at least between min and max
            comparisonList.indices.forEach { position ->
                if (position == 0)
                    // Index 0 gets min and every later index max, so with 7 days the points are
                    // (0,min) and (1..6,max); with a single day only the min point exists.
                    linearEntry.add(Entry(0f, minMaxValues.first))
                else linearEntry.add(Entry(position.toFloat(), minMaxValues.second))
            }
            // x is the index of the value's day key, -1 when that day is not in the list; y is the
            // value or 0; the uuid rides along as entry data.
            filteredData.forEach { item ->
                values.add(
                    Entry(
                        comparisonList.indexOf(sdf.format(Date(item.timestamp * 1000))).toFloat(),
                        item.journeyParameter?.value ?: 0f,
                        item.uuid

                    )
                )
            }


            // Visible data set: circles with the given hole color and radius, no value text and no
            // highlight lines.
            val set1 = ScatterDataSet(values, null)
            set1.setDrawIcons(false)
            set1.setDrawValues(false)
            set1.setDrawHighlightIndicators(false)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawVerticalHighlightIndicator(false)
            set1.scatterShape = ScatterChart.ScatterShape.CIRCLE
            set1.scatterShapeHoleColor = CelloApplication.getColor(ColorIds.blue)
            set1.scatterShapeHoleRadius = 5.toFloat()


            // Range points; they are not drawn but still belong to the chart data.
            val set2 = ScatterDataSet(linearEntry, null)
            set2.setDrawIcons(false)
            set2.setDrawValues(false)
            set2.setDrawHighlightIndicators(false)
            set2.setDrawHorizontalHighlightIndicator(false)
            set2.setDrawVerticalHighlightIndicator(false)
            set2.isVisible = false

            val dataSets = ArrayList<IScatterDataSet>()
            dataSets.add(set1)
            dataSets.add(set2) // add the data sets

            // create a data object with the data sets
            val data = ScatterData(dataSets)
            data.setValueTextSize(10f)

            chart.apply {
                // Y range follows the data on screen as the user scrolls or zooms.
                this.setAutoScaleMinMaxEnabled(true)
                description?.isEnabled = false
                axisRight?.isEnabled = false
                axisLeft?.isEnabled = true

                this.data = data
                this.legend.isEnabled = false
            }
        }
    }

    /**
     * Wipes the old data and axis formatter before setUpChart builds new ones; with null input the
     * chart stays empty.
     */
    override fun updateChart(filteredData: List<JourneyParameterValue>?, format: String) {
        chart.apply {
            this.invalidate()
            clear()
            val data1 = this.data as ScatterData?
            data1?.clearValues()
            xAxis.valueFormatter = null
            this.setNoDataTextColor(ColorIds.light_blue)
            notifyDataSetChanged()
            setUpChart(filteredData, format)
        }
    }

    override fun updateChartMonthly(list: List<JourneyParameterValue>?) {
        val filterLis = list?.filter {
            // Keeps values whose day falls in currentDate; labels then show the day of month.
            getDateInterval(it.timestamp)
        }
        updateChart(filterLis, "d")
        val filterListValues = list?.filter {
            getDateInterval(it.timestamp)
        }
        // The text views use the same filter, so they match the plotted points.
        updateValues(filterListValues)
    }

    override fun updateChartWeekly(list: List<JourneyParameterValue>?) {
        // Same flow as the monthly update, with weekday names as labels.
        val filterLis = list?.filter {
            getDateInterval(it.timestamp)
        }
        updateChart(filterLis, "EEE")
        val filterListValues = list?.filter {
            getDateInterval(it.timestamp)
        }
        updateValues(filterListValues)
    }

    /**
     * Writes max to the first, min to the second and average to the third view; null or empty
     * input shows "-" in all three.
     */
    override fun updateValues(filteredList: List<JourneyParameterValue>?) {

        if (filteredList != null && filteredList.isNotEmpty()) {
            // Null values count as 0 and still add to the count, so 4, null and 8 give 12/3 = 4.0;
            // size is above zero here, so only a NaN value can make the average NaN, in which case
            // the old text stays.
            val average = filteredList.run {
                val total = filteredList.fold(0.0) { sum, element ->
                    val next = valueSelector(element)
                    sum + next
                }
                total / size
            }

            if (!average.isNaN())
                valuesView.third.text =
                    FloatUtil.run { (average.toFloat()).roundToDecimals(1) }.toString()


            // Compared by valueSelector, so null values rank as 0; ties keep the first one found.
            val max = filteredList.maxByOrNull { journeyParameterValue -> valueSelector(journeyParameterValue) }
            val min = filteredList.minByOrNull { journeyParameterValue -> valueSelector(journeyParameterValue) }

            // Whole results drop the fraction via toInt, so 72.0 shows "72" while 72.5 shows
            // "72.5".
            valuesView.first.text =
                if (FloatUtil.run { (max?.journeyParameter?.value ?: 0f).roundToDecimals(1) } % 1.0 == 0.0)
                    FloatUtil.run { (max?.journeyParameter?.value ?: 0f).roundToDecimals(1) }.toInt()
                        .toString()
                else FloatUtil.run { (max?.journeyParameter?.value ?: 0f).roundToDecimals(1) }.toString()

            valuesView.second.text =
                if (FloatUtil.run { (min?.journeyParameter?.value ?: 0f).roundToDecimals(1) } % 1.0 == 0.0)
                    FloatUtil.run { (min?.journeyParameter?.value ?: 0f).roundToDecimals(1) }.toInt()
                        .toString()
                else FloatUtil.run { (min?.journeyParameter?.value ?: 0f).roundToDecimals(1) }.toString()

        } else {
            valuesView.first.text = "-"
            valuesView.second.text = "-"
            valuesView.third.text = "-"
        }
    }

    /**
     * Last 14 values in list order, or all if fewer; axis labels follow the walks' days when
     * filterType is 2, else the currentDate range.
     */
    override fun updateWithLastWalks(list: List<JourneyParameterValue>?) {
        updateChart(list?.takeLast(14), "dd MMM")
        updateValues(list?.takeLast(14))
    }
}
