/*
 * Forwards a click to WelcomingFragment's static handlers: caseIndex 0 calls onLogInClick and any
 * other value calls onJoinClick, each given the fragment and the clicked view.
 */
package com.lorvorix.account.registration.fragment;

import android.view.View;

public final class WelcomingClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final WelcomingFragment fragment;

  public WelcomingClickListener(WelcomingFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.caseIndex) {
      case 0:
        WelcomingFragment.onLogInClick(fragment, view);
        break;
      default:
        WelcomingFragment.onJoinClick(fragment, view);
        break;
    }
  }
}
