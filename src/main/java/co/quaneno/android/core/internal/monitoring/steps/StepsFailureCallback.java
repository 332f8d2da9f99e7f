/*
 * Serves as a Play services task failure listener that passes the exception, with its stored log
 * handler and callback, to StepsManager's subscribe or unsubscribe failure handler; nothing is
 * returned to the task.
 */
package co.quaneno.android.core.internal.monitoring.steps;

import kotlin.jvm.functions.Function1;

import co.quaneno.android.core.external.analytics.OSTLogHandler;

import com.google.android.gms.tasks.OnFailureListener;

public final class StepsFailureCallback implements OnFailureListener {
    public final OSTLogHandler logHandler;
    public final Function1 callback;

    // 0 routes to the subscribe handler, any other value to the unsubscribe handler.
    public final int mode;

    public StepsFailureCallback(OSTLogHandler logHandler,
                                Function1 callback, int mode) {
        this.mode = mode;
        this.logHandler = logHandler;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        // Mode is final and set in the constructor, so each listener instance always routes to the
        // same handler.
        switch (mode) {
            case 0:
                StepsManager.subscribeFailure(this.logHandler, this.callback, e);
                break;
            default:
                StepsManager.unsubscribeFailure(this.logHandler, this.callback, e);
                break;
        }
    }
}
