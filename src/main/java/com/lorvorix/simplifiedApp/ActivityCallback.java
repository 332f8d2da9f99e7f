/*
 * Adapts two SimplifiedActivity handlers to one Kotlin Function1 type. The id fixed at
 * construction routes each invoke: id 0 passes the argument as an Event, and any other id passes
 * it as an unboxed Integer. Either way the result is Unit.
 */
package com.lorvorix.simplifiedApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.lorvorix.utils.Event;

// Shared callback; the id selects which activity handler receives the value.
public final class ActivityCallback implements Function1 {
    public final int id;
    public final SimplifiedActivity activity;

    public ActivityCallback(SimplifiedActivity simplifiedActivity, int i) {
        this.id = i;
        this.activity = simplifiedActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        int i = this.id;
        SimplifiedActivity simplifiedActivity = this.activity;
        switch (i) {
            case 0:
                simplifiedActivity.handleInAppUpdateEvent((Event) obj);
                result = Unit.INSTANCE;
                break;
            default:
                // Every id except 0 lands here, so a null argument throws NullPointerException on
                // unboxing.
                simplifiedActivity.forwardMessageCount(((Integer) obj).intValue());
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
