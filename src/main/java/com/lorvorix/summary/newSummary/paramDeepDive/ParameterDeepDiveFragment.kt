/*
 * Shows one gait parameter in detail: its current value and, when known, a previous value as
 * markers on a coloured norm bar, plus a header image, title and subtitle. Each InsightCardUI
 * event from the shared SummaryViewModel's paramData drives uiHandler. uiHandler fills in texts
 * and colours, loads the bar segments, then posts the marker placement so that it runs after the
 * views are measured. Placement is chained: the current-score marker is positioned first, and only
 * its callback clamps and positions the previous-score marker. Both markers get their X offset
 * from normBar.calculatePositionOnX.
 */
package com.lorvorix.summary.newSummary.paramDeepDive

import com.lorvorix.utils.DrawableUtil.setTintColor
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.data2.domain.summary.GaitParam
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.summary.newSummary.InsightCardUI
import com.lorvorix.summary.newSummary.SummaryNormUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.DrawableUtil
import com.lorvorix.utils.Event
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.ParameterDeepDiveBinding as FragmentParameterDeepDiveBinding
import com.ralvino.android.databinding.SummaryParamNormRowForInsightBinding
import kotlin.jvm.internal.Ref

/**
 * Binds the parameter deep-dive layout through BaseFragment, whose binding is read in
 * onViewCreated and uiHandler.
 */
class ParameterDeepDiveFragment :
    BaseFragment<FragmentParameterDeepDiveBinding>(FragmentParameterDeepDiveBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment reads the same paramData and summaryData as the
     * other screens of that activity.
     */
    val viewModel by activityViewModels<SummaryViewModel>()

    /**
     * Runs from a post on currentScoreText, so the text's measured width is passed as the marker
     * width; markerPosition holds the converted current value, already clamped to the bar.
     */
    private fun positionCurrentScoreBar(
        normView: SummaryParamNormRowForInsightBinding,
        markerPosition: Ref.FloatRef,
        item: InsightCardUI,
        param: ParamObject,
        normUi: SummaryNormUI,
        valueColor: Int
    ) {
        normView.normBar.calculatePositionOnX(
            normView.currentScoreText.width,
            markerPosition.element
        ) { positionX ->
            onCurrentScorePositioned(normView, item, param, normUi, valueColor, positionX)
        }
    }

    /**
     * Receives the current marker's X offset and shows that marker. It then either schedules the
     * previous marker or, when there is no previous value, hides the previous layout and the
     * hollow circle.
     */
    private fun onCurrentScorePositioned(
        normView: SummaryParamNormRowForInsightBinding,
        item: InsightCardUI,
        param: ParamObject,
        normUi: SummaryNormUI,
        valueColor: Int,
        positionX: Float
    ) {
        normView.currentScoreLayout.translationX = positionX

        ViewUtil.show(normView.currentScoreLayout)

        val previousValue = item.previousValue

        if (previousValue != null) {
            // The previous value goes through the same unit conversion as the current one, so both
            // markers sit on one scale.
            val unitConversionResult =
                SummaryViewModel.shouldConvertToImperialSystem(param.units, previousValue.toFloat())

            // Clamped against the first segment's start and the last segment's end; with segments
            // spanning 0.4 to 1.6, a value of 0.2 is placed at 0.4 and 1.9 at 1.6. An empty
            // segment list skips clamping.
            var previousValueAsFloat = unitConversionResult.first.toFloat()

            // Keep the previous-score marker within the bar's range
            if (normUi.barValuesAndColorFromLowToHigh.isNotEmpty() && previousValueAsFloat < normUi.barValuesAndColorFromLowToHigh.first().first.toFloat()) {
                previousValueAsFloat = normUi.barValuesAndColorFromLowToHigh.first().first.toFloat()
            } else if (normUi.barValuesAndColorFromLowToHigh.isNotEmpty() && previousValueAsFloat > normUi.barValuesAndColorFromLowToHigh.last().second.toFloat()) {
                previousValueAsFloat = normUi.barValuesAndColorFromLowToHigh.last().second.toFloat()
            }

            // Posted so previousScoreLayout is laid out before positionPreviousScoreBar reads its
            // width.
            normView.previousScoreText.post {
                positionPreviousScoreBar(
                    normView,
                    previousValueAsFloat,
                    valueColor
                )
            }
        } else {
            // The hollow circle carries the previous value's date, so it is hidden together with
            // the previous marker.
            ViewUtil.hide(normView.previousScoreLayout)
            ViewUtil.hide(normView.hollowCircle)
        }
    }

    /**
     * Last step of the chain: moves, tints and reveals the previous-score layout.
     */
    private fun onPreviousScorePositioned(
        normView: SummaryParamNormRowForInsightBinding,
        positionX: Float,
        color: Int
    ) {
        normView.previousScoreLayout.translationX = positionX
        normView.previousScoreText.setTintColor(color)
        ViewUtil.show(normView.previousScoreLayout)
    }

    private fun positionPreviousScoreBar(
        normView: SummaryParamNormRowForInsightBinding,
        previousPosition: Float,
        color: Int
    ) {
        // Uses the width of the whole previousScoreLayout, not just its text, as the marker width.
        normView.normBar.calculatePositionOnX(
            normView.previousScoreLayout.width,
            previousPosition
        ) { positionX ->
            onPreviousScorePositioned(normView, positionX, color)
        }
    }

    /**
     * The nullable cast means an event without content returns here and leaves the views
     * untouched.
     */
    private fun onInsightEvent(event: Event<*>) {
        val contentIfNotHandled: InsightCardUI =
            event.contentIfNotHandled as InsightCardUI?
                ?: return

        uiHandler(contentIfNotHandled)
    }

    /**
     * Hands the click to the activity's back handling, giving the same result as the system back
     * button.
     */
    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Builds the whole screen for one insight; it runs again for each new event and overwrites
     * every text it sets.
     */
    private fun uiHandler(item: InsightCardUI) {
        val binding = super.binding

        val param = item.param
        // Norm colours for the current value; the next call evaluates the previous value against
        // the same norm parts, and its colour tints the previous marker and the hollow circle.
        val normUI = getNormUi(
            param?.norm?.parts,
            param?.fallRiskNorm?.parts,
            item.param?.value,
            item.param?.units
        )
        val previousScoreNormUI = getNormUi(
            item.param?.norm?.parts,
            item.param?.fallRiskNorm?.parts,
            item.previousValue,
            item.param?.units
        )

        // With no param, only the image lookup below runs and the header title is set to null.
        param?.let { it ->
            binding.normView.run {

                val paramObj = it

                // When the param has no value, the run branch that closes this block hides the
                // bar; the trend text and name below are still set.
                paramObj.value?.let { value ->
                    val unitConversionResult =
                        SummaryViewModel.shouldConvertToImperialSystem(
                            paramObj.units,
                            value.toFloat()
                        )

                    val barValuesAndColorFromLowToHigh =
                        normUI.barValuesAndColorFromLowToHigh.toMutableList()
                    val paramColor = normUI.valueColor

                    // Despite its name, this holds the converted current value, clamped to the
                    // bar's range; the bar and the current marker both use it.
                    val previousValue: Ref.FloatRef = Ref.FloatRef().apply {
                        element = unitConversionResult.first.toFloat()
                    }
                    // Unclamped copy used only to decide clamping: with segments from 0.4 to 1.6
                    // and a current value of 1.9, the element becomes 1.6 while the text still
                    // shows 1.9.
                    val currentValue = unitConversionResult.first.toFloat()

                    // Keep the current-score marker within the bar's range
                    if (normUI.barValuesAndColorFromLowToHigh.isNotEmpty() && currentValue < normUI.barValuesAndColorFromLowToHigh.first().first.toFloat()) {
                        previousValue.element =
                            normUI.barValuesAndColorFromLowToHigh.first().first.toFloat()
                    } else if (normUI.barValuesAndColorFromLowToHigh.isNotEmpty() && currentValue > normUI.barValuesAndColorFromLowToHigh.last().second.toFloat()) {
                        previousValue.element =
                            normUI.barValuesAndColorFromLowToHigh.last().second.toFloat()
                    }

                    // One decimal pattern formats both the current and the previous text.
                    val pattern = GaitParam.getDecimalPatternByKey(item.paramName).pattern

                    currentScoreText.text =
                        SummaryViewModel.formatFloatNumber(
                            unitConversionResult.first.toFloat(),
                            pattern = pattern
                        )

                    // The previous text shows the converted but unclamped previous value.
                    if (item.previousValue != null) {
                        val unitConversionResult =
                            SummaryViewModel.shouldConvertToImperialSystem(
                                paramObj.units,
                                item.previousValue!!.toFloat()
                            )
                        previousScoreText.text =
                            SummaryViewModel.formatFloatNumber(
                                unitConversionResult.first.toFloat(),
                                pattern = pattern
                            )
                    } else {
                        ViewUtil.hide(previousScoreLayout)
                    }

                    // The current marker takes the colour of the current value's norm zone; the
                    // previous marker takes the colour of its own zone from previousScoreNormUI.
                    ViewCompat.setBackgroundTintList(
                        currentScoreText,
                        CelloApplication.getColorStateList(paramColor)
                    )
                    ViewCompat.setBackgroundTintList(
                        previousScoreText,
                        CelloApplication.getColorStateList(previousScoreNormUI.valueColor)
                    )
                    previousScoreText.setTextColor(CelloApplication.getColor(previousScoreNormUI.valueColor))




                    hollowCircle.setTintColor(previousScoreNormUI.valueColor)

                    // The bar receives its segments and the clamped current value before any
                    // marker is placed, because marker positioning depends on them.
                    normBar.addParameters(
                        barValuesAndColorFromLowToHigh,
                        previousValue.element,
                        ViewUtil.dpToPx(65, requireActivity()),
                        ViewUtil.dpToPx(55, requireActivity())
                    )

                    // Deferred until after layout so currentScoreText has a width; this starts the
                    // chained marker placement.
                    currentScoreText.post {
                        positionCurrentScoreBar(
                            this,
                            previousValue,
                            item,
                            paramObj,
                            normUI,
                            paramColor
                        )
                    }

                    filledCircle.setTintColor(paramColor)

                    // The stored date is multiplied by 1000 before formatting, so it is read as
                    // seconds and passed on as milliseconds.
                    if (item.previousValueDate != null) {
                        hollowCircle.text =
                            DateUtility.getLongDateAsString(
                                item.previousValueDate!!.toLong() * 1000,
                                "MMMM dd, yyyy | hh:mm a |"
                            )
                    }
                    // The second item of the conversion result is the unit label; a null label is
                    // shown as empty text.
                    trendUnit.text = unitConversionResult.second ?: ""
                } ?: run { normBar.visibility = View.GONE }

                trendText.text = item.text
                paramName.text = paramObj.displayName
            }
        }
        // Returns a drawable resource id, a title and a subtitle, looked up by the current value's
        // colour, the param key and the params of the loaded summary.
        val imageDrawable1 =
            GaitParam.getParamImageByNameAndColor(normUI.valueColor, param?.key ?: "", viewModel.summaryData.value?.data?.param)

        // Each container is visible only when its string is non-null and non-empty.
        binding.titleContainer.isVisible =
            imageDrawable1.second?.isEmpty() == false

        binding.subitleContainer.isVisible = imageDrawable1.third?.isEmpty() == false

        binding.titleText.text = imageDrawable1.second
        binding.subtitleText.text = imageDrawable1.third

        // The image keeps its previous drawable when no resource id comes back.
        imageDrawable1.first?.let {
            binding.image.setImageDrawable(ResourcesCompat.getDrawable(resources, it, null))
        }

        binding.headerTitle.text = param?.displayName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.celloBack.setOnClickListener { onBackClicked(it) }

        // Removes the elevation and background of the embedded norm card and hides its divider and
        // trend arrow, so the card blends into this screen.
        binding.normView.apply {
            cardView.cardElevation = 0f
            cardView.setCardBackgroundColor(CelloApplication.getColor(ColorIds.transparent))
            ViewUtil.hide(dividerView)
            ViewUtil.hide(trendArrow)
        }

        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel.paramData.observe(viewLifecycleOwner) {
            onInsightEvent(it)
        }

        // isToolbarVisible is called only when the host is a ClinicianSummaryActivity.
        if (requireActivity() is ClinicianSummaryActivity) {
            val activity = requireActivity() as ClinicianSummaryActivity?
            activity?.isToolbarVisible()
        }
    }


}
