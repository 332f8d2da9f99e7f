/*
 * Shows a walking progress report built from the view model's progress data. The data is fetched
 * on each onStart and observed from onCreate. A successful result stores the data's date range and
 * either builds the list adapter or shows an empty state that counts the walks still needed. The
 * tabs choose a week, month or last-walks view, and the arrows step the shown period using
 * dateOffset and currentDate. Each change is pushed to the adapter through updateData, and
 * setDateText then updates the arrows and the period label.
 */
package com.lorvorix.main.journey.progress

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.lorvorix.CelloApplication
import com.lorvorix.data.ActivityName
import com.lorvorix.data.domain.JourneyProgressData
import com.lorvorix.data.domain.JourneyProgressParameters
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.MixpanelUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ralvino.android.ColorIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.JourneyProgressActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.json.JSONObject

@AndroidEntryPoint
class JourneyProgressActivity : Hilt_JourneyProgressActivity() {

    /**
     * Start and end dates of the period on screen; the filters and arrows replace it and hand it
     * to the adapter.
     */
    private var currentDate = DateUtility.getStartEndDates("This week")
    /**
     * Selected tab: 0 is week, 1 is month, 2 is last walks. The tab listener treats null as a
     * change of tab.
     */
    var activeTab: Int? = 0
    lateinit var binding: JourneyProgressActivityBinding
    private var progressAdapter: JourneyProgressAdapter? = null
    private val viewModel by viewModels<ProgressViewModel>()

    /**
     * Date range of the loaded data. It stays null until the first successful result and sets the
     * limit for the previous arrow.
     */
    private var startEndDate: Pair<Date, Date>? = null
    /**
     * Number of periods back from the current one, where 0 is the current period. Previous adds
     * one and next subtracts one. It starts at -1 until a week or month filter resets it.
     */
    var dateOffset = -1

    companion object {
        const val MIXPANEL = "journey_progress"
        val TAG: String = JourneyProgressActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JourneyProgressActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MixpanelUtils.trackScreen(MIXPANEL)
        title = CelloApplication.getString(StringResourceIds.progress)
        appBarHandler()
        initClickListeners()
        observation()
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    // The progress report is shown only once at least five walks exist
    private fun adapterInit(list: List<JourneyProgressParameters>?, resCount: Int) {
        // For example, resCount 3 shows the empty state, and the title asks for 2 more walks.
        if (resCount < 5) {
            binding.progressLinear.visibility = View.GONE
            binding.emptyStateLinear.visibility = View.VISIBLE
            setTitleWithCounter(resCount)
            return
        }
        binding.emptyStateLinear.visibility = View.GONE
        binding.progressLinear.visibility = View.VISIBLE
        // With five or more walks but a null list, the progress layout is shown but no adapter is
        // created.
        if (list != null) {
            progressAdapter = JourneyProgressAdapter(
                this,
                list
            )
            // Runs once the adapter is assigned so its first data matches the selected tab; the
            // RecyclerView is attached afterwards.
            when (activeTab) {
                1 -> monthlyFilter()
                2 -> lastWalksFilter()
                else -> weeklyFilter()
            }
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = progressAdapter
            }
        }
    }

    // Fades the header out and the toolbar title in while the app bar collapses
    private fun appBarHandler() {
        val offset = Ref.FloatRef()
        toolbarTitle.alpha = 0f
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                offset.element = abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
                binding.header.alpha =
                    1f - 2.5f * offset.element
                toolbarTitle.alpha =
                    0f + 2.0f * offset.element
            }
        )
    }

    /**
     * Produces a label such as "03 Mar - 09 Mar 24". Only the end date carries the year.
     */
    private fun getWeekText(): String {
        return DateUtility.getDateAsString(currentDate.first, "dd MMM") + " - " + DateUtility.getDateAsString(
            currentDate.second,
            "dd MMM yy"
        )
    }

    private fun initClickListeners() {
        // onTabSelected is overridden and reads the position from binding.tabLayout rather than
        // from the wrapped ViewPager.
        val listener = object :
            TabLayout.ViewPagerOnTabSelectedListener(ViewPager(this)) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = binding.tabLayout.selectedTabPosition
                CelloLog.i(TAG, "user - click - tab - $position")
                // Selecting the tab that is already active does nothing. Switching tabs sets
                // dateOffset to 0 before running that tab's filter.
                if ((activeTab == null) || position != activeTab) {
                    activeTab = position
                    dateOffset = 0
                    when (activeTab) {
                        0 -> {
                            weeklyFilter()
                        }
                        1 -> {
                            monthlyFilter()
                        }
                        2 -> {
                            lastWalksFilter()
                        }
                    }
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(listener)
        binding.previousArrow.setOnClickListener { previousArrowExc() }
        binding.nextArrow.setOnClickListener { nextArrowExc() }
        // Sets the status bar colour, then starts a walk recording for the patient UUID held by
        // AuthRepository.
        binding.takeWalk.setOnClickListener {
            window?.run {
                statusBarColor = CelloApplication.getColor(ColorIds.bgr)
            }
            startActivity(
                RecordingActivity.buildIntent(
                    this,
                    activityName = ActivityName.WALK.key,
                    patientUuid = AuthRepository.patientUUID
                )
            )
        }
    }

    /**
     * Moves one period toward the present by pre-decrementing dateOffset. On tab 2 no branch
     * matches, so only the tracking call and setDateText run.
     */
    private fun nextArrowExc() {
        MixpanelUtils.trackClick(MIXPANEL, "Next button", JSONObject().put("selected tab", activeTab))
        when (activeTab) {
            0 -> {
                currentDate = DateUtility.getPreviousStartEndDates("Last week", --dateOffset)
                updateChartWeekly()
            }
            1 -> {
                currentDate = DateUtility.getPreviousStartEndDates("Last month", --dateOffset)
                updateChartMonthly()
            }
        }
        setDateText()
    }

    /**
     * The observer is tied to this activity's lifecycle. LOADING leaves the progress bar as it is,
     * SUCCESS hides it and builds the content, and ERROR only hides it. Data that casts to null is
     * skipped.
     */
    private fun observation() {
        viewModel.progressData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    CelloLog.d(
                        TAG, "progress screen - progress call success - result ${it.data}"
                    )

                    binding.progressBar.visibility = View.GONE
                    (it.data as JourneyProgressData?)?.let { data ->
                        startEndDate = data.startEndDate as Pair<Date, Date>
                        adapterInit(
                            data.list,
                            data.resCount
                        )
                    }
                }
                Status.LOADING -> {
                    CelloLog.d(TAG, "progress screen - progress loading")
                }
                Status.ERROR -> {
                    CelloLog.d(
                        TAG, "progress screen - progress call fail - code ${it.message}"
                    )
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Moves one period back by pre-incrementing dateOffset. For example, from offset 0 on the week
     * tab, two presses request "Last week" with offset 2.
     */
    private fun previousArrowExc() {
        MixpanelUtils.trackClick(MIXPANEL, "Prev button", JSONObject().put("selected tab", activeTab))
        when (activeTab) {
            0 -> {
                currentDate = DateUtility.getPreviousStartEndDates("Last week", ++dateOffset)
                updateChartWeekly()
            }
            1 -> {
                currentDate = DateUtility.getPreviousStartEndDates("Last month", ++dateOffset)
                updateChartMonthly()
            }
        }
        setDateText()
    }

    /**
     * A count of zero uses the fixed five-walk text. Otherwise the remaining count fills the
     * template, so 4 walks gives "1".
     */
    private fun setTitleWithCounter(resCount: Int) {
        if (resCount == 0)
            binding.emptyStateTitle.text =
                CelloApplication.getString(StringResourceIds.take_5_walks_to_get_your_progress_report)
        else
            binding.emptyStateTitle.text = CelloApplication.getString(
                StringResourceIds.take_counter_walks_to_get_your_progress_report,
                (5 - resCount).toString()
            )
    }

    override fun onStart() {
        super.onStart()
        // Refetches on every start, including a return from the recording screen. Each success
        // rebuilds the adapter and reapplies the active tab's filter, which puts dateOffset back
        // to 0.
        viewModel.getProgressData()
    }

    @SuppressLint("SetTextI18n")
    fun setDateText() {

        // Hides the previous arrow once the shown period starts on or before the start of the
        // data's range.
        if (currentDate.first <= startEndDate?.first) {
            binding.previousArrow.visibility = View.GONE
        } else {
            binding.previousArrow.visibility = View.VISIBLE
        }

        // Hides the next arrow at the current period, so the user cannot step into the future.
        if (dateOffset == 0) {
            binding.nextArrow.visibility = View.GONE
        } else {
            binding.nextArrow.visibility = View.VISIBLE
        }

        // Tab 2 leaves the label unchanged; lastWalksFilter also makes the filter bar invisible.
        when (activeTab) {
            1 -> {
                binding.currentDate.text =
                    DateUtility.getDateAsString(currentDate.first, "MMMM yyyy")
            }
            0 -> {
                binding.currentDate.text = getWeekText()
            }
        }
    }

    /**
     * Supplies the toolbar views to the base class. The toolbarTitle set here is the view that
     * appBarHandler fades.
     */
    override fun setToolbarView() {
        toolbarTitle = binding.toolbar.toolbarTitle
        toolbar = binding.toolbar.toolbarr
    }

    /**
     * Mode 0 tells the adapter to show the weekly view for currentDate.
     */
    private fun updateChartWeekly() {
        progressAdapter?.updateData(0, currentDate)
    }

    private fun updateChartMonthly() {
        progressAdapter?.updateData(1, currentDate)
    }

    fun weeklyFilter() {
        MixpanelUtils.trackClick(MIXPANEL, "Week tab")
        binding.filterContainer.visibility = View.VISIBLE
        // Returns to the current week, so the next arrow is hidden and the label shows this week.
        dateOffset = 0
        currentDate = DateUtility.getStartEndDates("This week")
        setDateText()
        updateChartWeekly()
    }

    /**
     * Mode 2 does not reset currentDate or dateOffset. It passes the last selected period as it is
     * and only hides the filter bar.
     */
    fun lastWalksFilter() {
        MixpanelUtils.trackClick(MIXPANEL, "last 14 walks")
        binding.filterContainer.visibility = View.INVISIBLE
        progressAdapter?.updateData(2, currentDate)
    }

    fun monthlyFilter() {
        MixpanelUtils.trackClick(MIXPANEL,"Month tab")
        binding.filterContainer.visibility = View.VISIBLE
        // Returns to the current month before setDateText, so the label shows the month and year
        // of its start date.
        dateOffset = 0
        currentDate = DateUtility.getStartEndDates("This month")
        setDateText()
        updateChartMonthly()
    }
}
