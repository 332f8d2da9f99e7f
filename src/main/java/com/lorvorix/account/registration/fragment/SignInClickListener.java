/*
 * Dispatches a click on the sign-in screen to a static SignInFragment handler, together with the
 * fragment's view binding: caseIndex 0 goes to onPasswordToggleClick and every other value goes to
 * onSignInButtonClick.
 */
package com.lorvorix.account.registration.fragment;

import android.view.View;

import com.ralvino.android.databinding.FragmentSignInBinding;

public final class SignInClickListener implements View.OnClickListener {
  public final FragmentSignInBinding binding;

  /**
   * caseIndex is final, so each instance always calls the same handler.
   */
  public final int caseIndex;

  public final SignInFragment fragment;

  public SignInClickListener(SignInFragment fragment,
      FragmentSignInBinding binding, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    switch (this.caseIndex) {
      case 0:
        SignInFragment.onPasswordToggleClick(fragment, binding, view);
        break;
      default:
        SignInFragment.onSignInButtonClick(fragment, binding, view);
        break;
    }
  }
}
