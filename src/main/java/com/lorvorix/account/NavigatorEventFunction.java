/*
 * One-argument function that passes an Event to the navigator activity and returns the handler's
 * result. classId 0 selects the in-app update handler, and every other value selects the
 * login-result handler. A non-Event argument throws ClassCastException.
 */
package com.lorvorix.account;

import com.lorvorix.utils.Event;
import kotlin.jvm.functions.Function1;

public final class NavigatorEventFunction implements Function1 {
    public final int classId;
    public final NavigatorActivity activity;

    public NavigatorEventFunction(NavigatorActivity navigatorActivity, int classId) {
        this.classId = classId;
        this.activity = navigatorActivity;
    }

    @Override // A6.l_2
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return NavigatorActivity.onInAppUpdateEvent(this.activity, (Event) value);
            default:
                return NavigatorActivity.onLoginResult(this.activity, (Event) value);
        }
    }
}
