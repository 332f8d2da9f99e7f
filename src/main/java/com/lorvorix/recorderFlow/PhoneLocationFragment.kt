/*
 * Shows a screen where the user picks where the phone is carried during recording, and passes that
 * choice to the activity-scoped RecordingViewModel. Which pair of options is made visible is
 * decided once when the view is created. Each tap colors the tapped option green, sets its sibling
 * options to the lines_and_disabled color, and calls onPhoneLocationFinish with the matching
 * PocketLocation. The left and right options also store a side string first.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseFragment
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.lorvorix.CelloApplication
import com.lorvorix.data2.repository.AuthRepository
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.PhoneLocationFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneLocationFragment :
    BaseFragment<PhoneLocationFragmentBinding>(PhoneLocationFragmentBinding::inflate) {

    /**
     * Scoped to the host activity, so the choice lands in the same RecordingViewModel that other
     * fragments of that activity use.
     */
    private val viewModel: RecordingViewModel by activityViewModels()

    private fun initUI() {

        // Only one branch runs, and side input is checked first, so a clinician with side input
        // enabled sees only left and right.
        if (viewModel.enableSidesUserInput()) {
            binding.inLeft.isVisible = true
            binding.inRight.isVisible = true
        } else if (AuthRepository.isInClinicianMode()) {
            binding.inPocket.isVisible = true
            binding.inStrap.isVisible = true
        } else {
            binding.inPocket.isVisible = true
            binding.inThigh.isVisible = true
        }

        // All five listeners are attached whatever the mode. The pocket, strap and thigh handlers
        // reset both other options' colors, even though only two of the three are made visible.
        binding.inPocket.setOnClickListener {
            binding.inPocket.strokeColor = CelloApplication.getColor(ColorIds.green)
            binding.inStrap.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
            binding.inThigh.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
            viewModel.onPhoneLocationFinish(RecordingViewModel.Companion.PocketLocation.POCKET)
        }

        binding.inStrap.setOnClickListener {
            binding.inStrap.strokeColor = CelloApplication.getColor(ColorIds.green)
            binding.inPocket.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
            binding.inThigh.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
            viewModel.onPhoneLocationFinish(RecordingViewModel.Companion.PocketLocation.STRAP)
        }

        binding.inThigh.setOnClickListener {
            binding.inThigh.strokeColor = CelloApplication.getColor(ColorIds.green)
            binding.inPocket.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
            binding.inStrap.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)
            viewModel.onPhoneLocationFinish(RecordingViewModel.Companion.PocketLocation.TIGHT)
        }

        binding.inLeft.setOnClickListener {
            binding.inLeft.strokeColor = CelloApplication.getColor(ColorIds.green)
            binding.inRight.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)

            // The side is set before finishing, so the view model already holds it when
            // onPhoneLocationFinish runs.
            viewModel.setReportedSide("left")
            viewModel.onPhoneLocationFinish(RecordingViewModel.Companion.PocketLocation.LEFT)
        }

        binding.inRight.setOnClickListener {
            binding.inRight.strokeColor = CelloApplication.getColor(ColorIds.green)
            binding.inLeft.strokeColor = CelloApplication.getColor(ColorIds.lines_and_disabled)

            viewModel.setReportedSide("right")
            viewModel.onPhoneLocationFinish(RecordingViewModel.Companion.PocketLocation.RIGHT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs after super.onViewCreated, so the listeners are attached to the view that was
        // just created.
        initUI()
    }
}
