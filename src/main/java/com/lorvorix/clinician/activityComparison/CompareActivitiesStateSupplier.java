/*
 * Holds one MutableState for CareLogCompareFragmentKt$CompareActivitiesContent$3, so a handler
 * that uses that state can be passed wherever a Kotlin Function0 is expected.
 */
package com.lorvorix.clinician.activityComparison;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// No-argument callback bound to a Compose state; the selector picks the action.
public final class CompareActivitiesStateSupplier implements Function0 {
    public final int selector;
    public final MutableState state;

    public CompareActivitiesStateSupplier(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Selector 0 runs m255invoke$lambda7$lambda6$lambda4; any other value, such as 1, runs
        // m262CompareActivitiesContent$lambda9 with the same state.
        switch (this.selector) {
            case 0:
                return CareLogCompareFragmentKt$CompareActivitiesContent$3.m255invoke$lambda7$lambda6$lambda4(this.state);
            default:
                return CareLogCompareFragmentKt$CompareActivitiesContent$3.m262CompareActivitiesContent$lambda9(this.state);
        }
    }
}
