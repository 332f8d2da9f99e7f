/*
 * Wraps one of three calls as a no-argument Kotlin function, chosen by a type code. Codes 0 and 1
 * call WelcomingActivity handlers on the target; any other code calls
 * ComposeSplashKt.getLottieProgress.
 */
package com.lorvorix.account;

import kotlin.jvm.functions.Function0;

import com.airbnb.lottie.compose.C_2;

public final class WelcomingActivityInvoker implements Function0 {
    public final int type;
    public final Object target;

    public WelcomingActivityInvoker(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            return WelcomingActivity$onCreate$1.openLoginInCustomTab((WelcomingActivity) this.target);
        }
        if (i == 1) {
            return WelcomingActivity$onCreate$1.launchMainInvitation((WelcomingActivity) this.target);
        }
        // The target's class must match the code, or the cast throws ClassCastException; for
        // example, code 2 needs a C_2 target.
        return ComposeSplashKt.getLottieProgress((C_2) this.target);
    }
}
