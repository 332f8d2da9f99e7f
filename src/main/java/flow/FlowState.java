package flow;

import com.lorvorix.measurement.FlowStep;

/**
 * Where the measurement flow stands: its step and the recording made so far (null before one).
 */
public final class FlowState {

    public final FlowStep step;

    public final Object recording;

    public FlowState(FlowStep step, Object recording) {
        this.step = step;
        this.recording = recording;
    }
}
