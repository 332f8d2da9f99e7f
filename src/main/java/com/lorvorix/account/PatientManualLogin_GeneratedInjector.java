/*
 * Injection entry point that fills a PatientManualLogin's dependency fields.
 */
package com.lorvorix.account;

public interface PatientManualLogin_GeneratedInjector {
  void injectPatientManualLogin(PatientManualLogin patientManualLogin);
}
