/*
 * Shows the user's questionnaire results as a line chart of scores and, below it, a list of
 * tappable rows. onViewCreated calls observation, which watches the view model's questionnaire
 * LiveData and then asks it to load. When a SUCCESS state arrives, the list is sorted newest first
 * and the same order goes to setGraphData and initData, so chart point i and row i are always the
 * same result. Tapping a row opens QuestionnaireDetailsActivity with that result's uuid and score.
 */
package com.lorvorix.main.journey.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.lorvorix.CelloApplication
import com.lorvorix.data.entities.JourneyQuestionnaireApi
import com.lorvorix.main.journey.JourneyUtil
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.UiUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentQuestionnaireResultBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentQuestionnaireResultBinding>(FragmentQuestionnaireResultBinding::inflate) {
    companion object {
        private const val TAG = "ResultFragment"

        fun newInstance(): ResultFragment {
            return ResultFragment()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment, not just its
     * view.
     */
    private val quesViewModel: QuestionnaireViewModel by viewModels()

    // Sample questionnaire results
    private val journeyQuestionnaires : List<JourneyQuestionnaireApi> = listOf(
                JourneyQuestionnaireApi(
                    uuid = "1a2b3c4d",
                    createdAt = 1627814400000,
                    name = "Health Check",
                    score = 85
                ),
                JourneyQuestionnaireApi(
                    uuid = "2b3c4d5e",
                    createdAt = 1627900800000,
                    name = "Fitness Assessment",
                    score = 90
                ),
                JourneyQuestionnaireApi(
                    uuid = "3c4d5e6f",
                    createdAt = 1627987200000,
                    name = "Diet Survey",
                    score = 75
                ),
                JourneyQuestionnaireApi(
                    uuid = "4d5e6f7g",
                    createdAt = 1628073600000,
                    name = "Sleep Quality",
                    score = 80
                ),
                JourneyQuestionnaireApi(
                    uuid = "5e6f7g8h",
                    createdAt = 1628160000000,
                    name = "Stress Levels",
                    score = 70
                ),
                JourneyQuestionnaireApi(
                    uuid = "6f7g8h9i",
                    createdAt = 1628246400000,
                    name = "Mental Well-being",
                    score = 95
                ),
                JourneyQuestionnaireApi(
                    uuid = "7g8h9i0j",
                    createdAt = 1628332800000,
                    name = "Daily Habits",
                    score = 85
                ),
                JourneyQuestionnaireApi(
                    uuid = "8h9i0j1k",
                    createdAt = 1628419200000,
                    name = "Work-life Balance",
                    score = 88
                ),
                JourneyQuestionnaireApi(
                    uuid = "9i0j1k2l",
                    createdAt = 1628505600000,
                    name = "Productivity",
                    score = 92
                ),
                JourneyQuestionnaireApi(
                    uuid = "0j1k2l3m",
                    createdAt = 1628592000000,
                    name = "Mindfulness",
                    score = 78
                ),
                JourneyQuestionnaireApi(
                    uuid = "1k2l3m4n",
                    createdAt = 1628678400000,
                    name = "Physical Activity",
                    score = 85
                ),
                JourneyQuestionnaireApi(
                    uuid = "2l3m4n5o",
                    createdAt = 1628764800000,
                    name = "Nutrition",
                    score = 80
                ),
                JourneyQuestionnaireApi(
                    uuid = "3m4n5o6p",
                    createdAt = 1628851200000,
                    name = "Hydration",
                    score = 76
                ),
                JourneyQuestionnaireApi(
                    uuid = "4n5o6p7q",
                    createdAt = 1628937600000,
                    name = "Emotional Health",
                    score = 89
                ),
                JourneyQuestionnaireApi(
                    uuid = "5o6p7q8r",
                    createdAt = 1629024000000,
                    name = "Social Interaction",
                    score = 93
                )
            )

    private fun observation() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches binding after that.
        quesViewModel.journeyQuestionnaire.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Loading only logs and leaves the progress bar as it is.
                Status.LOADING -> CelloLog.d(TAG, "questionnaire data - loading")
                Status.SUCCESS -> {
                    CelloLog.d(TAG, "questionnaire data - success")
                    // The bar is hidden only here. An ERROR state leaves it visible, and so does a
                    // SUCCESS with null data.
                    binding.progressBar.visibility = View.GONE
                    // Null data draws nothing. An empty list still reaches both methods, giving an
                    // empty chart and no rows.
                    resource.data?.let { list ->
                        setGraphData(list.sortedByDescending { it.createdAt })
                        initData(list.sortedByDescending { it.createdAt })
                    }
                }
                // Errors are logged only; the chart and rows keep whatever they showed before.
                Status.ERROR -> CelloLog.w(TAG, "questionnaire data - error")
            }
        }
        // Called after the observer is attached, so each state the view model posts goes through
        // the when above.
        quesViewModel.loadJourneyQuestionnaire()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observation()
    }

    private fun initData(list: List<JourneyQuestionnaireApi>) {
        // Uses the device locale, so month abbreviations follow the user's language.
        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

        // Clears earlier rows so that a second SUCCESS emission replaces the list instead of
        // appending to it.
        binding.scoreLinear.removeAllViews()
        list.forEach {
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly at the end of the loop.
            val row: View = LayoutInflater.from(requireActivity())
                .inflate(R.layout.questionnaire_result_row, binding.scoreLinear, false)
            // createdAt is in seconds and Date takes milliseconds.
            row.findViewById<TextView>(R.id.dateText).text = formatter.format(Date(it.createdAt.times(1000)))

            // Sets the score text along with an icon that JourneyUtil picks from the score. For a
            // score of 70, the text reads "70/80 points".
            UiUtil.leftDrawable(
                row.findViewById<TextView>(R.id.scoreText),
                JourneyUtil.getQuestionnaireIcon(it.score),
                R.dimen.activity_horizontal_margin,
                "${it.score}/80 points"
            )

            // The lambda keeps this row's own result, so each row opens the details for the result
            // it shows.
            row.setOnClickListener { view -> onResultRowClick(it, view) }
            binding.scoreLinear.addView(row)
        }
    }

    /**
     * Passes only the uuid and score to the details screen, which then works from those two
     * values.
     */
    private fun onResultRowClick(it:JourneyQuestionnaireApi,view:View){
        requireActivity().startActivity(QuestionnaireDetailsActivity.getIntentForQuesDetailsActivity(
            requireActivity(),
            it.uuid,
            it.score
        ))
    }

    /**
     * Index 0 is the newest result, so moving right along the x axis goes back in time. For
     * example, results with createdAt 200 and 100 become the entries (0, score of 200) and (1,
     * score of 100), and the axis labels hold their dates in the same order.
     */
    private fun setGraphData(list: List<JourneyQuestionnaireApi>) {
        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

        val values1 = ArrayList<Entry>()
        val colors = ArrayList<Int>()
        val axis = ArrayList<String>()

        list.forEachIndexed { index, journeyQuestionnaireApi ->
            values1.add(
                Entry(
                    index.toFloat(),
                    journeyQuestionnaireApi.score.toFloat()
                )
            )
            // One color per entry, in the same order as values1, so circle i takes the color for
            // score i.
            colors.add(
                JourneyUtil.getQuestionnaireColor(
                    requireActivity(),
                    journeyQuestionnaireApi.score
                )
            )
            // Uses the same timestamp as the row dates.
            axis.add(formatter.format(Date(journeyQuestionnaireApi.createdAt.times(1000))))
        }


        // No label is given because the legend is turned off below.
        val set1 = LineDataSet(values1, null)
        set1.color = CelloApplication.getColor(R.color.gray)

        set1.circleColors = colors
        set1.setDrawCircleHole(true)

        set1.circleRadius = 5f
        // These two radius values work together to set how each circle and its hole are drawn.
        set1.circleHoleRadius = 6f

        set1.setDrawIcons(false)

        // Score numbers and tap highlights are turned off, so the chart shows only the line and
        // the colored circles.
        set1.setDrawValues(false)
        set1.setDrawHighlightIndicators(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.setDrawVerticalHighlightIndicator(false)


        val xAxis: XAxis = binding.resultChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Adds 0.2 axis units at each end. With 15 entries, the axis spans -0.2 to 14.2, which
        // keeps the first and last circles inside the chart.
        xAxis.spaceMax = 0.2f
        xAxis.spaceMin = 0.2f
        // Keeps x labels at whole-number positions, so each label maps to exactly one entry index.
        xAxis.granularity = 1f
        xAxis.valueFormatter = object: ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // toInt truncates toward zero. With the index check below, any position
                    // outside the list, such as 15 when there are 15 entries, gets an empty label
                    // instead of an exception.
                    val i = value.toInt()
                    if (i in axis.indices) {
                        return axis[i]
                    }
                    return ""
                }
            }

        binding.resultChart.axisRight.isEnabled = false
        // Keeps the score axis labels on whole numbers, since scores are integers.
        binding.resultChart.axisLeft.granularity = 1f

        val data = LineData(set1)


        binding.resultChart.run {
            legend.isEnabled  = false
            // description can be null in this API, hence the safe call.
            description?.isEnabled = false
            this.data = data
            // Forces a redraw so the new data shows at once.
            invalidate()
        }


    }



}
