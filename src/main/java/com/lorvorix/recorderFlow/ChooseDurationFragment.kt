/*
 * Builds a fixed list of walk durations and shows it as a vertical list. Tapping an entry writes
 * its values into the activity-scoped RecordingViewModel and tells the view model that the
 * duration screen is finished. Because the view model is shared at activity level, other fragments
 * of the same activity see the timeout and countdown flag set here. initUI is called from
 * onViewCreated, once the binding exists.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.WalkDurationScreenBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseDurationFragment :
    BaseFragment<WalkDurationScreenBinding>(WalkDurationScreenBinding::inflate) {

    /**
     * Scoped to the host activity, not to this fragment, so the chosen duration outlives this
     * screen within the same activity.
     */
    private val viewModel: RecordingViewModel by activityViewModels()


    private fun initUI() {
        // Each entry pairs a label and icon with a number that is 60 times its minute count, e.g.
        // the 3-minute entry carries 180. The entries keep this insertion order on screen.
        val list: MutableList<DurationDataItem> = mutableListOf()
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_1_min),
                true,
                DrawableResources.walk_1_min,
                60
            )
        )
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_3_min),
                true,
                DrawableResources.walk_3_min,
                180
            )
        )
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_5_min),
                true,
                DrawableResources.walk_5_min,
                300
            )
        )
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_10_min),
                true,
                DrawableResources.walk_10_min,
                600
            )
        )
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_15_min),
                true,
                DrawableResources.walk_15_min,
                900
            )
        )
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_20_min),
                true,
                DrawableResources.walk_20_min,
                1200
            )
        )
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_25_min),
                true,
                DrawableResources.walk_25_min,
                1500
            )
        )
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_30_min),
                true,
                DrawableResources.walk_30_min,
                1800
            )
        )
        // This is the only entry with false as its second argument. Tapping it passes false to
        // setCountDown, while 3600 is still stored as the timeout.
        list.add(
            DurationDataItem(
                getString(StringResourceIds.walk_duration_open_goal),
                false,
                DrawableResources.walk_open_goal,
                3600
            )
        )


        val adapter =
            DurationAdapter(
                requireContext(),
                list
            ) { durationChoice: DurationDataItem ->
                viewModel.setTimeout(durationChoice.time)
                // Both values are stored before onDurationScreenFinish is called, so they are
                // already in place when it runs.
                viewModel.setCountDown(durationChoice.isTimeout)
                viewModel.onDurationScreenFinish()
            }
        binding.apply {
            this.durationList.apply {
                // A default LinearLayoutManager lays items out vertically, giving a single
                // scrolling column of duration cards.
                this.layoutManager = LinearLayoutManager(this.context)
                this.adapter = adapter
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }
}
