/*
 * Delivers an activity result to one of four screens, chosen by classId, after casting both the
 * stored target and the result object. Case 0 expects the result to be a Boolean permission
 * answer, which it unboxes with booleanValue. The other cases expect an ActivityResult.
 */
package com.lorvorix.account;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int classId;
    public final Object target;

    public ActivityResultDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.classId) {
            case 0:
                // A null result throws NullPointerException on unboxing, and a non-Boolean result
                // throws ClassCastException.
                AllowCameraForScanDialog.onPermissionResult((AllowCameraForScanDialog) this.target, ((Boolean) result).booleanValue());
                return;
            case 1:
                MainInvitationActivity.onActivityResultReceived((MainInvitationActivity) this.target, (ActivityResult) result);
                return;
            case 2:
                VerifyPhoneActivity.onConsentResult((VerifyPhoneActivity) this.target, (ActivityResult) result);
                return;
            // Reached for every classId outside 0 to 2, for example 3 or 7.
            default:
                WelcomingActivity.handleActivityResult((WelcomingActivity) this.target, (ActivityResult) result);
                return;
        }
    }
}
