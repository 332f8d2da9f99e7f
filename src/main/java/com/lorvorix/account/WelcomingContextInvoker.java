/*
 * Wraps one of two calls on a stored Context as a no-argument Kotlin function, chosen by a type
 * code.
 */
package com.lorvorix.account;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class WelcomingContextInvoker implements Function0 {
    public final Context context;
    public final int type;

    public WelcomingContextInvoker(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        // Only 0 shows the developer-mode toast; every other code, such as 1 or 7, opens the
        // settings activity.
        if (i == 0) {
            return WelcomingActivityKt.showDeveloperModeToast(this.context);
        }
        return WelcomingActivityKt.openSettingsActivity(this.context);
    }
}
