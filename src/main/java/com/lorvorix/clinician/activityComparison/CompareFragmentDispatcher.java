/*
 * Serves CareLogCompareFragment and SummaryComparisonFragment through one Function1 class, so the
 * fragment is held as the common Fragment type and narrowed on each invoke.
 */
package com.lorvorix.clinician.activityComparison;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;

import java.util.Set;

// One-argument fragment callback; the selector picks which callback runs.
public final class CompareFragmentDispatcher implements Function1 {
    public final int selector;
    public final Fragment fragment;

    public CompareFragmentDispatcher(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // Selectors 0 to 2 expect a CareLogCompareFragment, and any other value expects a
        // SummaryComparisonFragment; a mismatched fragment or argument fails with
        // ClassCastException when invoked, not when the object is built.
        switch (this.selector) {
            case 0:
                return CareLogCompareFragment.processLog$lambda$0((CareLogCompareFragment) this.fragment, (String) argument);
            case 1:
                // Case 1 is the only one whose argument is a Set; all the other cases cast it to
                // String.
                return CareLogCompareFragment.subscribeCompareResultListener$lambda$2((CareLogCompareFragment) this.fragment, (Set) argument);
            case 2:
                return CareLogCompareFragment.subscribeFilterActivityListener$lambda$1((CareLogCompareFragment) this.fragment, (String) argument);
            default:
                return SummaryComparisonFragment.processLog$lambda$0((SummaryComparisonFragment) this.fragment, (String) argument);
        }
    }
}
