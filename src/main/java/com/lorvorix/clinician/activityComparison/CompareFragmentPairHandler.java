/*
 * Serves both comparison fragments through one Function2 class; each invoke narrows the held
 * Fragment to the type its case expects and casts both arguments.
 */
package com.lorvorix.clinician.activityComparison;

import kotlin.jvm.functions.Function2;

import androidx.fragment.app.Fragment;

import com.lorvorix.data2.domain.careLog.CareLogUi;
import com.lorvorix.data2.domain.careLog.SelectableMeasurement;

// Two-argument fragment callback; the selector picks which callback runs.
public final class CompareFragmentPairHandler implements Function2 {
    public final int selector;
    public final Fragment fragment;

    public CompareFragmentPairHandler(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Selectors 0 and 1 need a SummaryComparisonFragment; any other value, for example 2,
        // needs a CareLogCompareFragment, and a wrong fragment type fails with ClassCastException
        // on invoke.
        switch (this.selector) {
            case 0:
                return SummaryComparisonFragment.execute$lambda$4((SummaryComparisonFragment) this.fragment, (String) first, (SelectableMeasurement) second);
            case 1:
                // The second argument must be a non-null Boolean here and in the default case,
                // since unboxing null throws NullPointerException.
                return SummaryComparisonFragment.processLog$lambda$3((SummaryComparisonFragment) this.fragment, (CareLogUi) first, ((Boolean) second).booleanValue());
            default:
                return CareLogCompareFragment.subscribeCareLogItemListener$lambda$5((CareLogCompareFragment) this.fragment, (CareLogUi) first, ((Boolean) second).booleanValue());
        }
    }
}
