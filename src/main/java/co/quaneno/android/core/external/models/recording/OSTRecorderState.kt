package co.quaneno.android.core.external.models.recording

import co.quaneno.android.core.external.services.OSTState

/**
 * The stages of one recording: ready, collecting sensor data, writing it out, finished.
 */
enum class OSTRecorderState : OSTState {
    INITIALIZED,
    RECORDING,
    FINALIZING,
    DONE
}
