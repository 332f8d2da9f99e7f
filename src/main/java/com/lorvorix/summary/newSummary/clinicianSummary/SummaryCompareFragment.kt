/*
 * Shows how the current measurement's walk or activity parameters compare with an earlier scope,
 * with rows grouped into general, spatial, temporal and range-of-motion cards. onCreate reads the
 * arguments. onViewCreated sets up either compare mode (scope picker and filters) or standalone
 * mode (toolbar with back), then observes walkTrendData on the activity-scoped SummaryViewModel.
 * It also requests trend data unless the fragment was opened from the compare screen. Each
 * successful result is rebuilt from scratch by inflateDataLayout, which clears the cards, adds one
 * row per parameter and sets card headlines through setHeadline and setScopeData. Picking another
 * scope in the bottom sheet reaches onScopeApply, which fetches again.
 */
package com.lorvorix.summary.newSummary.clinicianSummary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.activityComparison.SummaryComparisonFragment
import com.lorvorix.data2.domain.summary.ComparableScope
import com.lorvorix.data2.domain.summary.HistoryMetaData
import com.lorvorix.data2.domain.summary.Insight
import com.lorvorix.data2.domain.summary.ParamValues
import com.lorvorix.data2.domain.summary.WalkTrends
import com.lorvorix.retrofit.Status
import com.lorvorix.summary.newSummary.SummaryUseCase
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.getInsightIcon
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TextUtil.setTextAndShow
import com.lorvorix.utils.TitleSubTitleGenericBottomSheet
import com.lorvorix.utils.ViewUtil.hide
import com.lorvorix.utils.ViewUtil.show
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.FragmentSummaryCompareBinding
import com.ralvino.android.databinding.WalkTrendRowBinding
import java.util.Date

class SummaryCompareFragment :
    Hilt_SummaryCompareFragment<FragmentSummaryCompareBinding>(FragmentSummaryCompareBinding::inflate),
    ScopeSelectionBottomSheetFragment.ScopeSelectionListener {

    companion object {
        private const val IS_COMPARE_MODE = "IS_COMPARE_MODE"
        private const val FROM_COMPARE_SCREEN = "FROM_COMPARE_SCREEN"
        private const val TREND_SCOPE = "TREND_SCOPE"

        @JvmStatic
        fun newInstance(isCompareMode: Boolean, scope: String, fromCompareScreen: Boolean = false) = SummaryCompareFragment().apply {
            arguments = Bundle().apply {
                putString(TREND_SCOPE, scope)
                putBoolean(IS_COMPARE_MODE, isCompareMode)
                putBoolean(FROM_COMPARE_SCREEN, fromCompareScreen)
            }
        }

        val TAG: String = SummaryCompareFragment::class.java.simpleName

        private const val FIRST_ITEM_INDEX = 0
        private const val SECOND_ITEM_INDEX = 1

        /**
         * A diff whose trendMcid equals this value gets a visible info icon that opens the MCID
         * explanation sheet.
         */
        private const val MCID_INFO_VALUE = 0
    }

    /**
     * Both flags stay null if the fragment has no arguments. onViewCreated then configures neither
     * mode, and observation() does not fetch, because null is not equal to false.
     */
    private var isCompareMode: Boolean? = null
    private var fromCompareScreen: Boolean? = null
    /**
     * Sent with every getTrendData call and handed to the scope bottom sheet. It changes only
     * through onScopeApply.
     */
    private var scope: String = "last"
    /**
     * Scoped to the activity, so summaryData and walkTrendData are shared with the activity and
     * its other fragments. summaryData is read once, without observing, so it must already be
     * loaded when this view is created.
     */
    private val viewModel by activityViewModels<SummaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isCompareMode = it.getBoolean(IS_COMPARE_MODE)
            fromCompareScreen = it.getBoolean(FROM_COMPARE_SCREEN)
            // A missing or null scope argument falls back to "last".
            scope = it.getString(TREND_SCOPE) ?: "last"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCompareMode?.let {
            if (it) {
                binding.trendToolBar.visibility = View.GONE
                initPicker()
                binding.filtersBtn.show()
            } else {
                binding.scopeSpinnerLayout.hide()
                binding.trendToolBar.visibility = View.VISIBLE
                binding.celloBack.setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
        }

        // Registers the observer before the empty-state text is set. Either order works, because
        // the text only matters when showDataContainer(false) reveals the empty state.
        observation()

        val summaryInfo = viewModel.summaryData.value?.data
        // For any other summary, or if summaryData has not loaded yet, the empty state keeps the
        // text from the layout.
        if (summaryInfo?.isFirstMeasurement == true) {
            val emptyStateText = "In order to start seeing comparisons, record another measurement."
            binding.emptyStateText.text = emptyStateText
        }
    }

    private fun initPicker() {
        val summaryData = viewModel.summaryData.value?.data
        // Scopes with no measurements are dropped. If none remain, the spinner is hidden, but the
        // click listeners below are still attached.
        val comparableScopes = summaryData?.comparableScopes?.filter { it.numberOfMeasurements > 0 }
        if (!comparableScopes.isNullOrEmpty()){
            viewModel.comparableScopes = comparableScopes
        } else {
            binding.scopeSpinnerLayout.hide()
        }
        binding.scopeSpinner.setOnClickListener {
            val bottomSheet = ScopeSelectionBottomSheetFragment.newInstance(scope)
            bottomSheet.setScopeSelectionListener(this)
            // Uses childFragmentManager, so the sheet belongs to this fragment. The listener is
            // attached through a setter rather than through arguments.
            NavigationUtil.showDialogFragment(bottomSheet, "ScopeSelectionBottomSheetFragment", childFragmentManager)
        }
        binding.filtersBtn.setOnClickListener {
            NavigationUtil.showDialogFragment(
                SummaryComparisonFragment.newInstance(),
                "SummaryComparisonFragment",
                childFragmentManager
            )
        }
    }

    private fun observation() {
        viewModel.walkTrendData.observe(viewLifecycleOwner) { event ->

            event.contact?.let { resource ->

                binding.fallRiskProgressBar.isVisible = resource.status == Status.LOADING

                when (resource.status) {
                    Status.SUCCESS -> {

                        binding.run {
                            // A SUCCESS that carries no data shows the empty state, just like
                            // ERROR.
                            resource.data?.let {
                                inflateDataLayout(it)
                                showDataContainer(true)
                            } ?: run {
                                showDataContainer(false)
                            }
                        }

                    }

                    Status.ERROR -> {
                        CelloLog.d(TAG, "getFallRiskData - Error")
                        showDataContainer(false)
                    }

                    Status.LOADING -> {
                        CelloLog.d(TAG, "getFallRiskData - Loading")
                    }
                }
            }
        }

        // When opened from the compare screen, the fragment shows whatever walkTrendData already
        // holds or receives next, and issues no request of its own.
        if (fromCompareScreen == false) {
            viewModel.getTrendData(viewModel.perceptionUUID, scope)
        }
    }

    override fun onScopeApply(comparableScope: ComparableScope) {
        // Applying the scope that is already selected does nothing, so there is no refetch. A new
        // one is capitalised for display, for example "last week" becomes "Last week".
        if (comparableScope.scope != scope) {
            scope = comparableScope.scope
            binding.scopeSpinner.text = comparableScope.scopeDisplayName.replaceFirstChar { it.titlecase() }
            viewModel.getTrendData(viewModel.perceptionUUID, scope)
        }
    }

    private fun inflateDataLayout(trends: WalkTrends) {
        // Display Insight, if insights values exist
        val insightsData: Insight? = trends.activity?.insight ?: trends.walk?.insight
        insightsData?.let {
            binding.apply {
                // Populate Insight UI components
                insightText.text = it.insightsUiText.toString()
                insightIcon.setImageResource(getInsightIcon(it))

                insightTextContainer.show()
            }
        } ?: run {
            binding.insightTextContainer.hide()
        }

        // trend explanation
        binding.explanationText.setTextAndShow(trends.explanation)

        // clear previous data views form trend scroll view
        clearData()

        val walkParams = trends.activity?.parameters ?: trends.walk?.parameters
        // ifEmpty { null } turns an empty list into null, so an empty activity diff list falls
        // through to the walk diffs. Only the first diff entry is ever used.
        val paramDiff = trends.activity?.diffBetweenScopes?.let { it.ifEmpty { null }?.first() }
            ?: trends.walk?.diffBetweenScopes?.let { it.ifEmpty { null }?.first() }

        // The cards were already cleared above, so an empty parameter list leaves only the empty
        // state.
        if (walkParams.isNullOrEmpty()) {
            showDataContainer(false)
            CelloLog.d(TAG, "trend data param is empty")
            return
        }

        // the last known category carries over to parameters without values
        var category = "general"

        // Parameters are handled in list order, and each row is added to its card as soon as it is
        // built.
        walkParams.forEach { parameters ->

            val trendRow = WalkTrendRowBinding.inflate(layoutInflater)

            // A parameter with no matching diff gets no row at all. return@forEach skips to the
            // next parameter and discards the inflated binding.
            val relatedParamDiff = paramDiff?.paramsDiff?.find { it.param == parameters.param } ?: return@forEach

            // values with a uuid first, then by measurement time
            val paramValues = parameters.values.sortedWith(compareBy<ParamValues> { it.uuid == null }.thenBy { it.perceiveTime })
            var metricImperialUnit = ""
            var pastScopeValue = ""
            var currentScopeValue = ""

            // Trace for two values where the first has trends.scope and the second does not. Index
            // 0 sets the past headline and writes v0 as the past text, with the current text
            // empty. Index 1 takes the else branch, sets the "now" headline, writes v0 as the past
            // text and v1 as the current text. The row ends up showing v0 against v1.
            paramValues.forEachIndexed { index, values ->
                val shouldFormatImperial = values.key == "distance"

                // The first component is the value, converted if needed, and the second is the
                // unit label or null. A null value is passed as 0.
                val (unit, formattedUnit) =
                    SummaryViewModel.shouldConvertToImperialSystem(values.units, values.value ?: 0F, shouldFormatImperial)

                // For example "ft" becomes "(ft)". This variable keeps the last value's label, and
                // the info dialog uses it after the loop.
                metricImperialUnit = formattedUnit?.let { "($it)" } ?: ""
                val displayNameAndUnit = values.displayName + "\n" + metricImperialUnit
                trendRow.paramNameAndUnit.text = displayNameAndUnit

                var scopeValue = SummaryViewModel.formatFloatNumber(unit.toFloat())
                category = values.category ?: "general"

                // isHeadline1 matches a value outside trends.scope at any index except 1. Such a
                // value shows the text carried from the previous value (empty at index 0) instead
                // of its own number.
                val isHeadLine0 = values.scope == trends.scope && index == FIRST_ITEM_INDEX
                val isHeadline1 = (values.scope != trends.scope) && index != SECOND_ITEM_INDEX
                if (isHeadLine0) {
                    setHeadline(scope = trends.scope, category = category, measurementDateTimestamp = values.perceiveTime, historyMetaData = trends.historyMetadata)
                } else if (isHeadline1) {
                    scopeValue = pastScopeValue
                } else {
                    setHeadline(scope = "now", category = category, measurementDateTimestamp = values.perceiveTime, historyMetaData = null)
                    currentScopeValue = scopeValue
                    scopeValue = pastScopeValue
                }

                trendRow.pastScopeValue.text = scopeValue
                trendRow.currentScopeValue.text = currentScopeValue
                pastScopeValue = scopeValue
            }

            // A missing diff is formatted as 0. It is converted as the values are, so both read in one unit.
            val convert = { v: Float -> SummaryViewModel.shouldConvertToImperialSystem(parameters.values.first().units, v, parameters.values.first().key == "distance").first }
            // A missing diff is shown as 0.
            val difference = convert(relatedParamDiff.diff ?: 0F)
            val icon = relatedParamDiff.getTrendIcon
            val differ = SummaryViewModel.formatFloatNumber(difference)

            // If formatting gives an empty string, differText keeps the visibility it has in the
            // row layout.
            if (differ.isNotEmpty()) {
                trendRow.differText.text = differ
                trendRow.differText.visibility = View.VISIBLE
            }

            trendRow.icon.setImageResource(icon)

            // The MCID threshold goes through the same conversion as the values, so the dialog
            // reads in the unit shown in the row.
            if (relatedParamDiff.trendMcid == MCID_INFO_VALUE) {
                val paramName = parameters.values.first().displayName
                val mcidValue = SummaryViewModel.formatFloatNumber(convert(relatedParamDiff.mcid))

                // Removes parentheses and commas from the label, for example "(ft)" becomes "ft".
                val unit = metricImperialUnit.replace("[(,)]".toRegex(), "")

                infoButtonImpl(trendRow.infoIcon, paramName, mcidValue, unit)
            }

            // Uses the category of the last value processed. Only the four known category strings
            // attach the row, and any other string leaves it unattached.
            addRawAccordingToCategory(trendRow.root, category)
        }
    }

    /**
     * Cards and titles come back only when setHeadline is called for their category, so a category
     * with no rows in this result stays hidden.
     */
    private fun clearData() {
        binding.generalTitle.hide()
        binding.spatialTitle.hide()
        binding.temporalTitle.hide()
        binding.rangeOfMotionTitle.hide()

        binding.generalCard.hide()
        binding.spatialCard.hide()
        binding.temporalCard.hide()
        binding.rangeOfMotionCard.hide()

        binding.generalCategory.removeAllViews()
        binding.spatialCategory.removeAllViews()
        binding.temporalCategory.removeAllViews()
        binding.rangeOfMotionCategory.removeAllViews()
    }

    /**
     * A null or unknown category goes to the general card, with its title taken from the category
     * string, where null is turned into an empty string.
     */
    private fun setHeadline(scope: String, historyMetaData: HistoryMetaData?, category: String?, measurementDateTimestamp: Long? = null) {
        when (category) {
            "spatial" -> {
                binding.spatialCard.visibility = View.VISIBLE
                binding.spatialTitle.setTextAndShow(SummaryUseCase.getCategoryTitle(category))
                setScopeData(
                    scope = scope,
                    historyMetaData = historyMetaData,
                    pastHeadlineTextView = binding.spatialHeadline.pastScope,
                    currentHeadlineTextView = binding.spatialHeadline.currentScope,
                    measurementDateTimestamp = measurementDateTimestamp
                )
            }

            "range_of_motion" -> {
                binding.rangeOfMotionCard.visibility = View.VISIBLE
                binding.rangeOfMotionTitle.setTextAndShow(SummaryUseCase.getCategoryTitle(category))
                setScopeData(
                    scope,
                    historyMetaData,
                    binding.rangeOfMotionHeadline.pastScope,
                    binding.rangeOfMotionHeadline.currentScope,
                    measurementDateTimestamp
                )
            }

            "temporal" -> {
                binding.temporalCard.visibility = View.VISIBLE
                binding.temporalTitle.setTextAndShow(SummaryUseCase.getCategoryTitle(category))
                setScopeData(
                    scope,
                    historyMetaData,
                    binding.temporalHeadline.pastScope,
                    binding.temporalHeadline.currentScope,
                    measurementDateTimestamp
                )
            }

            else -> {
                binding.generalCard.visibility = View.VISIBLE
                binding.generalTitle.setTextAndShow(SummaryUseCase.getCategoryTitle(category.orEmpty()))
                setScopeData(
                    scope,
                    historyMetaData,
                    binding.generalHeadline.pastScope,
                    binding.generalHeadline.currentScope,
                    measurementDateTimestamp
                )
            }
        }
    }

    private fun setScopeData(
        scope: String,
        historyMetaData: HistoryMetaData?,
        pastHeadlineTextView: TextView,
        currentHeadlineTextView: TextView,
        measurementDateTimestamp: Long? = null
    ) {
        // "now" leaves the past headline untouched and only sets the current headline. This lets
        // the later "now" call replace the current headline set by the earlier scope call.
        var headline = scope
        if (headline != "now") {
            if (viewModel.showTrendHeaderByDate && measurementDateTimestamp != null){
                // Timestamps are in seconds, so they are multiplied by 1000 to get the
                // milliseconds that Date expects.
                headline = DateUtility.getDateAsString(Date(measurementDateTimestamp * 1000), "MMM dd\nhh:mm a")
            } else {
                // Prefers the display name of the matching scope in the history metadata.
                // Otherwise it capitalises the raw scope, so "last" becomes "Last".
                headline = historyMetaData
                    ?.comparableScopes
                    ?.find {
                        it.scope == scope
                    }
                    ?.scopeDisplayName ?: headline.replaceFirstChar { it.titlecase() }
            }
            pastHeadlineTextView.text = headline
        }
        // With date headers enabled, a past-scope call also writes its own date here. The
        // following "now" call then replaces it.
        currentHeadlineTextView.text = if (viewModel.showTrendHeaderByDate && measurementDateTimestamp != null){
            DateUtility.getDateAsString(Date(measurementDateTimestamp * 1000), "MMM dd\nhh:mm a")
        }else {
            "Current"
        }
    }

    private fun addRawAccordingToCategory(trendRow: View, category: String?) {
        // There is no else branch, so a row whose category is none of these four strings is never
        // attached.
        when (category) {
            "spatial" -> {
                binding.spatialCategory.addView(trendRow)
            }

            "range_of_motion" -> {
                binding.rangeOfMotionCategory.addView(trendRow)
            }

            "temporal" -> {
                binding.temporalCategory.addView(trendRow)
            }

            "general" -> {
                binding.generalCategory.addView(trendRow)
            }
        }
    }

    private fun infoButtonImpl(
        infoBtn: ImageView,
        paramName: String,
        mcid: String,
        unit: String
    ) {
        // The name, MCID and unit are captured when the row is built. The subtitle is trimmed and
        // a period added, and the sheet opens on the activity's fragment manager.
        infoBtn.setOnClickListener {
            val title = CelloApplication.getString(StringResourceIds.compare_info_dialog_title)
            val subTitle = "${CelloApplication.getString(StringResourceIds.compare_info_dialog_subtitle, paramName, mcid, unit).trim()}."
            val bottomSheet = TitleSubTitleGenericBottomSheet.newInstance(
                title, subTitle
            )
            NavigationUtil.showDialogFragment(bottomSheet, "TitleSubTitleGenericBottomSheet", requireActivity().supportFragmentManager)
        }
        infoBtn.show()
    }

    /**
     * Exactly one of the data container and the empty state is visible after each call.
     */
    private fun showDataContainer(isValidData: Boolean) {
        binding.dataContainer.isVisible = isValidData
        binding.emptyState.isVisible = isValidData.not()
    }
}
