/*
 * Adapts the back-press handlers of both comparison fragments to Kotlin's Function0.
 */
package com.lorvorix.clinician.activityComparison;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

// No-argument fragment callback; the selector picks which fragment handles it.
public final class CompareFragmentSupplier implements Function0 {
    public final int selector;
    public final Fragment fragment;

    public CompareFragmentSupplier(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 casts to CareLogCompareFragment and every other value to
        // SummaryComparisonFragment, so the fragment passed in must match the selector chosen.
        switch (this.selector) {
            case 0:
                return CareLogCompareFragment.handleBackPress$lambda$1((CareLogCompareFragment) this.fragment);
            default:
                return SummaryComparisonFragment.handleBackPress$lambda$1((SummaryComparisonFragment) this.fragment);
        }
    }
}
