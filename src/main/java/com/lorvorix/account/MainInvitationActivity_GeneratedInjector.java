package com.lorvorix.account;

/**
 * inject() casts the activity component to this interface to set MainInvitationActivity's fields.
 */
public interface MainInvitationActivity_GeneratedInjector {
  void injectMainInvitationActivity(MainInvitationActivity mainInvitationActivity);
}
