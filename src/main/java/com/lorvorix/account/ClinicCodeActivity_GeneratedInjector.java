/*
 * Declares the one method a component calls to inject ClinicCodeActivity.
 */
package com.lorvorix.account;

public interface ClinicCodeActivity_GeneratedInjector {
    void injectClinicCodeActivity(ClinicCodeActivity clinicCodeActivity);
}
