/*
 * A bottom-sheet dialog that fills four status rows (overview, care log, profile and measurement)
 * with the title and body strings of the matching RtmPageStatusType. onViewCreated hands each row
 * binding to uiHandler, which resolves the entry's string resource ids through CelloApplication.
 * Nothing is read from arguments or a view model, so the content is the same every time the dialog
 * opens.
 */
package com.lorvorix.clinician.rtmDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.lorvorix.CelloApplication
import com.ralvino.android.Style
import com.ralvino.android.databinding.RtmEligiblePagesBinding
import com.ralvino.android.databinding.RtmEligiblePageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RtmEligiblePagesFragment : Hilt_RtmEligiblePagesFragment<RtmEligiblePagesBinding>(RtmEligiblePagesBinding::inflate) {

    /**
     * Sets only the two texts, and the row's other views keep their layout defaults. Both title
     * and body on the enum are string resource ids, so passing another entry is all it takes to
     * change a row.
     */
    private fun uiHandler(statusView: RtmEligiblePageBinding, statusType: RtmPageStatusType) {
        statusView.statusTitle.apply {
            text = CelloApplication.getString(statusType.title)
        }

        statusView.statusInfoText.apply {
            text = CelloApplication.getString(statusType.body)
        }
    }

    override fun getTheme(): Int = Style.RoundedBottomSheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        onCreateDialogHandler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside apply, this is the row binding, so the outer fragment is named explicitly to
        // reach uiHandler.
        binding.overviewStatusView.apply {
            this@RtmEligiblePagesFragment.uiHandler(
                this,
                RtmPageStatusType.OVERVIEW_PAGE
            )
        }

        binding.careLogStatusView.apply {
            this@RtmEligiblePagesFragment.uiHandler(
                this,
                RtmPageStatusType.CARE_LOG_PAGE
            )
        }

        binding.profileStatusView.apply {
            this@RtmEligiblePagesFragment.uiHandler(
                this,
                RtmPageStatusType.PROFILE_PAGE
            )
        }

        binding.measurementStatusView.apply {
            this@RtmEligiblePagesFragment.uiHandler(
                this,
                RtmPageStatusType.MEASUREMENT_PAGE
            )
        }
    }

    /**
     * Class name that callers can use as the fragment tag when showing this dialog.
     */
    companion object {
        val tag: String = RtmEligiblePagesFragment::class.java.name
    }
}
