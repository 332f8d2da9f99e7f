/*
 * Shows a dialog whose title and subtitle come from two string resource ids: newInstance packs the
 * ids into the fragment arguments, onCreate reads them back into fields, and onViewCreated
 * resolves them to text through CelloApplication.getString.
 */
package com.lorvorix.clinician.fragment

import android.os.Bundle
import android.view.View
import com.lorvorix.CelloApplication
import com.ralvino.android.databinding.ClinicianLearnMoreDialogBinding

class ClinicialLearnMoreDialogFragment: Hilt_ClinicialLearnMoreDialogFragment<ClinicianLearnMoreDialogBinding>(ClinicianLearnMoreDialogBinding::inflate) {
    private var titleId: Int = 0
    private var subTitleId: Int = 0

    companion object {
        private const val TITLE_ID = "TITLE_ID"
        private const val SUB_TITLE_ID = "SUB_TITLE_ID"
        /**
         * Use this factory rather than the constructor so the ids travel in the arguments Bundle,
         * which onCreate reads back.
         */
        fun newInstance(titleId: Int, subTitleId: Int): ClinicialLearnMoreDialogFragment {
            val fragment = ClinicialLearnMoreDialogFragment()
            val args = Bundle().apply {
                putInt(TITLE_ID, titleId)
                putInt(SUB_TITLE_ID, subTitleId)
            }
            fragment.arguments = args
            return fragment
        }
        val TAG: String = ClinicialLearnMoreDialogFragment::class.java.simpleName
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or with a key absent, both ids stay 0.
        arguments?.let {
            titleId = it.getInt(TITLE_ID)
            subTitleId = it.getInt(SUB_TITLE_ID)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = CelloApplication.getString(titleId)
        binding.subTitle.text = CelloApplication.getString(subTitleId)

    }

}
