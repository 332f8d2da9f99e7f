/*
 * A bottom-sheet dialog that shows a monitoring-time widget above four legend rows for the ACTIVE,
 * IDLE, INACTIVE and MISSING_EVENT states. Callers build it through newInstance, which stores
 * inRange and the elapsed seconds in the arguments bundle. onCreate reads them back into fields
 * before onViewCreated uses them. onViewCreated sets Compose content on the widget, using a stored
 * unit count and a start color chosen from inRange, and then styles each row from its
 * RtmInfoStatusType. Only the ACTIVE row shows a button, which asks the activity-scoped
 * ClinicianPatientViewModel to navigate to the eligible-pages screen.
 */
package com.lorvorix.clinician.rtmDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.clinician.viewmodel.RtmProgressStatus
import com.lorvorix.clinician.viewmodel.ScreenDestinationUi
import com.lorvorix.compose.ui.rtmWidget.RtmMonitoringWidget
import com.lorvorix.compose.ui.theme.green
import com.lorvorix.utils.Persistence
import com.ralvino.android.Style
import com.ralvino.android.databinding.RtmInfoDialogBinding
import com.ralvino.android.databinding.RtmTimeStatusViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RtmInfoFragment : Hilt_RtmInfoFragment<RtmInfoDialogBinding>(RtmInfoDialogBinding::inflate) {
    /**
     * Scoped to the host activity, so this dialog and the activity share one instance.
     */
    private val viewModel: ClinicianPatientViewModel by activityViewModels()
    /**
     * These stay false and 0 when the fragment has no arguments, because onCreate skips reading in
     * that case.
     */
    private var inRange = false
    private var monitorTimeInSeconds = 0

    private fun uiHandler(statusView: RtmTimeStatusViewBinding, statusType: RtmInfoStatusType) {
        statusView.apply {
            statusIcon.setColorFilter(CelloApplication.getColor(statusType.color))
            statusTitle.text = CelloApplication.getString(statusType.title)
            statusInfoText.text = CelloApplication.getString(statusType.body)
            viewPagesBtn.visibility = if (statusType.showPagesBtn) View.VISIBLE else View.GONE
            // The listener is set on every row, even when the button is GONE. A gone view receives
            // no clicks, so only rows with showPagesBtn can trigger navigation.
            viewPagesBtn.setOnClickListener {
                viewModel.setNavigationDestination(ScreenDestinationUi.RtmEligiblePagesScreen)
            }
        }
    }

    override fun getTheme(): Int = Style.RoundedBottomSheetDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            inRange = it.getBoolean("inRange")
            monitorTimeInSeconds = it.getInt("monitorTimeInSeconds")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        onCreateDialogHandler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read each time the view is created, with 1 passed as the fallback. The value feeds the
        // widget's unitsCount.
        val maxTime = Persistence.loadInt("CPT_CODE_8081_MAX_UNITS", 1)
        val progressStatus = RtmProgressStatus.evaluateProgressStatus(inRange)

        // The widget's colors run from the color chosen for inRange to green.
        binding.rtmWidget.setContent {
            RtmMonitoringWidget(
                timeInSeconds = monitorTimeInSeconds,
                unitsCount = maxTime,
                startColor = progressStatus.color,
                endColor = green,
            )
        }

        binding.activeStatusView.apply {
            this@RtmInfoFragment.uiHandler(
                this,
                RtmInfoStatusType.ACTIVE
            )
        }

        binding.idleStatusView.apply {
            this@RtmInfoFragment.uiHandler(
                this,
                RtmInfoStatusType.IDLE
            )
        }

        binding.inactiveStatusView.apply {
            this@RtmInfoFragment.uiHandler(
                this,
                RtmInfoStatusType.INACTIVE
            )
        }

        binding.missingStatusView.apply {
            this@RtmInfoFragment.uiHandler(
                this,
                RtmInfoStatusType.MISSING_EVENT
            )
        }
    }

    companion object {
        val tag: String = RtmInfoFragment::class.java.name

        /**
         * These keys must match the ones read in onCreate. Arguments are restored when the system
         * recreates the fragment, which constructor parameters would not be.
         */
        fun newInstance(inRange: Boolean, monitorTimeInSeconds: Int): RtmInfoFragment {
            val fragment = RtmInfoFragment()
            val args = Bundle()
            args.putBoolean("inRange", inRange)
            args.putInt("monitorTimeInSeconds", monitorTimeInSeconds)
            fragment.arguments = args
            return fragment
        }
    }
}
