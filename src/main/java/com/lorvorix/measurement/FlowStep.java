package com.lorvorix.measurement;

/**
 * Steps of the measurement flow that FlowViewModel holds. ChooseMeasurementFragment reads
 * ordinals, so new steps go at the end.
 */
public enum FlowStep {
    STARTED,
    POST_RECORDING
}
