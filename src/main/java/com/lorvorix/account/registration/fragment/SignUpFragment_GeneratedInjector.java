/*
 * Declares the hook that Hilt_SignUpFragment.inject casts its component to and calls.
 */
package com.lorvorix.account.registration.fragment;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
