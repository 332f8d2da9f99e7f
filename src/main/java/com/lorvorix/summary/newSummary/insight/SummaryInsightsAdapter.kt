/*
 * Shows a mixed list of section titles and insight cards in a RecyclerView. getItemViewType turns
 * each item's runtime class, and for cards its type key, into a view-type constant.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * fills it. Parameter cards draw a norm bar with markers for the current value and, if there is
 * one, the previous value. Their placement runs as a chain of posted callbacks:
 * positionCurrentScore places the current marker and then starts positionPreviousScore. Card taps
 * go to onItemClick, and taps on a title's learn-more link go to onShowInfoClick.
 */
package com.lorvorix.summary.newSummary.insight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lorvorix.CelloApplication
import com.lorvorix.data2.domain.summary.GaitParam
import com.lorvorix.data2.domain.summary.HighlightSection
import com.lorvorix.data2.domain.summary.InsightTypeCard
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.summary.newSummary.InsightCardUI
import com.lorvorix.summary.newSummary.SummaryNormUI
import com.lorvorix.summary.newSummary.SummaryViewModel.Companion.formatFloatNumber
import com.lorvorix.summary.newSummary.SummaryViewModel.Companion.shouldConvertToImperialSystem
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.DrawableUtil.setTintColor
import com.lorvorix.utils.ViewUtil
import com.lorvorix.utils.ViewUtil.hide
import com.lorvorix.utils.ViewUtil.show
import com.ralvino.android.databinding.SummaryHeaderViewBinding
import com.ralvino.android.databinding.TrendItemBinding
import com.ralvino.android.databinding.SummaryParamNormRowForInsightBinding
import java.util.ArrayList

/**
 * Every element of items must be a String, a HighlightSection or an InsightCardUI, because any
 * other type fails the InsightCardUI cast in getItemViewType and onBindViewHolder.
 */
class SummaryInsightsAdapter(
    private var context: Context,
    var items: List<Any>,
    private val onItemClick: ((InsightCardUI) -> Unit),
    private val onShowInfoClick: ((Pair<String, String>) -> Unit)? = null,
) : Adapter<ViewHolder>() {

    /**
     * TREND, FALL_RISK, INFO and DEFAULT all inflate the same trend layout, and HEADER and
     * HEADER_WITH_DATA share the header layout, so the separate values only route items to holder
     * classes.
     */
    companion object {
        const val TREND = 0
        const val PARAMETER = 1
        const val FALL_RISK = 2
        const val INFO = 3
        const val DEFAULT = 4
        const val HEADER = 5
        const val HEADER_WITH_DATA = 6
        val TAG = "SummaryInsightsAdapter"
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The String and HighlightSection checks must come before the cast, since anything that is
     * neither is treated as a card; for example, a WALK_TREND key gives TREND and an unlisted key
     * gives DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is String -> HEADER
            items[position] is HighlightSection -> HEADER_WITH_DATA
            else -> {
                val item = items[position] as InsightCardUI
                when (item.type) {
                    InsightTypeCard.TREND.key, InsightTypeCard.WALK_TREND.key -> TREND
                    InsightTypeCard.PARAMETER.key -> PARAMETER
                    InsightTypeCard.FALL_RISK.key, InsightTypeCard.WALK_FALL_RISK.key -> FALL_RISK
                    InsightTypeCard.INFO.key, InsightTypeCard.EDUCATION.key -> INFO
                    else -> DEFAULT
                }
            }
        }
    }

    /**
     * This routing must agree with getItemViewType: only the PARAMETER key gets a
     * ParameterViewHolder, and every other key, listed or not, gets a TrendViewHolder, which
     * matches the holders onCreateViewHolder builds for those types.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items[position] is String) {
            (holder as HeaderViewHolder).bind(items[position] as String)
        } else if (items[position] is HighlightSection) {
            (holder as HeaderWithDataViewHolder).bind(items[position] as HighlightSection)
        } else {
            val item = items[position] as InsightCardUI
            when (item.type) {
                InsightTypeCard.TREND.key, InsightTypeCard.WALK_TREND.key,
                InsightTypeCard.FALL_RISK.key, InsightTypeCard.WALK_FALL_RISK.key,
                InsightTypeCard.EDUCATION.key, InsightTypeCard.INFO.key -> (holder as TrendViewHolder).bind(items[position] as InsightCardUI)
                InsightTypeCard.PARAMETER.key -> (holder as ParameterViewHolder).bind(items[position] as InsightCardUI)
                else -> (holder as TrendViewHolder).bind(items[position] as InsightCardUI)
            }
        }
    }

    /**
     * The else branch serves DEFAULT, giving unknown card types the trend layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PARAMETER -> {
                val binding = SummaryParamNormRowForInsightBinding.inflate(layoutInflater, parent, false)
                ParameterViewHolder(binding)
            }
            FALL_RISK, INFO, TREND -> {
                val binding = TrendItemBinding.inflate(layoutInflater, parent, false)
                TrendViewHolder(binding)
            }
            HEADER -> {
                val binding = SummaryHeaderViewBinding.inflate(layoutInflater, parent, false)
                HeaderViewHolder(binding)
            }
            HEADER_WITH_DATA -> {
                val binding = SummaryHeaderViewBinding.inflate(layoutInflater, parent, false)
                HeaderWithDataViewHolder(binding)
            }
            else -> {
                val binding = TrendItemBinding.inflate(layoutInflater, parent, false)
                TrendViewHolder(binding)
            }
        }
    }

    inner class ParameterViewHolder(private val binding: SummaryParamNormRowForInsightBinding) :
        ViewHolder(binding.root) {

        /**
         * The arrow and the click listener both follow isClickable, and the listener is set to
         * null otherwise so that a recycled row keeps no earlier item's handler.
         */
        fun bind(item: InsightCardUI) {
            binding.trendArrow.visibility = if (item.isClickable) View.VISIBLE else View.GONE
            // getNormUi runs twice with the same norm and fall-risk parts, once for the current
            // value and once for the previous one; only the valueColor of the second result is
            // used.
            item.param?.let { paramObject ->
                val nunB = getNormUi(
                    paramObject.norm?.parts,
                    paramObject.fallRiskNorm?.parts,
                    paramObject.value,
                    paramObject.units
                )
                val previousScoreColor =
                    getNormUi(
                        paramObject.norm?.parts,
                        paramObject.fallRiskNorm?.parts,
                        item.previousValue,
                        paramObject.units
                    )
                val value = paramObject.value
                // A null value hides the bar and skips all score text, but the trend text and
                // parameter name below are still set.
                if (value == null) {
                    binding.normBar.visibility = View.GONE
                } else {
                    binding.normBar.visibility = View.VISIBLE
                    // The conversion returns a value and unit pair; a null unit leaves trendUnit
                    // empty.
                    val (convertValue, converUnit) = shouldConvertToImperialSystem(
                        paramObject.units,
                        value.toFloat()
                    )

                    val xPositionValue = ArrayList<Triple<Float, Float, Int>>()

                    xPositionValue.addAll(nunB.barValuesAndColorFromLowToHigh)

                    val scoreColor = nunB.valueColor

                    //point current  score, clamped to the bar's range
                    var actualPosition = convertValue
                    // The marker position is clamped to the span from the first segment's start to
                    // the last segment's end. For example, with a bar from 0.4 to 1.6, a value of
                    // 1.9 sits at 1.6, while the text still shows 1.9. An empty segment list means
                    // no clamping.
                    if (nunB.barValuesAndColorFromLowToHigh.isNotEmpty()) {
                        if (convertValue < nunB.barValuesAndColorFromLowToHigh.first().first)
                            actualPosition =
                                nunB.barValuesAndColorFromLowToHigh.first().first
                        else if (convertValue > nunB.barValuesAndColorFromLowToHigh.last().second) {
                            actualPosition = nunB.barValuesAndColorFromLowToHigh.last().second
                        }
                    }

                    // Both the current and previous score texts use the pattern looked up from
                    // paramName, so they show the same number of decimals.
                    val decimalPattern = GaitParam.getDecimalPatternByKey(item.paramName)
                    binding.currentScoreText.text = formatFloatNumber(
                        convertValue,
                        pattern = decimalPattern.pattern
                    )

                    //point previous score
                    item.previousValue?.let {
                        val (prevConverValue, _) = shouldConvertToImperialSystem(
                            paramObject.units,
                            it.toFloat()
                        )

                        binding.previousScoreText.text = formatFloatNumber(
                            prevConverValue,
                            pattern = decimalPattern.pattern
                        )
                    } ?: run {
                        // With no previous value, the previous-score layout is hidden here, and
                        // applyCurrentScoreTranslation hides it again along with the hollow
                        // circle.
                        binding.previousScoreLayout.hide()
                    }

                    ViewCompat.setBackgroundTintList(
                        binding.currentScoreText,
                        CelloApplication.getColorStateList(scoreColor)
                    )

                    binding.previousScoreText.apply {
                        ViewCompat.setBackgroundTintList(
                            this,
                            CelloApplication.getColorStateList(previousScoreColor.valueColor)
                        )
                        setTextColor(CelloApplication.getColor(previousScoreColor.valueColor))
                    }
                    // The hollow circle is tinted with the previous value's color and the filled
                    // circle with the current value's color.
                    binding.hollowCircle.setTintColor(previousScoreColor.valueColor)

                    // The bar gets the segments and the clamped position, not the raw value, so
                    // the marker stays inside the drawn range.
                    binding.normBar.addParameters(
                        xPositionValue,
                        actualPosition,
                        ViewUtil.dpToPx(65, context),
                        ViewUtil.dpToPx(55, context)
                    )

                    // Placement is deferred with post so that the width of currentScoreText, which
                    // calculatePositionOnX receives, is read after the row has been laid out
                    // rather than during bind.
                    binding.currentScoreText.post {
                        positionCurrentScore(
                            binding,
                            actualPosition,
                            item,
                            paramObject,
                            nunB,
                            scoreColor
                        )
                    }
                    binding.filledCircle.setTintColor(scoreColor)

                    // previousValueDate is in seconds and is multiplied by 1000 for the
                    // millisecond date formatter; for example, 90 becomes 90000.
                    item.previousValueDate?.let {
                        binding.hollowCircle.text =
                            DateUtility.getLongDateAsString(
                                it.toLong() * 1000,
                                "MMMM dd, yyyy | hh:mm a |"
                            )
                    }
                    binding.trendUnit.text = if (converUnit != null) {
                        converUnit
                    } else {
                        ""
                    }
                }

                binding.trendText.text = item.text
                binding.paramName.text = paramObject.displayName
            }
            if (item.isClickable) {
                binding.root.setOnClickListener {
                    onItemClick.invoke(item)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }


    }

    /**
     * This is the last step of the placement chain; the previous-score layout and the hollow
     * circle are shown only after their translationX has been set.
     */
    private fun applyPreviousScoreTranslation(
        binding: SummaryParamNormRowForInsightBinding,
        color: Int,
        x: Float
    ) {
        binding.previousScoreLayout.translationX = x
        binding.previousScoreText.setTintColor(color)
        binding.previousScoreLayout.show()
        binding.hollowCircle.show()
    }

    /**
     * The width of previousScoreLayout is passed so that calculatePositionOnX can offset the label
     * for its own size.
     */
    private fun positionPreviousScore(binding: SummaryParamNormRowForInsightBinding, x: Float, color: Int) {
        binding.normBar.calculatePositionOnX(
            binding.previousScoreLayout.width,
            x
        ) { translationX ->
            applyPreviousScoreTranslation(binding, color, translationX)
        }
    }

    /**
     * This moves and shows the current-score label, then starts placing the previous score, so the
     * previous marker is always positioned after the current one.
     */
    private fun applyCurrentScoreTranslation(
        binding: SummaryParamNormRowForInsightBinding,
        item: InsightCardUI,
        paramObject: ParamObject,
        normUi: SummaryNormUI,
        x: Float,
        color: Int,
    ) {
        binding.currentScoreLayout.translationX = x
        binding.currentScoreLayout.show()

        // The previous value is converted and clamped by the same rule as the current one in bind,
        // then posted again so that previousScoreLayout's width is measured before use.
        item.previousValue?.let { previousValue ->
            val (prevConverValue, _) = shouldConvertToImperialSystem(
                paramObject.units,
                previousValue.toFloat()
            )

            // previous score position, clamped to the bar's range
            (
                    if (normUi.barValuesAndColorFromLowToHigh.isNotEmpty() &&
                        (prevConverValue) < normUi.barValuesAndColorFromLowToHigh.first().first
                    ) {
                        normUi.barValuesAndColorFromLowToHigh.first().first
                    } else if (normUi.barValuesAndColorFromLowToHigh.isNotEmpty() &&
                        (prevConverValue) > normUi.barValuesAndColorFromLowToHigh.last().second
                    )
                        normUi.barValuesAndColorFromLowToHigh.last().second
                    else prevConverValue).let {
                binding.previousScoreText.post {
                    positionPreviousScore(binding, it, color)
                }
            }
        } ?: run {
            // Without a previous value, both the label and its hollow circle are hidden, so a
            // recycled row shows no previous marker.
            binding.previousScoreLayout.hide()
            binding.hollowCircle.hide()
        }

    }

    /**
     * This is the first step of the chain started from bind; calculatePositionOnX reports the
     * computed x through its callback, which then applies the translation.
     */
    private fun positionCurrentScore(
        binding: SummaryParamNormRowForInsightBinding,
        actualPosition: Float,
        item: InsightCardUI,
        paramObject: ParamObject,
        normUi: SummaryNormUI,
        color: Int
    ) {
        binding.normBar.calculatePositionOnX(
            binding.currentScoreText.width,
            actualPosition
        ) { x ->
            applyCurrentScoreTranslation(binding, item, paramObject, normUi, x, color)
        }
    }

    inner class TrendViewHolder(private val binding: TrendItemBinding) :
        ViewHolder(binding.root) {

        /**
         * This holder serves trend, walk trend, fall risk, walk fall risk, info, education and
         * unrecognised card types; item.icon is used as a drawable resource id.
         */
        fun bind(item: InsightCardUI) {
            binding.trendImage.setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, item.icon, null)
            )
            binding.trendText.text = item.text
            binding.trendArrow.visibility = if (item.isClickable) View.VISIBLE else View.GONE
            if (item.isClickable) {
                binding.root.setOnClickListener {
                    onItemClick.invoke(item)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }

    inner class HeaderViewHolder(private val binding: SummaryHeaderViewBinding) :
        ViewHolder(binding.root) {

        fun bind(data: String) {
            binding.title.text = data
        }
    }

    inner class HeaderWithDataViewHolder(private val binding: SummaryHeaderViewBinding) :
        ViewHolder(binding.root) {

        /**
         * The learn-more link is shown only when learnMore is non-null, and a tap passes the title
         * and link text as a pair. If onShowInfoClick was not supplied, the tap does nothing.
         */
        fun bind(data: HighlightSection) {
            binding.title.text = data.displayName
            if (data.learnMore != null) {
                binding.learnMore.visibility = View.VISIBLE
                binding.learnMore.setOnClickListener {
                    onShowInfoClick?.invoke(Pair(data.displayName, data.learnMore))
                }
            } else {
                binding.learnMore.visibility = View.GONE
                binding.learnMore.setOnClickListener(null)
            }
        }
    }
}
