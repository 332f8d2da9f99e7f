/*
 * Renders one row per patient in a RecyclerView for a clinician's patient list. updateList stores
 * the list and rebinds every row. onCreateViewHolder inflates the row binding, and ViewHolder.bind
 * fills the name, label and date of birth, then rebuilds metaDataContainer from scratch. The
 * private handler methods each inflate a small binding with the adapter's context and return it.
 * bind adds these bindings in a fixed order: fall risk, walk score, active days, monitoring time
 * and protocol completion, with a divider between neighbours. fromTutorial removes the first two
 * sections.
 */
package com.lorvorix.clinician.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientOverview.ClinicianDetailsFragment
import com.lorvorix.clinician.viewmodel.ClinicianMainViewModel
import com.lorvorix.compose.ui.rtmWidget.RtmMonitoringWidget
import com.lorvorix.compose.ui.theme.green
import com.lorvorix.compose.ui.theme.linesAndDisabled
import com.lorvorix.compose.ui.theme.yellow
import com.lorvorix.data2.entities.CurrentCycle
import com.lorvorix.data2.entities.PatientFallRisk
import com.lorvorix.data2.entities.PatientInfo
import com.lorvorix.data2.entities.ProtocolCompletionUI
import com.lorvorix.data2.entities.Rtm
import com.lorvorix.data2.entities.WalkScore
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.Persistence
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ClinicianPatientRowBinding
import com.ralvino.android.databinding.DividerBinding
import com.ralvino.android.databinding.PatientActiveDaysViewBinding
import com.ralvino.android.databinding.PatientCompletionViewBinding
import com.ralvino.android.databinding.PatientMetaDataViewBinding
import com.ralvino.android.databinding.PatientMonitoringViewBinding
import com.ralvino.android.databinding.PatientProtocolViewBinding

class ClinicianPatientsAdapter(val context: Context, val fromTutorial: Boolean = false) : RecyclerView.Adapter<ClinicianPatientsAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by updateList and read by position in onBindViewHolder; starts empty, so
     * the list shows no rows until updateList is called.
     */
    private var patientList: List<PatientInfo> = ArrayList()

    /**
     * Each row click passes that row's patient here; while this is null, clicks do nothing.
     */
    var onItemClick: ((PatientInfo) -> Unit)? = null

    inner class ViewHolder(private val binding: ClinicianPatientRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(patient: PatientInfo) {
            with(binding) {
                // Holds the last name with a trailing space, or an empty string. For firstName
                // "Ann" and lastName "Lee", the name reads "Ann Lee ". With no last name it reads
                // "Ann " and with no first name " Lee ".
                val first = "${
                    if (patient.generalInfo?.patient?.lastName.isNullOrEmpty()) ""
                    else "${patient.generalInfo?.patient?.lastName} "
                }"
                // run { this } returns firstName unchanged, and orEmpty turns a null first name
                // into an empty string.
                val middle = patient.generalInfo?.patient?.firstName?.run { this }.orEmpty()

                // isTest is compared with true, so a null flag counts as not a test account.
                val isTestAccount = patient.generalInfo?.patient?.isTest == true

                // The myself flag is checked before the test flag, so a patient with both set
                // shows only "Your patient test user".
                if (patient.myself == true) {
                    userLabel.visibility = VISIBLE
                    userLabel.text = "Your patient test user"
                } else if (isTestAccount) {
                    userLabel.visibility = VISIBLE
                    userLabel.text = "Test patient"
                } else {
                    userLabel.visibility = GONE
                }

                name.text = "$middle $first"

                val dob = patient.generalInfo?.clinicalRecord?.dateOfBirth

                // Visibility is set in both branches because a recycled row may still show the
                // previous patient's date of birth.
                if (dob != null) {
                    binding.dob.visibility = VISIBLE
                    val formattedDate = DateUtility.reformatDate(dob, outputFormat = "MMM dd, yyyy")
                    binding.dob.text = "DOB: $formattedDate"
                } else {
                    binding.dob.visibility = GONE
                }

                // The listener is set again on every bind so that a recycled row reports its
                // current patient rather than an earlier one.
                itemView.setOnClickListener {
                    onItemClick?.invoke(patient)
                }

                // Recycled rows keep their old section views; without this clear, sections from
                // earlier binds would pile up.
                metaDataContainer.removeAllViews()

                // Tracks whether any section has been added yet, so that dividers go only between
                // sections and never before the first one.
                var hasData = false

                // In tutorial mode only fall risk and walk score are left out; the RTM-based
                // sections below still appear.
                if (!fromTutorial) {
                    if (patient.fallRisk != null) {
                        metaDataContainer.addView(fallRiskViewHandler(patient.fallRisk).root)
                        hasData = true
                    }

                    patient.activities?.walkScore?.let { walkScore ->
                        if (hasData) {
                            metaDataContainer.addView(dividerHandler().root)
                        }

                        metaDataContainer.addView(walkScoreViewHandler(walkScore).root)
                        hasData = true
                    }
                }

                patient.rtm?.currentCycle?.let { activeDay ->
                    if (hasData) {
                        metaDataContainer.addView(dividerHandler().root)
                    }
                    metaDataContainer.addView(activeDaysViewHandler(activeDay).root)
                    hasData = true
                }

                // Shown whenever rtm is present, even when currentCycle is null and the
                // active-days section was skipped.
                patient.rtm?.let { rtm ->
                    if (hasData) {
                        metaDataContainer.addView(dividerHandler().root)
                    }
                    metaDataContainer.addView(monitoringTimeViewHandler(rtm).root)
                    hasData = true
                }

                // The persisted flag defaults to true when it is unset. This section is always
                // added last, so hasData is not updated afterwards.
                if (Persistence.loadBoolean("CelloConfig-CelloContext-FRA_COMPLETION_WIDGETE_NABLED", true)) {
                    patient.fallRiskProtocolCompletionUiList?.let { completions ->
                        if (hasData) {
                            metaDataContainer.addView(dividerHandler().root)
                        }
                        metaDataContainer.addView(protocolCompletionViewHandler(completions).root)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only for layout params.
        val inflate = ClinicianPatientRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Lost days are the days returned by daysDiffBetweenDates for the cycle start minus the active
     * days, clamped at 0. For example, 20 and 4 give 16 lost days and a red "Lost" badge. 20 and
     * 17 give 3 lost days and a green "Done!" badge.
     */
    private fun activeDaysViewHandler(data: CurrentCycle): PatientActiveDaysViewBinding {
        val binding = PatientActiveDaysViewBinding.inflate(LayoutInflater.from(context))

        val activeDays = data.countActiveDays
        val endDate = data.start
        val totalDays = ClinicianMainViewModel.daysDiffBetweenDates(endDate)
        var lostDays = totalDays - activeDays
        if (lostDays < 0) {
            lostDays = 0
        }

        when {
            // Lost is checked first, so 15 or more lost days shows "Lost" even when active days
            // are 16 or more.
            lostDays >= 15 -> {
                val drawable = ContextCompat.getDrawable(context, DrawableResources.onestep_active_days_badge)
                drawable?.setTint(ContextCompat.getColor(context, ColorIds.red))

                binding.badge.background = drawable
                binding.badge.visibility = VISIBLE
                binding.badgeTV.text = "Lost"
                // Only the "Goal" badge carries a star icon, so the other two cases clear the
                // compound drawables.
                binding.badgeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            activeDays >= 16 -> {
                binding.badgeTV.text = "Done!"
                binding.badge.visibility = VISIBLE
                val drawable = ContextCompat.getDrawable(context, DrawableResources.onestep_active_days_badge)
                drawable?.setTint(ContextCompat.getColor(context, ColorIds.green))
                binding.badge.background = drawable
                binding.badgeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                binding.badgeTV.text = "Goal"
                binding.badge.visibility = VISIBLE
                val drawable = ContextCompat.getDrawable(context, DrawableResources.onestep_active_days_badge)
                drawable?.setTint(ContextCompat.getColor(context, ColorIds.gray))
                binding.badge.background = drawable
                val drawable1 = ContextCompat.getDrawable(context, DrawableResources.goal_star)
                binding.badgeTV.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                // This setter takes pixels, not dp.
                binding.badgeTV.compoundDrawablePadding = 10
            }
        }

        // Both counts are set before updateLines so that it draws with the new values.
        binding.patientView.activeDays = activeDays
        binding.activeDays.text = activeDays.toString()
        binding.lostDays.text = lostDays.toString()
        binding.patientView.lostDays = lostDays
        binding.patientView.updateLines()

        return binding
    }

    /**
     * A new divider is inflated on every call, without a parent, and added directly to
     * metaDataContainer.
     */
    private fun dividerHandler(): DividerBinding = DividerBinding.inflate(LayoutInflater.from(context))

    private fun fallRiskViewHandler(data: PatientFallRisk): PatientMetaDataViewBinding {
        val binding = PatientMetaDataViewBinding.inflate(LayoutInflater.from(context))
        binding.title.text = "Fall risk"
        // fallRiskColor is resolved as a color resource id through the value view's context.
        binding.value.setTextColor(binding.value.context.getColor(data.fallRiskColor))
        binding.value.text = data.fallRiskText

        return binding
    }

    private fun monitoringTimeViewHandler(data: Rtm): PatientMonitoringViewBinding {
        val binding = PatientMonitoringViewBinding.inflate(LayoutInflater.from(context))
        // Read from persistence with a default of 3 and passed to the widget as its unit count.
        val maxUnits = Persistence.loadInt("CPT_CODE_8081_MAX_UNITS", 3)

        val lastSyncTime = data.lastRtmEvents?.meeting
        // When there is no last meeting, the row is treated as outside the current month and takes
        // the yellow colors.
        val isWithinSameMonth: Boolean =
            if (null == lastSyncTime) false else ClinicianMainViewModel.inTheSameMonth(lastSyncTime)

        val unitColor: Color
        val progressColor: Color
        // Outside the month both colors are yellow. Within the month, units are green and progress
        // uses linesAndDisabled.
        if (!isWithinSameMonth) {
            unitColor = yellow
            progressColor = yellow
        } else {
            unitColor = green
            progressColor = linesAndDisabled
        }

        binding.rtmWidget.setContent {
            // A null monitored time is shown as 0 seconds, and the value is converted with toInt.
            val monitoredTimeInSec = (data.monitorTimeInSeconds ?: 0).toInt()
            val size = 28.dp
            val padding = 5.dp
            RtmMonitoringWidget(
                timeInSeconds = monitoredTimeInSec,
                unitsCount = maxUnits,
                startColor = progressColor,
                endColor = unitColor,
                timeUnitWidth = size,
                progressHeightDifference = padding
            )
        }

        return binding
    }

    private fun protocolCompletionViewHandler(data: ArrayList<ProtocolCompletionUI>): PatientProtocolViewBinding {
        val binding = PatientProtocolViewBinding.inflate(LayoutInflater.from(context))

        binding.completionViewsContainer.removeAllViews()
        // Only activities whose name is a key in ClinicianDetailsFragment.supportedMap get a view;
        // any others are dropped silently.
        data.asSequence().filter { x ->
            ClinicianDetailsFragment.supportedMap.containsKey(x.activityName)
        }.forEach { completionUi ->
            val completionBinding = PatientCompletionViewBinding.inflate(LayoutInflater.from(context))
            completionBinding.activityIcon.setImageResource(completionUi.icon)
            completionBinding.activityTitle.text = ClinicianMainViewModel.getActivityText(completionUi.activityName)

            // For example, 1 gives "expires\ntomorrow", 5 gives "5d\nto exp" and 0 gives "0d\nto
            // exp". A null count hides the expiry view.
            val days = completionUi.expDaysCount
            if (days != null) {
                val daysInt = days.toInt()
                if (daysInt == 1) {
                    completionBinding.expText.text = "expires\ntomorrow"
                } else {
                    completionBinding.expText.text = "${daysInt}d\nto exp"
                }
                completionBinding.expView.visibility = VISIBLE
            } else {
                completionBinding.expView.visibility = GONE
            }

            binding.completionViewsContainer.addView(completionBinding.root)
        }

        return binding
    }

    private fun walkScoreViewHandler(data: WalkScore): PatientMetaDataViewBinding {
        val binding = PatientMetaDataViewBinding.inflate(LayoutInflater.from(context))
        // Unlike fall risk, the title and color here are resolved through CelloApplication rather
        // than the row's own context.
        binding.title.text = CelloApplication.getString(StringResourceIds.walk_score)
        binding.value.setTextColor(CelloApplication.getColor(data.scoreColor))
        // The score is formatted with SummaryViewModel.formatFloatNumber, while its color comes
        // from data.scoreColor.
        binding.value.text = SummaryViewModel.formatFloatNumber(data.value)

        return binding
    }

    override fun getItemCount(): Int = patientList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(patientList[position])
    }

    /**
     * Stores the given list as is and calls notifyDataSetChanged, with no diffing. Every visible
     * row rebinds and rebuilds all of its section views.
     */
    fun updateList(list: List<PatientInfo>) {
        patientList = list
        notifyDataSetChanged()
    }
}
