/*
 * Maps a click to one of three static SignUpFragment handlers by caseIndex: 0 to
 * onSignInLinkClick, 1 to onTermsClick, and any other value to onSignUpButtonClick.
 */
package com.lorvorix.account.registration.fragment;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final SignUpFragment fragment;

  /**
   * Stores the fragment so the static handlers receive it on every click.
   */
  public SignUpClickListener(SignUpFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.caseIndex) {
      case 0:
        SignUpFragment.onSignInLinkClick(fragment, view);
        break;
      case 1:
        SignUpFragment.onTermsClick(fragment, view);
        break;
      default:
        SignUpFragment.onSignUpButtonClick(fragment, view);
        break;
    }
  }
}
