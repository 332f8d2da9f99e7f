package com.lorvorix.measurement

/**
 * The recorder's state as the measurement flow shows it (FlowViewModel.recordingState).
 */
enum class RecordingState {
    POST_RECORDING,
}
