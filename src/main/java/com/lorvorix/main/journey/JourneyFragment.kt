/*
 * Shows a journey overview screen with four sections: a weekly summary of steps, walk time and
 * exercise time, a list of activity cards, a progress graph and a list of report links. The
 * fragment registers observers on four LiveData streams of JourneyViewModel first. It then asks
 * the view model for this week's active days and for walk activities. Each SUCCESS result is
 * routed to a handler that hides that section's spinner and fills or empties its views. ERROR and
 * LOADING results are only logged. A reconnect repeats the same two requests, and the existing
 * observers receive the new results.
 */
package com.lorvorix.main.journey

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.data.ActiveDayData
import com.lorvorix.data.ActivityName
import com.lorvorix.data.domain.JourneyParameterValue
import com.lorvorix.data.entities.JourneyReportApi
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.CloudinaryRepository
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.main.journey.graph.JourneyGraphUtility
import com.lorvorix.main.journey.progress.JourneyProgressActivity
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.webview.WebPageActivity
import com.ralvino.android.LayoutIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.JourneyFragmentBinding as FragmentJourneyBinding
import com.ralvino.android.databinding.ActivityCardListBindingBase as JourneyActivityItemBinding
import com.ralvino.android.databinding.JourneyWeeklyItemBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects the two repositories before onViewCreated runs, and the view-binding base class
 * inflates FragmentJourneyBinding.
 */
@AndroidEntryPoint
class JourneyFragment :
    Hilt_JourneyFragment<FragmentJourneyBinding>(FragmentJourneyBinding::inflate) {

    private val viewModel: JourneyViewModel by viewModels()
    /**
     * The binding fields are lateinit and are set only in onViewCreated, so touching them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var activityBinding: JourneyActivityItemBinding
    private lateinit var weeklyBinding: JourneyWeeklyItemBinding

    @Inject
    lateinit var cloudinaryRepository: CloudinaryRepository

    @Inject
    lateinit var profileRepository: ProfileRepository

    /**
     * A new adapter is created on each successful activities result, so this reference always
     * points to the adapter for the latest list.
     */
    var cardsCardsAdapter: JourneyCardsAdapter? = null

    companion object {
        private const val TAG = "JourneyFragment"
        const val MIXPANEL = "journey_overview"
        const val WEEKLY_FILTER = 0
        const val MONTHLY_FILTER = 1
        const val LAST_WALKS_FILTER = 2
    }

    /**
     * The observers are registered before the requests are issued, so the results of those
     * requests arrive at handlers that are already attached to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        weeklyBinding = binding.journeyWeeklyView
        activityBinding = binding.journeyActivityView

        observationHit()
        hitNetworkCalls()
    }

    /**
     * The screen is tracked when its view is torn down. The bindings are then unbound before the
     * superclass finishes destroying the view.
     */
    override fun onDestroyView() {
        MixpanelUtils.trackScreen(MIXPANEL)
        binding.unbind()
        weeklyBinding.unbind()
        activityBinding.unbind()
        super.onDestroyView()
    }

    /**
     * After a reconnect the same two requests are reissued. No new observers are needed, because
     * the ones registered in onViewCreated stay attached for the view's lifetime.
     */
    override fun onReconnected() {
        CelloLog.d("onReconnectedJourney", "fired")
        hitNetworkCalls()
    }

    // hit all requests
    private fun hitNetworkCalls() {
        // The "This week" label is turned into a start and end date pair, and both dates are
        // formatted as yyyy-MM-dd strings for the request. The device's default time zone ID is
        // sent alongside them, so the server can bucket the days in local time.
        val filter = "This week"
        val dateFilter = DateUtility.getStartEndDates(filter)
        val startDate = dateFilter.first
        val endDate = dateFilter.second
        val startDateStr = DateUtility.getDateAsString(startDate, "yyyy-MM-dd")
        val endDateStr = DateUtility.getDateAsString(endDate, "yyyy-MM-dd")
        val timeZone = TimeZone.getDefault()
        val timeZoneId = timeZone.id

        viewModel.getActiveDays(startDateStr, endDateStr, true, timeZoneId)
        viewModel.getJourneyWalkActivities(true, true)
    }

    /**
     * Each observer branches only on SUCCESS to update the UI. On ERROR or LOADING the spinners
     * are left as they are.
     */
    private fun observationHit() {
        // active days data
        viewModel.activeDays.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    CelloLog.d(TAG, "activeDays call success - result ${resource.data}")
                    weeklyViewInit(resource.data)
                }

                Status.ERROR -> {
                    CelloLog.d(TAG, "activeDays call fail")
                }

                Status.LOADING -> {
                    CelloLog.d(TAG, "activeDays loading")
                }
            }
        }

        // activities data
        viewModel.activities.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    CelloLog.d(TAG, "activities call success - result ${resource.data}")
                    activitiesInit(resource.data as ArrayList<Any>?)
                }

                Status.ERROR -> {
                    CelloLog.d(TAG, "activities call fail")
                }

                Status.LOADING -> {
                    CelloLog.d(TAG, "activities loading")
                }
            }
        }

        // progress graph data
        viewModel.scoreProgressValues.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    CelloLog.d(TAG, "progress call success - result ${resource.data}")
                    binding.progressBar.visibility = View.GONE
                    // The progress spinner is hidden before the graph is built, so it disappears
                    // even if the graph data is empty.
                    updateProgressData(resource.data as List<JourneyParameterValue>)
                }

                Status.ERROR -> {
                    CelloLog.d(TAG, "progress call fail")
                }

                Status.LOADING -> {
                    CelloLog.d(TAG, "progress loading")
                }
            }
        }

        // progress reports data
        viewModel.reports.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    CelloLog.d(TAG, "reports call success - result ${resource.data}")
                    updateReportData(resource.data as List<JourneyReportApi>?)
                }

                Status.ERROR -> {
                    CelloLog.d(TAG, "reports call fail")
                }

                Status.LOADING -> {
                    CelloLog.d(TAG, "reports loading")
                }
            }
        }
    }

    //    ---------------  On Click Listeners --------------------

    private fun clickListenersInit() {
        weeklyBinding.walkBtn.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL, "walk")

            // Recording starts for the WALK activity key and the patient UUID held by
            // AuthRepository.
            startActivity(
                RecordingActivity.buildIntent(
                    requireActivity(),
                    activityName = ActivityName.WALK.key,
                    patientUuid = AuthRepository.getPatientUUID()
                )
            )
        }
    }

    //    ---------------  Progress View Handler --------------------

    private fun updateProgressData(data: List<JourneyParameterValue>) {
        // The view-all listener is reset on each progress result. Setting it again only replaces
        // the previous listener, so there is no stacking.
        binding.progressViewAll.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL, "view all")
            requireActivity().startActivity(
                Intent(
                    requireActivity(), JourneyProgressActivity::class.java
                )
            )
        }

        // The graph helper is constructed for its effect on journeyGraphView. The instance is not
        // kept, and the y-axis label and the tracking screen name are passed in.
        JourneyGraphUtility(
            binding.journeyGraphView,
            data,
            requireActivity(),
            "Walk score",
            MIXPANEL
        )
    }


    //    ---------------  Activities View Handler --------------------
    private fun activitiesInit(data: ArrayList<Any>?) {
        activityBinding.activityViewAll.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL, "view all activities")
            requireActivity().startActivity(Intent(context, JourneyCardsActivity::class.java))
        }

        // An empty list and a null list both take the empty path, which shows the placeholder card
        // instead of the list.
        activitiesViewsHandler(data.isNullOrEmpty(), data)
    }

    /**
     * Precondition: isEmpty must be false only when data is non-null, which activitiesInit
     * guarantees; otherwise the !! below throws.
     */
    private fun activitiesViewsHandler(isEmpty: Boolean, data: ArrayList<Any>?) {
        activityBinding.activityProgress.visibility = View.GONE
        if (isEmpty) {
            activityBinding.recycleView.visibility = View.GONE
            activityBinding.activityCard.visibility = View.VISIBLE
        } else {
            activitiesAdapterSetup(data!!)
            activityBinding.activityCard.visibility = View.GONE
            activityBinding.recycleView.visibility = View.VISIBLE
        }
    }

    private fun activitiesAdapterSetup(data: ArrayList<Any>) {
        cardsCardsAdapter = JourneyCardsAdapter(requireActivity())
        cardsCardsAdapter?.updateItems(data)
        // The layout manager and adapter are assigned on every result. A repeated SUCCESS
        // therefore replaces the whole list rather than appending to it.
        activityBinding.recycleView.setHasFixedSize(true)
        activityBinding.recycleView.isNestedScrollingEnabled = true
        activityBinding.recycleView.layoutManager =
            LinearLayoutManager(activityBinding.recycleView.context)
        activityBinding.recycleView.adapter = cardsCardsAdapter
    }

    //    ---------------  Weekly View Handler --------------------
    private fun weeklyViewInit(activeDayData: ActiveDayData?) {
        clickListenersInit()
        // only missing data or an empty result list counts as empty; a null result still shows the values
        viewsHandler(activeDayData == null || activeDayData.result?.isEmpty() == true, activeDayData)
    }

    /**
     * The card itself is always made visible here. The isEmpty flag only chooses between the
     * empty-status text and the stats view inside it.
     */
    private fun viewsHandler(isEmpty: Boolean, activeDayData: ActiveDayData?) {
        weeklyBinding.weeklyProgress.visibility = View.GONE
        weeklyBinding.cardView.visibility = View.VISIBLE
        if (isEmpty) {
            weeklyBinding.weeklyView.visibility = View.GONE
            weeklyBinding.weeklyEmptyStatus.visibility = View.VISIBLE
        } else {
            updateValues(activeDayData)
            weeklyBinding.weeklyEmptyStatus.visibility = View.GONE
            weeklyBinding.weeklyView.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateValues(activeDayData: ActiveDayData?) {
        CelloLog.d("JourneyWeeklyHandler", "updateValues executed")
        // The totals start at zero, so a null result list, or days with no walk or exercise entry,
        // display as 0 and 0s.
        var totalSteps = 0
        var totalWalkedSeconds = 0
        var totalExerciseSeconds = 0

        activeDayData?.result?.forEach {
            // The walk and exercise totals of every day in the result are summed into three Int
            // counters before anything is formatted.
            totalSteps += (it.walk?.totalSteps ?: 0)
            totalWalkedSeconds += (it.walk?.totalSeconds ?: 0)
            totalExerciseSeconds += (it.exercise?.totalSeconds ?: 0)
        }

        weeklyBinding.totalSteps.text = totalSteps.toString()
        // The total seconds are split into hours, minutes and seconds. For example, if the split
        // gives (1, 2, 5), the text reads "1h 2m" and the seconds are dropped. If it gives (0, 4,
        // 30), the text reads "4m 30s". If it gives (0, 0, 9), the text reads "9s".
        val (totalWalkedHours, totalWalkedRemainingMinutes, remainingWalkedSeconds) = DateUtility.getHoursMinutesSeconds(
            totalWalkedSeconds
        )

        if (totalWalkedHours > 0) {
            weeklyBinding.totalWalkedSeconds.text =
                "${totalWalkedHours}h ${totalWalkedRemainingMinutes}m"
        } else if (totalWalkedRemainingMinutes > 0) {
            weeklyBinding.totalWalkedSeconds.text =
                "${totalWalkedRemainingMinutes}m ${remainingWalkedSeconds}s"
        } else {
            weeklyBinding.totalWalkedSeconds.text = "${remainingWalkedSeconds}s"
        }

        val (totalExerciseHours, totalExerciseRemainingMinutes, remainingExerciseSeconds) = DateUtility.getHoursMinutesSeconds(
            totalExerciseSeconds
        )

        // Exercise time uses the same three-way format as walk time, choosing the largest non-zero
        // unit and showing two units at most.
        if (totalExerciseHours > 0) {
            weeklyBinding.totalExerciseSeconds.text =
                "${totalExerciseHours}h ${totalExerciseRemainingMinutes}m"
        } else if (totalExerciseRemainingMinutes > 0) {
            weeklyBinding.totalExerciseSeconds.text =
                "${totalExerciseRemainingMinutes}m ${remainingExerciseSeconds}s"
        } else {
            weeklyBinding.totalExerciseSeconds.text = "${remainingExerciseSeconds}s"
        }
    }

    private fun updateReportData(data: List<JourneyReportApi>?) {
        // An empty or null report list hides the whole reports section and returns before the
        // container is touched.
        if (data.isNullOrEmpty()) {
            binding.journeyReportsView.visibility = View.GONE
            return
        }
        // The rows are cleared first so that a repeated SUCCESS rebuilds the list instead of
        // adding duplicate rows.
        binding.reportsLinear.removeAllViews()
        data.forEachIndexed { index, growthReportApiItem ->
            val activityView =
                LayoutInflater.from(requireActivity())
                    .inflate(LayoutIds.journey_progress_report_item, null)
            activityView.findViewById<TextView>(ViewIds.title).text =
                growthReportApiItem.title
            // A tap logs the report URL as a tracking property and then opens that URL in the
            // in-app web page.
            activityView.setOnClickListener {
                val props = JSONObject().put("reportURL", growthReportApiItem.url)
                MixpanelUtils.trackClick(MIXPANEL, "progress report", props)
                launchWebView(growthReportApiItem.url, growthReportApiItem.title)
            }
            // The divider is hidden only on the last row. For a list of three reports, rows 0 and
            // 1 keep their bottom line and row 2 does not.
            if (index == data.size - 1) {
                activityView.findViewById<View>(ViewIds.bottom_line).visibility = View.GONE
            }
            binding.reportsLinear.addView(activityView)
        }
    }

    /**
     * The URL and title are passed as the URL_KEY and TITLE_KEY extras, and the title may be null.
     */
    private fun launchWebView(url: String, title: String?) {
        val intent = Intent(context, WebPageActivity::class.java).apply {
            putExtra("URL_KEY", url)
            putExtra("TITLE_KEY", title)
        }
        requireActivity().startActivity(intent)
    }
}
