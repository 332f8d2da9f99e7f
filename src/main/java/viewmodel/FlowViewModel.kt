package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvorix.data.RecordableTask
import com.lorvorix.measurement.FlowStep
import com.lorvorix.measurement.RecordingState
import flow.FlowState
import ra.Resource

/**
 * State the measurement flow's screens share through their activity (MeasurementFlowActivity and
 * its destinations): the task being measured, the step of the flow, the recorder's state and the
 * response to the recording.
 */
class FlowViewModel : ViewModel() {

    lateinit var _task: RecordableTask
    val task: RecordableTask
        get() = _task

    /** The task picked on the choose screen; startFlow makes it the flow's task. */
    var selectedTask: RecordableTask? = null

    private val _state = MutableLiveData<FlowState>()
    val stateLiveData: LiveData<FlowState>
        get() = _state
    val state: LiveData<FlowState>
        get() = _state

    private val _recordingState = MutableLiveData<RecordingState>()
    val recordingState: LiveData<RecordingState>
        get() = _recordingState

    val response = MutableLiveData<Resource<Any>>()

    fun setTask(task: RecordableTask) {
        _task = task
    }

    fun currentTask(): RecordableTask = _task

    /** Starts the flow over with the selected task, keeping no recording from a previous run. */
    fun startFlow() {
        selectedTask?.let { _task = it }
        _state.value = FlowState(FlowStep.STARTED, null)
    }

    /** Moves the flow to [step]; the recording of the current state is kept. */
    fun setStep(step: FlowStep) {
        _state.value = FlowState(step, _state.value?.recording)
    }

    /** The recorder reports from its service, so the value is posted. */
    fun setRecordingState(recordingState: RecordingState) {
        _recordingState.postValue(recordingState)
    }
}
