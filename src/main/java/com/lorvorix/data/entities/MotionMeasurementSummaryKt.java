package com.lorvorix.data.entities;

import kotlin.jvm.internal.Intrinsics;

public final class MotionMeasurementSummaryKt {
    /**
     * Maps a key to its TaskActivity by exact string equality. Only TaskActivity keys match:
     * "sit_to_stand" resolves to STS, but the ActivityName key "sts" does not. "stairs" and
     * "running" happen to match in both sets. The keys are distinct, so the order of checks does
     * not change the result. A new TaskActivity constant is not found here until a matching branch
     * is added.
     */
    public static final TaskActivity getTaskActivity(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        TaskActivity taskActivity = TaskActivity.WALK;
        if (Intrinsics.areEqual(key, taskActivity.getKey())) {
            return taskActivity;
        }
        TaskActivity taskActivity2 = TaskActivity.TUG;
        if (Intrinsics.areEqual(key, taskActivity2.getKey())) {
            return taskActivity2;
        }
        TaskActivity taskActivity3 = TaskActivity.STS;
        if (Intrinsics.areEqual(key, taskActivity3.getKey())) {
            return taskActivity3;
        }
        TaskActivity taskActivity4 = TaskActivity.ROM_KNEE_F;
        if (Intrinsics.areEqual(key, taskActivity4.getKey())) {
            return taskActivity4;
        }
        TaskActivity taskActivity5 = TaskActivity.ROM_KNEE_E;
        if (Intrinsics.areEqual(key, taskActivity5.getKey())) {
            return taskActivity5;
        }
        TaskActivity taskActivity6 = TaskActivity.ROM_KNEE_FP;
        if (Intrinsics.areEqual(key, taskActivity6.getKey())) {
            return taskActivity6;
        }
        TaskActivity taskActivity7 = TaskActivity.ROM_HIP_F;
        if (Intrinsics.areEqual(key, taskActivity7.getKey())) {
            return taskActivity7;
        }
        TaskActivity taskActivity8 = TaskActivity.ROM_HIP_E;
        if (Intrinsics.areEqual(key, taskActivity8.getKey())) {
            return taskActivity8;
        }
        TaskActivity taskActivity9 = TaskActivity.ROM_HIP_AB;
        if (Intrinsics.areEqual(key, taskActivity9.getKey())) {
            return taskActivity9;
        }
        TaskActivity taskActivity10 = TaskActivity.ROM_HIP_AD;
        if (Intrinsics.areEqual(key, taskActivity10.getKey())) {
            return taskActivity10;
        }
        TaskActivity taskActivity11 = TaskActivity.RUNNING;
        if (Intrinsics.areEqual(key, taskActivity11.getKey())) {
            return taskActivity11;
        }
        TaskActivity taskActivity12 = TaskActivity.STAIRS;
        if (Intrinsics.areEqual(key, taskActivity12.getKey())) {
            return taskActivity12;
        }
        // Reached for empty or unrecognised keys, so callers must handle null.
        return null;
    }
}
