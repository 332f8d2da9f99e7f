/*
 * Fills the summary screen's bound views from a SummaryDataUI or a map of TUG phase durations, and
 * turns parameter lists into lists broken up by section headers. The metadata, patient-metadata
 * and toolbar handlers each show the score or an unavailable placeholder, then all three hand off
 * to progressIndicatorUiHandler to set up the circular indicator. The tugBreakdownHandler path
 * formats each phase duration through getTugSpannableText. The only state the class keeps is the
 * Context, which is used to inflate the extra metadata rows. The companion functions need no
 * instance and produce data for a list adapter that mixes String headers with ParamObject rows.
 */
package com.lorvorix.summary.newSummary

import com.lorvorix.utils.TextUtil.setTextAndShow
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lorvorix.CelloApplication
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.data2.domain.summary.TugBreakdown
import com.lorvorix.utils.TextUtil
import com.lorvorix.utils.ViewUtil
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralvino.android.R
import com.ralvino.android.databinding.SummaryBreakdownViewBinding
import com.ralvino.android.databinding.MetaDataBinding as SummaryMetaDataBinding
import com.ralvino.android.databinding.PatientSummaryMetaDataBinding
import com.ralvino.android.databinding.SummaryToolbarScoreViewBinding

class SummaryUseCase(private val context: Context) {

    @SuppressLint("SetTextI18n")
    fun tugBreakdownHandler(binding: SummaryBreakdownViewBinding, data: Map<String, Float>?) {
        // A map with fewer than two entries leaves the breakdown untouched, and it stays hidden
        // because ViewUtil.show at the end is never reached.
        if (data.isNullOrEmpty() || data.size < 2) return

        // Each of the six phases follows the same rule: a missing key or a value of exactly 0
        // shows "N/A", and any other value shows a formatted number with a small seconds suffix.
        data[TugBreakdown.TUG_STANDING.key].let { standingStepDuration ->
            binding.tugStanding.text = if (standingStepDuration == null || standingStepDuration == 0F) "N/A" else {
                getTugSpannableText(SummaryViewModel.formatFloatNumber(standingStepDuration))
            }
        }

        data[TugBreakdown.TUG_FORWARD.key].let { forwardDuration->
            binding.tugForward.text = if (forwardDuration == null || forwardDuration == 0F) "N/A"
            else {
                getTugSpannableText(SummaryViewModel.formatFloatNumber(forwardDuration))
            }
        }

        data[TugBreakdown.TUG_TURNING.key].let { turningDuration ->
            binding.tugTurning.text = if (turningDuration == null || turningDuration == 0F) "N/A"
            else {
                getTugSpannableText(SummaryViewModel.formatFloatNumber(turningDuration))
            }
        }

        data[TugBreakdown.TUG_BACKWARD.key].let { backwardDuration ->
            binding.tugBackward.text = if (backwardDuration == null || backwardDuration == 0F) "N/A"
            else {
                getTugSpannableText(SummaryViewModel.formatFloatNumber(backwardDuration))
            }
        }

        data[TugBreakdown.TUG_TURNING_TO_CHAIR.key].let { turningToChairDuration ->
            binding.tugTurningToChair.text = if (turningToChairDuration == null || turningToChairDuration == 0F) "N/A"
            else {
                getTugSpannableText(SummaryViewModel.formatFloatNumber(turningToChairDuration))
            }
        }

        data[TugBreakdown.TUG_SITTING.key].let { sittingStepDuration ->
            binding.tugSitting.text = if (sittingStepDuration == null || sittingStepDuration == 0F) "N/A"
            else {
                getTugSpannableText(SummaryViewModel.formatFloatNumber(sittingStepDuration))
            }
        }

        ViewUtil.show(binding.root)
    }

    /**
     * Appends " s" and scales only the last character to 75%. For "3.2" the text is "3.2 s" with
     * length 5, so the span covers index 4 to 5, which is just the "s".
     */
    private fun getTugSpannableText(text: String) =
        SpannableString("$text s").let { spannableText ->
            var length = spannableText.length
            spannableText.setSpan(RelativeSizeSpan(0.75f), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText
        }

    /**
     * Either animates the indicator to the score in the metaData's color, or shows it as a bare
     * track when isProgress is not true.
     */
    private fun progressIndicatorUiHandler(progressIndicator: CircularProgressIndicator, dataUI: SummaryDataUI) {
        if (dataUI.metaData?.isProgress == true) {
            progressIndicator.visibility = View.VISIBLE
            progressIndicator.progress = 0
            progressIndicator.indicatorDirection = CircularProgressIndicator.INDICATOR_DIRECTION_CLOCKWISE
            progressIndicator.showAnimationBehavior = BaseProgressIndicator.SHOW_INWARD
            // The score is cut down with toInt, so 72.9 shows as 72, and a null score animates to
            // 0.
            progressIndicator.setProgressCompat(dataUI.metaData?.score?.toInt() ?: 0, true)

            // The !! here is only reached when isProgress is true, and that needs metaData to be
            // non-null. The track uses the indicator color after it passes through
            // getColorWith50Opacity.
            val indicatorTrackColor = SummaryViewModel.getColorWith50Opacity(CelloApplication.getColor(dataUI.metaData!!.progressColor))
            progressIndicator.trackColor = indicatorTrackColor
            progressIndicator.setIndicatorColor(CelloApplication.getColor(dataUI.metaData!!.progressColor))
        } else {
            // On this path the progress value is left as it was and only the track color changes.
            // It falls back to cello_black when metaData or progressColor is null.
            progressIndicator.visibility = View.VISIBLE
            progressIndicator.trackColor = CelloApplication.getColor(dataUI.metaData?.progressColor ?: R.color.cello_black)
        }
    }

    /**
     * The date is set only when showDate is true. A false value leaves dateText at whatever
     * visibility it already had.
     */
    fun metaDataUiHandler(binding: SummaryMetaDataBinding, dataUI: SummaryDataUI, showDate: Boolean, isStairs: Boolean = false ) {
        if (showDate) {
            binding.dateText.text = dataUI.metaData?.timestamp
            binding.dateText.visibility = View.VISIBLE
        }

        binding.measurementType.setTextAndShow(dataUI.metaData?.measurementType)
        ViewUtil.show(binding.root)

        // A null metaData or null score hides scoreLayout and shows the scoreUnavilable
        // placeholder instead.
        dataUI.metaData?.score?.toFloat()?.let { score ->
            if (!dataUI.isRomActivity) {
                binding.degreeView.visibility = View.GONE
            } else {
                binding.degreeView.visibility = View.VISIBLE
            }
            binding.score.setTextAndShow(SummaryViewModel.formatFloatNumber( score))
            binding.unit.setTextAndShow(dataUI.metaData?.unit)
            ViewUtil.show(binding.scoreLayout)
            ViewUtil.hide(binding.scoreUnavilable)
        } ?: run {
            ViewUtil.hide(binding.scoreLayout)
            ViewUtil.show(binding.scoreUnavilable)
        }

        progressIndicatorUiHandler(binding.progressIndicator, dataUI)

        // Rows whose first value is blank after trimming are dropped. If metaData or its list is
        // null, the container is hidden. If the filtered list is empty, the container is cleared
        // but its visibility is not changed.
        dataUI.metaData?.additionalMetaData?.filter {
            it.first.toString().trim().isNotEmpty()
        }?.let { additionalMetaData ->
            binding.additionalMetaDataContainer.removeAllViews()
            additionalMetaData.forEach { metaData ->
                val layoutInflater = LayoutInflater.from(context)
                // Each row is inflated with no parent, then added to the container one by one in
                // list order.
                val view = layoutInflater.inflate(R.layout.summary_additional_meta_data_row, null)
                view.findViewById<TextView>(R.id.value).text = metaData.first
                view.findViewById<TextView>(R.id.unit).text = metaData.second
                binding.additionalMetaDataContainer.addView(view)
            }
        } ?: run {
            ViewUtil.hide(binding.additionalMetaDataContainer)
        }

        // The pair holds a drawable resource id and the text. When fallRiskTrend is null the
        // insight container is left as it was.
        dataUI.metaData?.fallRiskTrend?.let { riskTrendData ->
            binding.insightIcon.setImageResource(riskTrendData.first)
            binding.insightText.text = riskTrendData.second
            ViewUtil.show(binding.insightTrendContainer)
        }

        // This runs after the rows are filled, so for stairs the rows are built but stay hidden.
        if (isStairs) {
            ViewUtil.hide(binding.additionalMetaDataContainer)
        }
    }

    /**
     * Works like metaDataUiHandler, but rows are not filtered for blank values and there is no
     * fall-risk insight. Here a null or empty list hides the container.
     */
    fun patientMetaDataUiHandler(binding: PatientSummaryMetaDataBinding ,dataUI: SummaryDataUI, showDate: Boolean, isStairs: Boolean = false ) {
        if (showDate) {
            binding.dateText.text = dataUI.metaData?.timestamp
            binding.dateText.visibility = View.VISIBLE
        }

        binding.measurementType.setTextAndShow(dataUI.metaData?.measurementType)
        ViewUtil.show(binding.root)

        dataUI.metaData?.score?.toFloat()?.let { score ->
            if (!dataUI.isRomActivity) {
                binding.degreeView.visibility = View.GONE
            } else {
                binding.degreeView.visibility = View.VISIBLE
            }
            binding.score.setTextAndShow(SummaryViewModel.formatFloatNumber( score))
            binding.unit.setTextAndShow(dataUI.metaData?.unit)
            ViewUtil.show(binding.scoreLayout)
            ViewUtil.hide(binding.scoreUnavilable)
        } ?: run {
            ViewUtil.hide(binding.scoreLayout)
            ViewUtil.show(binding.scoreUnavilable)
        }

        progressIndicatorUiHandler(binding.progressIndicator, dataUI)

        if (dataUI.metaData?.additionalMetaData.isNullOrEmpty()) {
            ViewUtil.hide(binding.additionalMetaDataContainer)
        } else {
            binding.additionalMetaDataContainer.removeAllViews()
            dataUI.metaData?.additionalMetaData?.forEach { metaData ->
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.summary_additional_meta_data_row, null)
                view.findViewById<TextView>(R.id.value).text = metaData.first
                view.findViewById<TextView>(R.id.unit).text = metaData.second
                binding.additionalMetaDataContainer.addView(view)
            }
        }

        if (isStairs) {
            ViewUtil.hide(binding.additionalMetaDataContainer)
        }
    }

    /**
     * Shows only the score or its unavailable view, then the progress indicator. It uses no date,
     * unit or extra rows.
     */
    fun toolBarProgressViewHandler(binding: SummaryToolbarScoreViewBinding,
                                   dataUI: SummaryDataUI) {
        ViewUtil.show(binding.root)

        dataUI.metaData?.score?.toFloat()?.let { score ->
            binding.score.setTextAndShow(SummaryViewModel.formatFloatNumber(score))
            ViewUtil.show(binding.scoreView)
            ViewUtil.hide(binding.scoreUnavailableView)
        } ?: run {
            ViewUtil.hide(binding.scoreView)
            ViewUtil.show(binding.scoreUnavailableView)
        }

        progressIndicatorUiHandler(binding.progressIndicator, dataUI)
    }

    companion object {
        /**
         * Turns the snake-case category keys into display titles, so "spatial" becomes "Spatial
         * parameters". The first four names and any unknown name are returned unchanged.
         */
        fun getCategoryTitle(categoryName: String): String {
            return when (categoryName) {
                "Questionnaires" -> "Questionnaires"
                "Fall history" -> "Fall history"
                "Gait based indicators" -> "Gait based indicators"
                "Standard tests indicators" -> "Standard tests indicators"

                "general" -> "General parameters"
                "range_of_motion" -> "Range of motion"
                "spatial" -> "Spatial parameters"
                "temporal" -> "Temporal parameters"
                else -> categoryName
            }
        }

        /**
         * groupBy keeps categories in the order they first appear. For example, items with
         * categories [temporal, spatial, temporal] give ["Temporal parameters", t1, t2, "Spatial
         * parameters", s1]. The result mixes String headers with ParamObject items, so the
         * consumer must check each element's type.
         */
        fun getWalkParamWithSections(list: List<ParamObject>): List<Any> {
            val groupedByCategory = list.groupBy { it.category }
            val finalData = mutableListOf<Any>()

            groupedByCategory.forEach { (category, categoryList) ->
                finalData.add(getCategoryTitle(category))
                finalData.addAll(categoryList)
            }
            return finalData
        }
    }

}
