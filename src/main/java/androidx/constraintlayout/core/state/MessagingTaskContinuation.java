/*
 * Pairs a string with a kind code so that one object can act as an Interpolator or as a Task
 * SuccessContinuation, and both paths pass the stored string to a static helper along with their
 * input.
 */
package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.MessagingPayload;

public final class MessagingTaskContinuation implements Interpolator, SuccessContinuation {
    // Selects which of the merged callback bodies runs.
    public final int kind;
    public final String argument;

    public MessagingTaskContinuation(String str, int kind) {
        this.kind = kind;
        this.argument = str;
    }

    @Override
    public float getInterpolation(float f) {
        return Interpolations.scaleForTopic(argument, f);
    }

    @Override
    public Task then(Object obj) {
        int i = this.kind;
        String str = this.argument;
        // Kind 1 selects the topic operation, and any other kind, including 0, selects the default
        // one; a prior result that is not a MessagingPayload fails the cast here.
        return i == 1 ? FirebaseMessaging.runTopicOperation(str, (MessagingPayload) obj) : FirebaseMessaging.runDefaultTopicOperation(str, (MessagingPayload) obj);
    }
}
