/*
 * Declares the single method the Hilt component uses to inject a GaitLabReportFragment.
 */
package com.lorvorix.summary.newSummary.gaitParam;

public interface GaitLabReportFragment_GeneratedInjector {
    void injectGaitLabReportFragment(GaitLabReportFragment gaitLabReportFragment);
}
