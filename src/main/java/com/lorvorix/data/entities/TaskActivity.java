/*
 * Twelve motion tasks, each carrying the string key that identifies it.
 * MotionMeasurementSummaryKt.getTaskActivity reverses this mapping branch by branch, so a new
 * constant also needs a matching branch there.
 */
package com.lorvorix.data.entities;

public enum TaskActivity {
    WALK("walk"),
    TUG("timed_up_and_go"),
    STS("sit_to_stand"),
    ROM_KNEE_F("knee_flexion"),
    ROM_KNEE_E("knee_extension"),
    ROM_KNEE_FP("knee_flexion_passive"),
    ROM_HIP_F("hip_flexion"),
    ROM_HIP_E("hip_extension"),
    ROM_HIP_AB("hip_abduction"),
    ROM_HIP_AD("hip_adduction"),
    STAIRS("stairs"),
    RUNNING("running");

    private final String key;

    TaskActivity(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
