/*
 * Shows a clinician's deep dive screen for one patient, with either walk score data or fall risk
 * data, chosen by the DEEP_DIVE_TYPE extra. getIntentForDeepDive builds the launching intent.
 * onCreate inflates the binding before it registers the matching LiveData observer from
 * ClinicianPatientViewModel, because every handler writes to binding. Each observer toggles the
 * loading bar on LOADING, SUCCESS and ERROR and, on a success with data, hands the payload to
 * initWalk or fallRiskComponentUiHandler. Those methods reveal the matching layout, fill the score
 * or risk views, and feed ParamObject rows to a GaitLabReportAdapter in a RecyclerView.
 */
package com.lorvorix.clinician.fragment

import com.lorvorix.utils.TextUtil.setTextAndShow
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.ClinicianUtil.getLastScoreIndicators
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.data2.domain.summary.Norm
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.data2.entities.EvalScoreType
import com.lorvorix.data2.entities.FallRiskIndicatorMetaData
import com.lorvorix.data2.entities.FallRiskScore
import com.lorvorix.data2.entities.PatientFallRiskViewOut
import com.lorvorix.retrofit.Status
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryUseCase
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportAdapter
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TextUtil
import com.lorvorix.utils.ViewUtil
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralvino.android.ColorIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds
import com.ralvino.android.LayoutIds
import com.ralvino.android.databinding.DeepDiveBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ClinicianDeepDiveActivity : Hilt_ClinicianDeepDiveActivity() {
    /**
     * The view model is scoped to this activity, so its LiveData outlives a configuration change,
     * while the observers are registered again in each onCreate.
     */
    private val viewModel: ClinicianPatientViewModel by viewModels()

    /**
     * Assigned in onCreate before any observer or click listener is set up; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DeepDiveBinding

    companion object {
        /**
         * Extra key read in onCreate: the value "FALL_RISK" selects the fall risk screen and any
         * other value selects the walk screen.
         */
        const val DEEP_DIVE_TYPE = "DEEP_DIVE_TYPE"

        /**
         * Used as the log tag when initWalk gets no gait params.
         */
        val TAG: String = ClinicianDeepDiveActivity::class.java.simpleName
        /**
         * Callers pass the deep dive type plus the patient and clinic identifiers and names.
         * perceptionUuid defaults to null, and the PERCEPTION_UUID extra is then put with a null
         * value.
         */
        fun getIntentForDeepDive(context: Context,
                                 type: String,
                                 patientUUID: String, clinicUUID: String,
                                 patientFirstName: String,patientLastName: String,perceptionUuid:String?=null): Intent {
            // intent for this activity that already carries the deep dive type
            return ExtraIntents.intentWithExtra(context, ClinicianDeepDiveActivity::class.java,
                    DEEP_DIVE_TYPE, type)
                .apply {
                    // This class never reads these keys back, so the exact strings are what any
                    // reader of this intent depends on.
                    putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
                    putExtra("CLINIC_UUID_FOR_INTENT", clinicUUID)
                    putExtra("PATIENT_FIRST_NAME", patientFirstName)
                    putExtra("PATIENT_LAST_NAME", patientLastName)
                    putExtra("PERCEPTION_UUID", perceptionUuid)
                }


        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and setting the content view come first, because the back button and both
        // observation paths write through binding.
        binding = DeepDiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }

        // The deep dive type picks the screen:
        // FALL_RISK opens the fall risk deep dive, any other type opens the walk deep dive,
        // without a type nothing is loaded
        intent.getStringExtra(DEEP_DIVE_TYPE)?.let { deepDiveType ->
            when (deepDiveType) {
                "FALL_RISK" -> {
                    fallRiskDataObservation()
                }
                else -> {
                    walkDataFetchObservation()
                }
            }
        }

    }

    /**
     * Registers the observer on summaryData and then starts fetchWalkSummaryData. A null response
     * is ignored, and a SUCCESS without data is handled like ERROR.
     */
    private fun walkDataFetchObservation() {
        viewModel.summaryData.observe(this) { response ->
            response?.let {
                when (it.status) {
                    Status.LOADING -> {
                        ViewUtil.show(binding.loadingBar)
                    }
                    Status.SUCCESS -> {
                        ViewUtil.hide(binding.loadingBar)
                        it.data?.let { summaryData ->
                            initWalk(summaryData)
                        } ?: run {
                            // The loading bar is already hidden at this point, so a success
                            // without data ends the same way as an error.
                            showSnackbarMessage("Something went wrong")
                        }
                    }
                    Status.ERROR -> {
                        ViewUtil.hide(binding.loadingBar)
                        showSnackbarMessage("Something went wrong")
                    }
                }
            }
        }
        viewModel.fetchWalkSummaryData()
    }

    /**
     * Fills the walk layout from one SummaryDataUI: date, measurement type, score and unit,
     * progress ring, extra metadata rows and the sectioned gait parameter list.
     */
    private fun initWalk(summaryData: SummaryDataUI) {

        binding.walkDeepDiveLayout.visibility = View.VISIBLE

        binding.titleToolBar.text = "Walk score data"

        summaryData.perceiveTime?.let {
            // perceiveTime is multiplied by 1000, which treats it as seconds. For example,
            // 1700000000 becomes 1700000000000 before formatting as "MMM dd, yyyy".
            binding.date.text = DateUtility.getLongDateWithoutTimezoneAsString(it.toLong() * 1000, "MMM dd, yyyy")
        }

        binding.measurementType.setTextAndShow(summaryData.metaData?.measurementType)

        ViewUtil.show(binding.root)

        // With a score, the value is formatted and shown with its unit, and the degree view is
        // visible only when isRomActivity is true. Without a score, the whole score layout is
        // hidden.
        summaryData.metaData?.score?.let {
            val scoreValue = it.toFloat()
            binding.degreeView.visibility = if (summaryData.isRomActivity) View.VISIBLE else View.GONE
            binding.score.setTextAndShow(SummaryViewModel.formatFloatNumber(scoreValue))
            binding.unit.setTextAndShow(summaryData.metaData.unit)

            ViewUtil.show(binding.scoreLayout)
        } ?: run {
            ViewUtil.hide(binding.scoreLayout)
        }

        // The ring is reset to 0 and then animated clockwise to the score truncated to an Int, so
        // 72.9 shows as 72. The track uses the progress color at 50% opacity and the indicator
        // uses the full color.
        if (summaryData.metaData?.isProgress == true) {
            binding.progressIndicator.visibility = View.VISIBLE
            binding.progressIndicator.progress = 0
            binding.progressIndicator.indicatorDirection = CircularProgressIndicator.INDICATOR_DIRECTION_CLOCKWISE
            binding.progressIndicator.showAnimationBehavior = BaseProgressIndicator.SHOW_INWARD

            binding.progressIndicator.setProgressCompat(summaryData.metaData?.score?.toFloat()?.toInt() ?: 0, true)

            binding.progressIndicator.trackColor = SummaryViewModel.getColorWith50Opacity(CelloApplication.getColor(summaryData.metaData.progressColor))
            binding.progressIndicator.setIndicatorColor(
                CelloApplication.getColor(summaryData.metaData.progressColor)
            )
        } else {
            // Without isProgress, the indicator is still made visible with only its track colored,
            // falling back to cello_black when no progress color is set.
            binding.progressIndicator.visibility = View.VISIBLE
            binding.progressIndicator.trackColor = CelloApplication.getColor(summaryData.metaData?.progressColor ?: ColorIds.cello_black)
        }

        // Rows are rebuilt from scratch: old rows are removed, and then one row is inflated per
        // pair, with first as value and second as unit. A null list hides the container, and an
        // empty list leaves it shown but empty.
        summaryData.metaData?.additionalMetaData?.let {
            binding.metaData.removeAllViews()
            it.forEach { pair ->
                val row =
                    LayoutInflater.from(this)
                        .inflate(LayoutIds.summary_additional_meta_data_row, null)
                row.findViewById<TextView>(ViewIds.value).run { text = pair.first }
                row.findViewById<TextView>(ViewIds.unit).run { text = pair.second }
                binding.metaData.addView(row)
            }

        } ?: run {
            ViewUtil.hide(binding.metaData)
        }



        // Keeps params that have a non-empty norm or fall risk norm and a non-null value, ordered
        // by getSortUIKey. They are then grouped into sections and passed with the history data.
        // Only a null param map reaches the log branch; if every entry is filtered out, an empty
        // adapter is still set.
        summaryData.param?.values?.filter {
            it.norm?.parts.isNullOrEmpty().not() || it.fallRiskNorm?.parts.isNullOrEmpty().not() }
            ?.filter { it.value != null }?.sortedBy { it.getSortUIKey() }
            ?.let {
                val adapter = GaitLabReportAdapter(SummaryUseCase.getWalkParamWithSections(it.toList()), historyMetaData = summaryData.historyData)
                binding.recycleView.adapter = adapter
                binding.recycleView.layoutManager = LinearLayoutManager(this)

            } ?: run {
            CelloLog.e(TAG, "couldn't get the gait params")
        }

    }

    /**
     * Only observes patientFallRiskResponse and starts no request itself, so the screen fills only
     * when the view model publishes a value. The status handling mirrors the walk path.
     */
    private fun fallRiskDataObservation() {
        viewModel.patientFallRiskResponse.observe(this) { response ->
            response?.let {
                when (it.status) {
                    Status.LOADING -> {
                        ViewUtil.show(binding.loadingBar)
                    }
                    Status.SUCCESS -> {
                        ViewUtil.hide(binding.loadingBar)
                        it.data?.let { patientFallRiskData ->
                            fallRiskComponentUiHandler(patientFallRiskData)

                        } ?: run {
                            showSnackbarMessage("Something went wrong")
                        }
                    }
                    Status.ERROR -> {
                        ViewUtil.hide(binding.loadingBar)
                        showSnackbarMessage("Something went wrong")
                    }
                }
            }
        }
    }



    // Shows the latest score when its confidence reaches the threshold,
    // otherwise the older high confidence score together with the outdated card
    private fun fallRiskComponentUiHandler(fallRiskData: PatientFallRiskViewOut) {
        with(binding.fallRiskLayout) {

            // The title stays hidden on every path. With no lastScore, nothing else is filled in.
            ViewUtil.hide(title)

            fallRiskData.lastScore?.let {
                // The check is inclusive: with a threshold of 0.7, a confidence of 0.7 shows the
                // latest score, while 0.69 takes the fallback. If the fallback has no outdated
                // high confidence score, nothing is shown.
                if (it.confidence >= fallRiskData.minimalThresholdValue) {
                    initFallRisk(fallRiskLastScore = it, fallRiskData.indicatorsMetaDataDictionary)
                }  else { //the latest score is below the confidence threshold, fall back to an older high confidence score
                    // oldScore.timestamp is scaled from seconds to milliseconds for Date and
                    // formatted into the outdated card subtitle. The card is shown only on this
                    // fallback path.
                    fallRiskData.outdatedHighConfidenceScore?.let { oldScore ->

                        binding.fallRiskLayout.outdatedDescription.text = CelloApplication.getString(StringResourceIds.outdated_card_subtitle_text, DateUtility.getDateAsString(Date(oldScore.timestamp * 1000), "MMM dd, yyyy"))
                        ViewUtil.show(binding.fallRiskLayout.outdatedCard)

                        initFallRisk(oldScore, fallRiskData.indicatorsMetaDataDictionary)

                    }
                }
            }



        }
    }

    
    /**
     * Switches the fall risk area from the chart and empty state to the component view and sets
     * the toolbar title. It greys all four risk levels, highlights the one matching evalScore, and
     * then builds the contributors list from the score's indicators.
     */
    @SuppressLint("SetTextI18n")
    private fun initFallRisk(fallRiskLastScore: FallRiskScore, indicatorsMetaDataDictionary : Map<String ,FallRiskIndicatorMetaData>?) {
        ViewUtil.hide(binding.fallRiskLayout.fallRiskChart.root)
        ViewUtil.show(binding.fallRiskLayout.fallRiskComponent.fallRiskComponentView)
        ViewUtil.hide(binding.fallRiskLayout.fallRiskComponent.fallRiskComponentEmptyView)
        ViewUtil.show(binding.fallRiskLayout.fallRiskContentLayout)
        ViewUtil.show(binding.fallRiskDeepDiveLayout)
        binding.titleToolBar.text = "Fall risk data"


        with(binding.fallRiskLayout) {
            // Must run before the evalScore branch below. It greys every level, so a highlight
            // from an earlier emission does not stay when this runs again.
            initFallRiskWidget()
            fallRiskComponent.run {
                ViewUtil.hide(fallRiskDeepDive)
                // timestamp to date
                fallRiskDate.text = DateUtility.getLongDateWithoutTimezoneAsString(fallRiskLastScore.timestamp * 1000, "MMM dd, yyyy")

                // Both the date text and the heading receive the timestamp in milliseconds.
                // TODAY'S SCORE appears only when that moment falls on today's date.
                fallRiskDateTitle.text = if (DateUtility.isDateTodayDate(fallRiskLastScore.timestamp*1000)) "TODAY'S SCORE" else "LATEST SCORE"

                // eval_score to risk
                fallRiskLastScore.evalScore.let { evalScoreType ->
                    when {
                        // evalScore is compared with each EvalScoreType's score. A value that
                        // matches none leaves every level grey and fallRiskTitle unchanged.
                        evalScoreType == EvalScoreType.LOW.score -> {
                            fallRiskLow.setColorFilter(CelloApplication.getColor(ColorIds.green))
                            fallRiskLowText.setTextColor(CelloApplication.getColor(ColorIds.green))
                            fallRiskTitle.text = viewModel.patientFirstName + " is considered to be at a Low fall risk."
                        }
                        evalScoreType == EvalScoreType.MEDIUM.score -> {
                            fallRiskMedium.setColorFilter(CelloApplication.getColor(ColorIds.fine))
                            fallRiskMediumText.setTextColor(CelloApplication.getColor(ColorIds.fine))
                            fallRiskTitle.text = viewModel.patientFirstName + " is considered to be at a Medium fall risk."
                        }
                        evalScoreType == EvalScoreType.HIGH.score -> {
                            fallRiskHigh.setColorFilter(CelloApplication.getColor(ColorIds.red))
                            fallRiskHighText.setTextColor(CelloApplication.getColor(ColorIds.red))
                            fallRiskTitle.text = viewModel.patientFirstName + " is considered to be at a High fall risk."
                        }
                        evalScoreType == EvalScoreType.VERY_HIGH.score -> {
                            fallRiskVeryHigh.setColorFilter(CelloApplication.getColor(ColorIds.dark_red))
                            fallRiskVeryHighText.setTextColor(CelloApplication.getColor(ColorIds.dark_red))
                            fallRiskTitle.text = viewModel.patientFirstName + " is considered to be at a Very High fall risk."
                        }
                    }
                }

                info.setOnClickListener {
                    // The info button opens FallRiskInfoBottomSheetFragment through the activity's
                    // fragment manager.
                    NavigationUtil.showDialogFragment(FallRiskInfoBottomSheetFragment.newInstance(),FallRiskInfoBottomSheetFragment.tag,supportFragmentManager)
                }
            }
        }



        // Each indicator is looked up in the metadata map by its activity. Missing metadata gives
        // an empty category, the activity as display name, and null parts, units and sort key.
        // norm and fallRiskNorm get the same parts, so the filter below effectively tests one set.
        val list = fallRiskLastScore.getLastScoreIndicators()
            ?.map { fallRiskIndicator ->
                val metaData = indicatorsMetaDataDictionary?.get(fallRiskIndicator.activity)
                ParamObject(category = metaData?.fallRiskCategory ?:"",
                    key = fallRiskIndicator.activity,
                    displayName = metaData?.displayName?: fallRiskIndicator.activity,
                    norm = Norm(parts = metaData?.norms?.parts),
                    units = metaData?.units,
                    value = fallRiskIndicator.value,
                    fallRiskNorm = Norm(parts = metaData?.norms?.parts),
                    sortKey = metaData?.sortKey,
                    timestamp = fallRiskIndicator.stringDate,
                    fallComment = fallRiskIndicator.fallComment

                )
            }

        // A null indicator list leaves the header and the fall risk list untouched.
        list?.let {
            // the "fall" indicator is always kept, the others need a norm and a value
            val localParams = it.filter { t -> t.key == "fall" ||
                        ((t.norm?.parts.isNullOrEmpty().not() || t.fallRiskNorm?.parts.isNullOrEmpty().not())
                        && t.value != null) }

            // The header string is filled with the patient's first name taken from the view model.
            binding.headerText.setTextAndShow(CelloApplication.getString(StringResourceIds.top_5_contributors_title,viewModel.patientFirstName))
            // Unlike the walk list, these rows are not sorted or sectioned and carry no history
            // data. They keep the order returned by getLastScoreIndicators.
            binding.recycleViewFallRisk.adapter = GaitLabReportAdapter(localParams.toList())
            binding.recycleViewFallRisk.layoutManager = LinearLayoutManager(this)
        }


    }

    /**
     * Sets all four risk icons to unit_lost and their labels to lines_and_disabled. initFallRisk
     * then overrides this neutral state for exactly one matching level.
     */
    private fun initFallRiskWidget(){


        with(binding.fallRiskLayout.fallRiskComponent) {

            fallRiskLow.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))
            fallRiskMedium.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))
            fallRiskHigh.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))
            fallRiskVeryHigh.setColorFilter(CelloApplication.getColor(ColorIds.unit_lost))

            fallRiskLowText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
            fallRiskMediumText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
            fallRiskHighText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
            fallRiskVeryHighText.setTextColor(CelloApplication.getColor(ColorIds.lines_and_disabled))
        }
    }


}
