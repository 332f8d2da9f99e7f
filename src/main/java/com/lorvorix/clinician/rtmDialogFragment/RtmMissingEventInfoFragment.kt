/*
 * Shows a bottom sheet whose body text has a clickable phrase. Tapping the phrase records the
 * report-event screen as the next destination on a view model shared with the host activity, then
 * closes the sheet. The text utility receives the phrase, a blue colour and this click callback.
 */
package com.lorvorix.clinician.rtmDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.base.BaseBottomSheetDialogFragment
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.clinician.viewmodel.ScreenDestinationUi
import com.lorvorix.utils.TextUtil.setTextWithClickablePart
import com.ralvino.android.ColorIds
import com.ralvino.android.Style
import com.ralvino.android.databinding.RtmMissingEventInfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RtmMissingEventInfoFragment: BaseBottomSheetDialogFragment<RtmMissingEventInfoDialogBinding>(
    RtmMissingEventInfoDialogBinding::inflate
) {

    companion object {
        val tag: String = RtmMissingEventInfoFragment::class.java.name
    }

    /**
     * Scoped to the host activity by activityViewModels, so the activity and other fragments using
     * the same scope see the destination set here.
     */
    private val viewModel: ClinicianPatientViewModel by activityViewModels()

    override fun getTheme(): Int {
        return Style.RoundedBottomSheetDialogStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return onCreateDialogHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bodyText.setTextWithClickablePart(
            "reported events page.",
            resources.getColor(ColorIds.blue, null)
        ) {
            viewModel.setNavigationDestination(ScreenDestinationUi.ReportEventScreen)
            // Runs after the destination is set. The state-loss variant lets the dismiss go ahead
            // even if the fragment's state has already been saved.
            this.dismissAllowingStateLoss()
        }
    }
}
