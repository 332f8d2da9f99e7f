/*
 * Declares the chart operations for journey parameter values: building or rebuilding with a date
 * label format, weekly and monthly updates, summary values and a last-walks view.
 */
package com.lorvorix.main.journey.graph

import com.lorvorix.data.domain.JourneyParameterValue

interface GraphBehaviour {


    fun setUpChart(filteredData: List<JourneyParameterValue>?, format: String)


    fun updateChart(filteredData: List<JourneyParameterValue>?, format: String)


    fun updateChartMonthly(list: List<JourneyParameterValue>?)


    fun updateChartWeekly(list: List<JourneyParameterValue>?)


    fun updateValues(filteredList: List<JourneyParameterValue>?)


    fun updateWithLastWalks(list: List<JourneyParameterValue>?)
}
