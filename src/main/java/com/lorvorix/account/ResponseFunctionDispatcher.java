/*
 * One-argument function whose target type and value type both depend on classId, and which returns
 * whatever the chosen handler returns. 0 passes a ResponseResource to the clinic-code screen. 1
 * passes a Boolean to a phone-verification handler together with a view binding rather than an
 * activity. Any other value passes a Boolean to the bottom-sheet fragment.
 */
package com.lorvorix.account;

import com.lorvorix.retrofit.ResponseResource;
import com.ralvino.android.databinding.ValidatePhoneWelcomeBinding;
import kotlin.jvm.functions.Function1;

public final class ResponseFunctionDispatcher implements Function1 {
    public final int classId;
    public final Object target;

    public ResponseFunctionDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return ClinicCodeActivity.onJoinResponse((ClinicCodeActivity) this.target, (ResponseResource) value);
            case 1:
                return VerifyPhoneActivity.onLogoLoadResult((ValidatePhoneWelcomeBinding) this.target, (Boolean) value);
            default:
                return VerifyPhoneBottomSheetFragment.onVerifyStateChanged((VerifyPhoneBottomSheetFragment) this.target, (Boolean) value);
        }
    }
}
