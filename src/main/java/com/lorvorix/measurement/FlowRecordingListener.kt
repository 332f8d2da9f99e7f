/*
 * Forwards MeasurementService recording callbacks to the activity's FlowViewModel. Feedback
 * LiveData is collected in the view model's scope, and a stop sets the recording state to
 * POST_RECORDING.
 */
package com.lorvorix.measurement

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import model.RecordingSample
import ra.Resource
import kotlinx.coroutines.launch
import flow.collectRecording

class FlowRecordingListener(private val activity: MeasurementFlowActivity): MeasurementService.RecordingListener {
    override fun onStart() { }

    override suspend fun collectFeedback(data: LiveData<Resource<RecordingSample>>) {
        val viewModel = activity.viewModel
        // Launching in viewModelScope ties collection to the view model's lifetime, not the
        // caller's.
        viewModel.viewModelScope.launch { collectRecording(viewModel, data) }
    }

    override fun onStop() {
        activity.viewModel.setRecordingState(RecordingState.POST_RECORDING)
    }

    override fun onFinish() {

    }
}
