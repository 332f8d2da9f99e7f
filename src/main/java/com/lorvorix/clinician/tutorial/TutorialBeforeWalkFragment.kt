/*
 * Shows a paged tutorial. The clinician's tutorial record decides whether an intro layout or the
 * paged layout appears first. Each page shows a title, an image and a page counter. Back and next
 * change pageIndex and redraw through navigateScreen. Going back from page 1, pressing next on the
 * last page, or confirming a skip in the bottom sheet all end the tutorial through the
 * activity-scoped RecordingViewModel.
 */
package com.lorvorix.clinician.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.recorderFlow.RecordingViewModel
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.TutorialBeforeWalkBinding

class TutorialBeforeWalkFragment :
    BaseFragment<TutorialBeforeWalkBinding>(TutorialBeforeWalkBinding::inflate),
    TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener {
    /**
     * Current page, 1-based; the click handlers keep it within 1..maxIndex. It is not saved to the
     * bundle, so a recreated fragment starts again at page 1.
     */
    private var pageIndex: Int = 1
    private var maxIndex: Int = 6

    /**
     * Scoped to the host activity, so onTutorialFinish reaches the same instance that the activity
     * and its other fragments get.
     */
    private val viewModel: RecordingViewModel by activityViewModels()

    private fun clickListenersInit() {
        binding.apply {
            correctionBackArrowButton.setOnClickListener {
                // On the first page, back leaves the tutorial instead of dropping to page 0, for
                // which navigateScreen has no resources.
                if (pageIndex == 1)
                    viewModel.onTutorialFinish()
                else {
                    pageIndex--
                    navigateScreen()
                }
            }

            correctionSkip.setOnClickListener {
                val dialog = TutorialSkippingBottomSheetFragment.newInstance().apply {
                    // Registering this fragment as the listener routes the sheet's skip
                    // confirmation to onTutorialSkip.
                    setTutorialSkippingBottomSheetListener(this@TutorialBeforeWalkFragment)
                }
                NavigationUtil.showDialogFragment(
                    dialog,
                    "TutorialSkippingBottomSheetFragment",
                    requireActivity().supportFragmentManager
                )
            }

            correctionNext.setOnClickListener {
                // With maxIndex 6, next on page 6 finishes the tutorial; on pages 1 to 5 it
                // advances one page and redraws.
                if (pageIndex == maxIndex)
                    viewModel.onTutorialFinish()
                else {
                    pageIndex++
                    navigateScreen()
                }
            }

            rtmContinue.setOnClickListener {
                // Leaving the intro keeps pageIndex, so the paged layout opens at page 1 the first
                // time.
                rtmLayout.visibility = View.GONE
                correctionLayout.visibility = View.VISIBLE
                navigateScreen()
            }
        }
    }

    private fun initUI() {
        // The record for AuthRepository.getClinicianUUID() picks the first layout; in the intro
        // branch no page is drawn until rtmContinue is pressed.
        if (TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.getClinicianUUID()).isRtmTutorial) {
            binding.rtmLayout.visibility = View.VISIBLE
            binding.correctionLayout.visibility = View.GONE
        } else {
            binding.rtmLayout.visibility = View.GONE
            binding.correctionLayout.visibility = View.VISIBLE

            navigateScreen()
        }
    }

    private fun navigateScreen() {
        val errorImage: Int
        val errorTitle: Int
        // Maps the 1-based page to its title and image; any other index gives 0 for both, a value
        // the button handlers never produce.
        when (pageIndex) {
            1 -> {
                errorTitle = StringResourceIds.non_repetitive_title_zero
                errorImage = DrawableResources.non_repetitive_zero
            }

            2 -> {
                errorTitle = StringResourceIds.non_repetitive_title_first
                errorImage = DrawableResources.non_repetitive_first
            }

            3 -> {
                errorTitle = StringResourceIds.non_repetitive_title_second
                errorImage = DrawableResources.non_repetitive_second
            }

            4 -> {
                errorTitle = StringResourceIds.non_repetitive_title_third
                errorImage = DrawableResources.non_repetitive_third
            }

            5 -> {
                errorTitle = StringResourceIds.non_repetitive_title_fourth
                errorImage = DrawableResources.non_repetitive_forth
            }

            6 -> {
                errorTitle = StringResourceIds.non_repetitive_title_fifth
                errorImage = DrawableResources.non_repetitive_fifth
            }

            else -> {
                errorImage = 0
                errorTitle = 0
            }
        }
        binding.correctionErrorImage.setImageResource(errorImage)
        binding.correctionErrorTitle.setText(errorTitle)
        // Fills the page-number format with both numbers as strings, e.g. "3" and "6" on the third
        // page.
        binding.pageNumber.text = CelloApplication.getString(
            StringResourceIds.non_repetitive_page_number,
            pageIndex.toString(),
            maxIndex.toString()
        )
    }

    override fun onTutorialSkip() {
        viewModel.onTutorialFinish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs before the listeners are attached, so the first page is already drawn when a
        // button can first be pressed.
        initUI()

        clickListenersInit()
    }

    companion object {

        fun newInstance(): TutorialBeforeWalkFragment = TutorialBeforeWalkFragment()
    }

}
