/*
 * Shows a mixed list of section headings and gait parameter rows in a RecyclerView.
 * getItemViewType picks one of three row types from each item's runtime class and key.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to fill it
 * in. Parameter rows place a current-value marker, and an optional previous-value marker taken
 * from historyMetaData, on a norm bar. Marker offsets depend on measured view widths, so they are
 * computed in posted callbacks that run after layout.
 */
package com.lorvorix.summary.newSummary.gaitParam

import com.lorvorix.utils.DrawableUtil.setTintColor
import com.lorvorix.utils.TextUtil.setTextAndShow
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data2.domain.summary.GaitParam
import com.lorvorix.data2.domain.summary.HistoryParams
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.DrawableUtil
import com.lorvorix.utils.TextUtil
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.databinding.FallIndicatorRowBinding
import com.ralvino.android.databinding.SummaryParamNormRowBinding
import com.ralvino.android.databinding.SummaryParamSectionBinding

/**
 * Every list element must be a String or a ParamObject, since getItemViewType casts anything that
 * is not a String. When isFallRiskView is true, the regular norm is dropped and only the fall-risk
 * norm parts shape the bar. In historyMetaData, first holds the earlier parameters, matched to
 * rows by key, and second holds a timestamp for the previous-marker label. When historyMetaData is
 * null, the previous score layout is hidden.
 */
class GaitLabReportAdapter(
    var list: List<Any>,
    val isFallRiskView: Boolean = false,
    val historyMetaData: Pair<List<HistoryParams>?, Long?>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = GaitLabReportAdapter::class.java.simpleName
        /**
         * These values are returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val CATEGORY_VIEW_TYPE = 0
        const val PARAM_VIEW_TYPE = 1
        const val FALL_VIEW_TYPE = 2
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A String gives a heading. Any other item is cast to ParamObject, and only the exact key
     * "fall" selects the fall row. For example, a ParamObject keyed "stride" gives
     * PARAM_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is String) {
            CATEGORY_VIEW_TYPE
        } else {
            if ((list[position] as ParamObject).key == "fall") {
                FALL_VIEW_TYPE
            } else {
                PARAM_VIEW_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's itemViewType came from getItemViewType for this same list item, so each
        // cast matches the holder class created for that type.
        when (holder.itemViewType) {
            CATEGORY_VIEW_TYPE -> {
                (holder as ParamSectionViewHolder).bind(list[position] as String)
            }
            PARAM_VIEW_TYPE -> {
                (holder as ParamNormViewHolder).bind(list[position] as ParamObject)
            }
            FALL_VIEW_TYPE -> {
                (holder as FallSectionViewHolder).bind(list[position] as ParamObject)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The else branch builds the fall row for FALL_VIEW_TYPE and for any other viewType value.
        return when (viewType) {
            CATEGORY_VIEW_TYPE -> {
                val binding = SummaryParamSectionBinding.inflate(inflater, parent, false)
                ParamSectionViewHolder(binding)
            }
            PARAM_VIEW_TYPE -> {
                val binding = SummaryParamNormRowBinding.inflate(inflater, parent, false)
                ParamNormViewHolder(binding)
            }
            else -> {
                val binding = FallIndicatorRowBinding.inflate(inflater, parent, false)
                FallSectionViewHolder(binding)
            }
        }
    }

    inner class ParamNormViewHolder(
        private val binding: SummaryParamNormRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ParamObject) {
            binding.apply {
                // A null current norm makes getNormUi build the bar and colours from the fall-risk
                // parts alone.
                val currentParts = if (isFallRiskView) null else item.norm?.parts
                val fallRiskNormParts = item.fallRiskNorm?.parts

                val currentNormUI =
                    getNormUi(currentParts, fallRiskNormParts, item.value, item.units)

                // This is null when there is no history or no earlier entry with the same key.
                val previousParams = historyMetaData?.first?.find { it.key == item.key }
                // The previous marker is coloured against the same fall-risk parts as the current
                // one, but with the earlier value.
                val previousNormInfo = item.fallRiskNorm?.parts

                val previousNormUI = getNormUi(
                    currentParts,
                    previousNormInfo,
                    previousParams?.value,
                    item.units
                )

                // The bar and markers are drawn only when the row has a value. Otherwise the run
                // branch hides normBar.
                item.value?.let {
                    // The pair's first element is the numeric score used for text and placement.
                    // The second is the unit label shown at the end.
                    val currentScore = SummaryViewModel.shouldConvertToImperialSystem(item.units, it, false)
                    val alphaBarValuesScores =
                        currentNormUI.barValuesAndColorFromLowToHigh.toMutableList()

                    val effectiveColorId = currentNormUI.valueColor

                    var leftTranslation = currentScore.first

                    // Keep the marker inside the bar's range
                    if (currentNormUI.barValuesAndColorFromLowToHigh.isNotEmpty()) {
                        if (currentScore.first < currentNormUI.barValuesAndColorFromLowToHigh.first().first) {
                            leftTranslation =
                                currentNormUI.barValuesAndColorFromLowToHigh.first().first
                        } else if (currentScore.first > currentNormUI.barValuesAndColorFromLowToHigh.last().second) {
                            leftTranslation =
                                currentNormUI.barValuesAndColorFromLowToHigh.last().second
                        }
                    }

                    val decimalPattern = GaitParam.getDecimalPatternByKey(item.key).pattern

                    // With history present, a missing earlier entry is formatted as 0. Without
                    // history, the previous score layout is hidden.
                    if (historyMetaData != null) {
                        val previousScore = SummaryViewModel.shouldConvertToImperialSystem(
                            item.units,
                            previousParams?.value ?: 0F
                        )
                        previousScoreText.text = SummaryViewModel.formatFloatNumber(
                            previousScore.first,
                            pattern = decimalPattern
                        )
                    } else {
                        ViewUtil.hide(previousScoreLayout)
                    }

                    currentScoreText.text =
                        SummaryViewModel.formatFloatNumber(
                            currentScore.first,
                            pattern = decimalPattern
                        )

                    ViewCompat.setBackgroundTintList(
                        currentScoreText,
                        CelloApplication.getColorStateList(effectiveColorId)
                    )
                    // The previous score's background tint, text colour and hollow circle all use
                    // the colour getNormUi chose for the earlier value.
                    ViewCompat.setBackgroundTintList(
                        previousScoreText,
                        CelloApplication.getColorStateList(previousNormUI.valueColor)
                    )
                    previousScoreText.setTextColor(CelloApplication.getColor(previousNormUI.valueColor))
                    hollowCircle.setTintColor(previousNormUI.valueColor)

                    normBar.visibility = View.VISIBLE
                    // The bar receives the segment list and the clamped position, plus two dp
                    // sizes converted to pixels for this screen.
                    normBar.addParameters(
                        alphaBarValuesScores,
                        leftTranslation,
                        ViewUtil.dpToPx(65, root.context),
                        ViewUtil.dpToPx(55, root.context)
                    )

                    // Posting waits until currentScoreText has been measured, so its width is real
                    // when calculatePositionOnX turns the clamped value into a horizontal offset
                    // for the marker layout.
                    currentScoreText.post {
                        normBar.calculatePositionOnX(
                            currentScoreText.width,
                            leftTranslation
                        ) { currentScoreOffset: Float ->
                            currentScoreLayout.translationX = currentScoreOffset
                            ViewUtil.show(currentScoreLayout)
                            val previousValue = previousParams?.value
                            // The earlier value is clamped against the current bar's range in the
                            // same way. Its placement is posted again so that
                            // previousScoreLayout's width is measured first.
                            if (previousValue != null) {
                                val previousScore =
                                    SummaryViewModel.shouldConvertToImperialSystem(item.units, previousValue)
                                // Keep the previous marker inside the bar's range
                                val previousTranslation =
                                    if (currentNormUI.barValuesAndColorFromLowToHigh.isNotEmpty() &&
                                        previousScore.first < currentNormUI.barValuesAndColorFromLowToHigh.first().first
                                    ) {
                                        currentNormUI.barValuesAndColorFromLowToHigh.first().first
                                    } else if (currentNormUI.barValuesAndColorFromLowToHigh.isNotEmpty() &&
                                        previousScore.first > currentNormUI.barValuesAndColorFromLowToHigh.last().second
                                    ) {
                                        currentNormUI.barValuesAndColorFromLowToHigh.last().second
                                    } else {
                                        previousScore.first
                                    }
                                previousScoreText.post {
                                    normBar.calculatePositionOnX(
                                        previousScoreLayout.width,
                                        previousTranslation
                                    ) { previousScoreOffset: Float ->
                                        previousScoreLayout.translationX = previousScoreOffset
                                        previousScoreText.setTintColor(previousNormUI.valueColor)
                                        ViewUtil.show(previousScoreLayout)
                                        ViewUtil.show(hollowCircle)
                                    }
                                }
                            } else {
                                // With no earlier value, both the previous marker and its hollow
                                // circle stay hidden.
                                ViewUtil.hide(previousScoreLayout)
                                ViewUtil.hide(hollowCircle)
                            }
                        }
                        filledCircle.setTintColor(effectiveColorId)
                        // The history timestamp is multiplied by 1000 before formatting, and the
                        // result becomes the hollow circle's label.
                        historyMetaData?.second?.let { historyTimestamp ->
                            hollowCircle.text = DateUtility.getLongDateAsString(
                                historyTimestamp * 1000,
                                "MMMM dd, yyyy | hh:mm a |"
                            )
                        }
                        ViewUtil.hide(trendText)
                        filledCircle.setTintColor(effectiveColorId)
                        ViewUtil.show(filledCircle)
                        // When there is no earlier value, the row's own timestamp is reformatted
                        // to the shorter month style. A non-null result replaces the filled circle
                        // with the date text. If reformatDate returns null, the circle stays
                        // visible.
                        if (previousParams?.value == null) {
                            val reformattedDate = item.timestamp?.let { timestamp ->
                                DateUtility.reformatDate(
                                    timestamp,
                                    "MMMM dd, yyyy | hh:mm a",
                                    "MMM dd, yyyy | hh:mm a"
                                )
                            }
                            if (reformattedDate != null) {
                                ViewUtil.hide(filledCircle)
                                dateText.setTextAndShow(reformattedDate)
                            }
                        }
                    }

                    // A null unit label shows as empty text.
                    trendUnit.text = currentScore.second ?: ""
                    paramName.text = item.displayName
                } ?: run { normBar.visibility = View.GONE }
            }

        }
    }

    /**
     * Holds a heading row that only shows the String item as its title.
     */
    inner class ParamSectionViewHolder(
        private val binding: SummaryParamSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.sectionText.text = item
        }
    }

    /**
     * Holds the row for the ParamObject keyed "fall", showing its date and comment.
     */
    inner class FallSectionViewHolder(
        private val binding: FallIndicatorRowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ParamObject) {
            // The timestamp is reformatted to month, day and year only. A null timestamp passes
            // null on to setTextAndShow.
            val epochParsed = item.timestamp?.let {
                DateUtility.reformatDate(it,
                    outputFormat = "MMM dd, yyyy")
            }
            binding.dateText.setTextAndShow(epochParsed)
            // Calling trim through a null-safe call yields null for a missing comment. So null,
            // empty and whitespace-only comments all show "N/A".
            binding.fallComment.text = if (item.fallComment?.trim().isNullOrEmpty()) {
                "N/A"
            } else {
                item.fallComment
            }
        }
    }
}
