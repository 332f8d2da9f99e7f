/*
 * Maps a string key back to its TaskActivity constant by comparing it with each constant's getKey
 * value in turn.
 */
package com.lorvorix.data.entities;

import kotlin.jvm.internal.Intrinsics;

public final class MotionMeasurementSummaryKt {
    /**
     * Expects the TaskActivity key strings, not constant names: "timed_up_and_go" returns TUG,
     * while "TUG" or "tug" returns null. The order of checks has no effect because all twelve keys
     * are distinct. A null key throws from the Kotlin null check before any comparison runs.
     */
    public static final TaskActivity getTaskActivity(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(key, TaskActivity.WALK.getKey())) {
            return TaskActivity.WALK;
        }
        if (Intrinsics.areEqual(key, TaskActivity.TUG.getKey())) {
            return TaskActivity.TUG;
        }
        if (Intrinsics.areEqual(key, TaskActivity.STS.getKey())) {
            return TaskActivity.STS;
        }
        if (Intrinsics.areEqual(key, TaskActivity.ROM_KNEE_F.getKey())) {
            return TaskActivity.ROM_KNEE_F;
        }
        if (Intrinsics.areEqual(key, TaskActivity.ROM_KNEE_E.getKey())) {
            return TaskActivity.ROM_KNEE_E;
        }
        if (Intrinsics.areEqual(key, TaskActivity.ROM_KNEE_FP.getKey())) {
            return TaskActivity.ROM_KNEE_FP;
        }
        if (Intrinsics.areEqual(key, TaskActivity.ROM_HIP_F.getKey())) {
            return TaskActivity.ROM_HIP_F;
        }
        if (Intrinsics.areEqual(key, TaskActivity.ROM_HIP_E.getKey())) {
            return TaskActivity.ROM_HIP_E;
        }
        if (Intrinsics.areEqual(key, TaskActivity.ROM_HIP_AB.getKey())) {
            return TaskActivity.ROM_HIP_AB;
        }
        if (Intrinsics.areEqual(key, TaskActivity.ROM_HIP_AD.getKey())) {
            return TaskActivity.ROM_HIP_AD;
        }
        if (Intrinsics.areEqual(key, TaskActivity.RUNNING.getKey())) {
            return TaskActivity.RUNNING;
        }
        if (Intrinsics.areEqual(key, TaskActivity.STAIRS.getKey())) {
            return TaskActivity.STAIRS;
        }
        // Any key that matches none of the twelve gives null, so callers must handle a null
        // result.
        return null;
    }
}
