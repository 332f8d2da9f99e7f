/*
 * Routes a click in the forgot-password dialog to one of two static handlers on
 * ForgetPasswordDialogFragment, passing the fragment, its view binding and the clicked view;
 * caseIndex is fixed at construction and picks the handler.
 */
package com.lorvorix.account.registration.fragment;

import android.view.View;

import com.ralvino.android.databinding.ForgotPasswordDialogBinding;

public final class ForgetPasswordClickListener implements View.OnClickListener {
  public final ForgotPasswordDialogBinding binding;

  public final int caseIndex;

  public final ForgetPasswordDialogFragment fragment;

  public ForgetPasswordClickListener(ForgetPasswordDialogFragment fragment,
      ForgotPasswordDialogBinding binding, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    switch (this.caseIndex) {
      case 0:
        ForgetPasswordDialogFragment.onResetLinkClick(fragment, binding, view);
        break;
      // Any caseIndex other than 0, including negative values, goes to the one-time-password
      // handler.
      default:
        ForgetPasswordDialogFragment.onOneTimePasswordClick(fragment, binding, view);
        break;
    }
  }
}
