/*
 * A bottom sheet for picking one comparable scope. The scope that starts selected comes in through
 * the arguments set by newInstance. Chips are built from the activity-scoped SummaryViewModel's
 * comparableScopes. Apply passes the checked scope to the listener set with
 * setScopeSelectionListener and then dismisses the sheet.
 */
package com.lorvorix.summary.newSummary.clinicianSummary

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.activityViewModels

import com.lorvorix.CelloApplication
import com.lorvorix.data2.domain.summary.ComparableScope
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.google.android.material.chip.Chip
import com.ralvino.android.ColorIds
import com.ralvino.android.FontIds
import com.ralvino.android.Style
import com.ralvino.android.databinding.ScopeSelectionSheetBinding as FragmentScopeSelectionBottomSheetBinding

class ScopeSelectionBottomSheetFragment :
    Hilt_ScopeSelectionBottomSheetFragment<FragmentScopeSelectionBottomSheetBinding>(FragmentScopeSelectionBottomSheetBinding::inflate) {

    /**
     * The sheet is scoped to the activity, so its chips list the same comparableScopes the host
     * screen holds.
     */
    val viewModel by activityViewModels<SummaryViewModel>()

    private var listener: ScopeSelectionListener? = null
    /**
     * This is read in onCreate, before onViewCreated builds the chips, so the matching chip can
     * start checked.
     */
    private var selectedScope: String? = null

    companion object {
        private const val SELECTED_SCOPE = "SELECTED_SCOPE"

        @JvmStatic
        fun newInstance(selectedScope: String): ScopeSelectionBottomSheetFragment {
            val fragment = ScopeSelectionBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(SELECTED_SCOPE, selectedScope)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int = Style.RoundedBottomSheetDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedScope = arguments?.getString(SELECTED_SCOPE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chipsInit()
    }

    private fun chipsInit() {

        viewModel.comparableScopes.forEachIndexed { i, itr ->
            Chip(requireActivity()).apply {
                // Each chip's id is its index in comparableScopes. The apply handler relies on
                // this to map checkedChipId back to a scope.
                id = i
                text =
                    itr.scopeDisplayName.replaceFirstChar { it.titlecase() }
                chipStrokeWidth = 0f
                chipBackgroundColor =
                    CelloApplication.getColorStateList(ColorIds.scope_chip_state_list)
                typeface =
                    Typeface.create(CelloApplication.getFont(FontIds.noir_no1_demibold), Typeface.BOLD)
                setTextColor(CelloApplication.getColorStateList(ColorIds.scope_chip_text_color_state))
                gravity = Gravity.CENTER
                textSize = 14f
                isChipIconVisible = false
                isCheckedIconVisible = false
                isCheckable = true
                // The match is on the scope key, not the display name. If selectedScope is null or
                // matches nothing, no chip starts checked.
                isChecked = itr.scope == selectedScope

                binding.chipGroup.addView(this)
            }
        }

        binding.applyBtn.setOnClickListener {

            // When no chip is checked, getOrNull yields null and the listener is not called, but
            // the sheet is still dismissed.
            viewModel.comparableScopes.getOrNull(binding.chipGroup.checkedChipId)?.let {
                listener?.onScopeApply(it)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * The listener is kept only in this instance's field, not in the arguments, so it must be set
     * on each instance.
     */
    fun setScopeSelectionListener(listener: ScopeSelectionListener) {
        this.listener = listener

    }

    interface ScopeSelectionListener {
            fun onScopeApply(comparableScope: ComparableScope)
    }
}
