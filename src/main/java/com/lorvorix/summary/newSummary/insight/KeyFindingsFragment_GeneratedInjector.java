/*
 * Declares the single method the Hilt component uses to inject a KeyFindingsFragment.
 */
package com.lorvorix.summary.newSummary.insight;

public interface KeyFindingsFragment_GeneratedInjector {
    void injectKeyFindingsFragment(KeyFindingsFragment keyFindingsFragment);
}
