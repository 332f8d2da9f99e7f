// Stands in for io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt (an Intercom help-center class
// missing from the served intercom-sdk 14.0.0): the clicks of the help center's shared parts.
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HelpCenterUiComponentsKt {
    private HelpCenterUiComponentsKt() {
    }

    // A click on an action button runs its action.
    public static void a(Object action, View view) {
        if (action instanceof Function0) {
            ((Function0<?>) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }

    // The close button leaves the help-center screen.
    public static void c(Activity activity, View view) {
        activity.finish();
    }
}
