package com.lorvorix.clinician;

/**
 * inject() casts the activity component to this interface to set InvitePatientAppActivity's fields.
 */
public interface InvitePatientAppActivity_GeneratedInjector {
  void injectInvitePatientAppActivity(InvitePatientAppActivity invitePatientAppActivity);
}
