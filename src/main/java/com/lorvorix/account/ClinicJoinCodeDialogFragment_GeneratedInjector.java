/*
 * Declares the one method a component calls to inject ClinicJoinCodeDialogFragment.
 */
package com.lorvorix.account;

public interface ClinicJoinCodeDialogFragment_GeneratedInjector {
    void injectClinicJoinCodeDialogFragment(ClinicJoinCodeDialogFragment clinicJoinCodeDialogFragment);
}
