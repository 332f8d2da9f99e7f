/*
 * Shows the volume pop-up and reports through the activity-scoped RecordingViewModel when the user
 * confirms it. The got-it button is the only control wired here, and each tap calls onVolumeFinish
 * again.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseFragment
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.ralvino.android.databinding.VolumePopUpBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneVolumeFragment :
    BaseFragment<VolumePopUpBinding>(VolumePopUpBinding::inflate) {

    private val viewModel: RecordingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gotItBtn.setOnClickListener {
            viewModel.onVolumeFinish()
        }
    }
}
