/*
 * Forwards an activity result to one of two static handlers on BaseRegistrationFragment, chosen by
 * caseIndex: 0 goes to onGoogleRegistrationResult and any other value goes to
 * onPhoneRegistrationResult.
 */
package com.lorvorix.account.registration.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FragmentActivityResultListener implements ActivityResultCallback {
  public final int caseIndex;

  public final BaseRegistrationFragment fragment;

  public FragmentActivityResultListener(BaseRegistrationFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    switch (this.caseIndex) {
      case 0:
        BaseRegistrationFragment.onGoogleRegistrationResult(fragment, (ActivityResult) obj);
        break;
      default:
        BaseRegistrationFragment.onPhoneRegistrationResult(fragment, (ActivityResult) obj);
        break;
    }
  }
}
