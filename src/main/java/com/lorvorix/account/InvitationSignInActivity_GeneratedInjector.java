package com.lorvorix.account;

/**
 * inject() casts the activity component to this interface to set InvitationSignInActivity's fields.
 */
public interface InvitationSignInActivity_GeneratedInjector {
  void injectInvitationSignInActivity(InvitationSignInActivity invitationSignInActivity);
}
