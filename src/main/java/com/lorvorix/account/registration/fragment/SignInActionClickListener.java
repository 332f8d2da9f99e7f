/*
 * Sends a click to one of three static SignInFragment handlers chosen by caseIndex: 0 goes to
 * onCreateAccountClick, 1 to onNavigateBackClick, and any other value to onSignInActionClick, each
 * given the fragment and the clicked view.
 */
package com.lorvorix.account.registration.fragment;

import android.view.View;

public final class SignInActionClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final SignInFragment fragment;

  public SignInActionClickListener(SignInFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.caseIndex) {
      case 0:
        SignInFragment.onCreateAccountClick(fragment, view);
        break;
      case 1:
        SignInFragment.onNavigateBackClick(fragment, view);
        break;
      default:
        SignInFragment.onSignInActionClick(fragment, view);
        break;
    }
  }
}
