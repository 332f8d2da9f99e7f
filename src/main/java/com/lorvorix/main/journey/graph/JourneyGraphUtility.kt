/*
 * Drives a progress card that charts walk parameter values in week, month and last-14-walks views,
 * and hands the drawing to a GraphUtility. The constructor picks an empty or a filled state from
 * the data size, wires the tab and arrow listeners, and opens the weekly view. Tab changes set
 * activeTab and filterType, then reload the matching period. The arrows shift dateOffset and
 * recompute GraphUtility.currentDate, and setDateText reads both to set arrow visibility and the
 * period label.
 */
package com.lorvorix.main.journey.graph

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lorvorix.CelloApplication
import com.lorvorix.data.ActivityName
import com.lorvorix.data.domain.JourneyParameterValue
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.MixpanelUtils
import com.google.android.material.tabs.TabLayout
import com.ralvino.android.R
import com.ralvino.android.databinding.JourneyGraphViewBinding
import java.util.Date
import org.json.JSONObject

class JourneyGraphUtility(
    val binding: JourneyGraphViewBinding,
    val data: List<JourneyParameterValue>?,
    val context: Activity,
    val title: String,
    private val screenName: String
) {

    private val graphUtility: GraphUtility
    /**
     * Starts at 0 to match the tab selected in initClickListeners, so selecting that tab again
     * returns early.
     */
    private var activeTab: Int? = 0
    // Number of periods back from the current week or month
    private var dateOffset = -1

    /**
     * First and last data timestamps. Assigned only when there are five or more values, and
     * setDateText reads it to bound the previous arrow.
     */
    lateinit var startEndDate: Pair<Date, Date>

    init {
        val activeTabExc = activeTab
        // activeTab is still 0 here, so the first branch is taken. Both branches start the chart
        // on this week's range.
        graphUtility = if (activeTabExc != null)
            GraphUtility(
                context,
                DateUtility.getStartEndDates("This week"),
                context.let { Triple(binding.maxValue, binding.minValue, binding.avgValue) },
                activeTab!!,
                binding.journeyChart
            )
        else
            GraphUtility(
                context,
                DateUtility.getStartEndDates("This week"),
                context.let { Triple(binding.maxValue, binding.minValue, binding.avgValue) },
                0,
                binding.journeyChart
            )

        initClickListeners()

        binding.title.text = title
        binding.cardView.visibility = View.VISIBLE

        // Null data leaves both state layouts untouched. Fewer than five values shows the empty
        // state with a counter.
        data?.let {
            if (data.size < 5) {
                CelloLog.i("progressCard", "Progress card $screenName - empty state")
                binding.emptyStateLinear.visibility = View.VISIBLE
                binding.stateLinear.visibility = View.GONE
                setTitleWithCounter(data.size)
            } else {
                CelloLog.i("progressCard", "Progress card $screenName - " + data.size + " walks")

                // Timestamps are in seconds, so they are multiplied by 1000 for Date milliseconds.
                // The first value is taken as the start and the last as the end.
                val startDate = Date(data.first().timestamp * 1000)
                val endDate = Date(data.last().timestamp * 1000)

                startEndDate = Pair(startDate, endDate)

                binding.emptyStateLinear.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE

                // firstFire is true so this initial load is not tracked as a Week tab click.
                weeklyFilter(true)
            }
        }

        binding.takeWalk.setOnClickListener {

            MixpanelUtils.mixpanelTrack("Progress card $screenName - button", JSONObject().put("type", "take walk"))

            context.window?.statusBarColor = CelloApplication.getColor(R.color.bgr)

            context.startActivity(
                RecordingActivity.buildIntent(
                    context,
                    false,
                    ActivityName.WALK.key,
                    null,
                    AuthRepository.getPatientUUID(),
                    null
                )
            )
        }
    }

    private fun initClickListeners() {
        binding.tabLayout.getTabAt(0)?.select()

        // Only onTabSelected is overridden, and it reads the position from the tab layout rather
        // than from the ViewPager.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(ViewPager(context)) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = binding.tabLayout.selectedTabPosition

                CelloLog.i("JourneyGraphEventHandler", "user - click - tab - $position")

                if(position == activeTab) { // the selected tab is already active
                    return
                }

                activeTab = position
                // filterType is set before the filter call so GraphUtility draws in the new mode.
                graphUtility.filterType = position
                when (activeTab) {
                    0 -> weeklyFilter()
                    1 -> monthlyFilter()
                    2 -> lastWalksFilter()
                }
            }
        })

        binding.previousArrow.setOnClickListener {
            previousArrowExc()
        }

        binding.nextArrow.setOnClickListener {
            nextArrowExc()
        }
    }

    /**
     * Moves toward the present by decrementing dateOffset. From offset 1 this gives 0, and
     * setDateText then hides the next arrow. On the last-walks tab only setDateText runs.
     */
    private fun nextArrowExc() {
        MixpanelUtils.trackClick(screenName, "Next button", JSONObject().put("selected tab", activeTab))
        when (activeTab) {
            0 -> {
                graphUtility.currentDate = DateUtility.getPreviousStartEndDates("Last week", --dateOffset)
                graphUtility.updateChartWeekly(data)
            }
            1 -> {
                graphUtility.currentDate = DateUtility.getPreviousStartEndDates("Last month", --dateOffset)
                graphUtility.updateChartMonthly(data)
            }
        }
        setDateText()
    }

    /**
     * Moves back in time by incrementing dateOffset. After a tab reset, the first tap goes from 0
     * to 1.
     */
    private fun previousArrowExc() {
        MixpanelUtils.trackClick(screenName, "Prev button", JSONObject().put("selected tab", activeTab))

        when (activeTab) {
            0 -> {
                graphUtility.currentDate = DateUtility.getPreviousStartEndDates("Last week", ++dateOffset)
                graphUtility.updateChartWeekly(data)
            }
            1 -> {
                graphUtility.currentDate = DateUtility.getPreviousStartEndDates("Last month", ++dateOffset)
                graphUtility.updateChartMonthly(data)
            }
        }
        setDateText()

    }

    /**
     * Shows how many walks remain. With size 3, "2" is inserted. A size of 0 uses its own string
     * without a counter.
     */
    private fun setTitleWithCounter(size: Int) {
        if (size == 0) {
            binding.emptyStateTitle.text = CelloApplication.getString(R.string.take_5_walks_to_get_your_progress_report)
        } else {
            binding.emptyStateTitle.text =
                CelloApplication.getString(R.string.take_counter_walks_to_get_your_progress_report, (5 - size).toString())
        }
    }

    /**
     * Hides the period controls because this view has no date navigation. takeLast(14) returns
     * every value when there are fewer than 14, and null data stays null.
     */
    fun lastWalksFilter() {
        MixpanelUtils.trackClick(screenName, "last 14 walks")
        binding.filterContainer.visibility = View.INVISIBLE
        graphUtility.updateChart(data?.takeLast(14), "dd MMM")

        graphUtility.updateValues(data?.takeLast(14))
    }

    fun monthlyFilter() {
        MixpanelUtils.trackClick(screenName, "Month tab")

        binding.filterContainer.visibility = View.VISIBLE
        // Resetting to 0 makes this month the reference for the arrows and hides the next arrow.
        dateOffset = 0
        graphUtility.currentDate = DateUtility.getStartEndDates("This month")
        setDateText()
        graphUtility.updateChartMonthly(data)
    }

    @SuppressLint("SetTextI18n")
    fun setDateText() {

        // Hides the previous arrow once the shown period starts at or before the first data
        // timestamp.
        if (graphUtility.currentDate.first.time <= startEndDate.first.time) {
            binding.previousArrow.visibility = View.GONE
        } else {
            binding.previousArrow.visibility = View.VISIBLE
        }

        // An offset of 0 is the current period, so there is nothing later to move to.
        if (dateOffset == 0) {
            binding.nextArrow.visibility = View.GONE
        } else {
            binding.nextArrow.visibility = View.VISIBLE

        }

        // The last-walks tab leaves the label unchanged.
        when (activeTab) {
            0 -> {
                binding.currentDate.text = graphUtility.getWeekText()
            }
            1 -> {
                binding.currentDate.text = DateUtility.getDateAsString(graphUtility.currentDate.first, "MMMM yyyy")
            }
        }
    }

    fun weeklyFilter(firstFire: Boolean = false) {

        if(!firstFire) {
            MixpanelUtils.trackClick(screenName, "Week tab")
        }

        binding.filterContainer.visibility = View.VISIBLE
        // Same reset as monthlyFilter, so the arrows count from this week.
        dateOffset = 0
        graphUtility.currentDate = DateUtility.getStartEndDates("This week")
        setDateText()
        graphUtility.updateChartWeekly(data)
    }
}
