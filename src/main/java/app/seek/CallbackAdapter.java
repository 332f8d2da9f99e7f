/*
 * Lets one target object answer many single-method callback interfaces, so one class can stand in
 * for many small lambdas. Each override casts target to the type that call needs and hands it,
 * with the call's own arguments, to a static helper or to a method on the target. Overrides that
 * switch on kind choose among several targets, and any kind they do not list falls to the default
 * branch; overrides without a switch ignore kind. A kind that does not match target's real type is
 * not caught at construction and fails with ClassCastException only when the callback runs.
 */
package app.seek;

import android.app.SharedElementCallback;
import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.compose.W1_2;
import androidx.constraintlayout.compose.e2_2;
import androidx.constraintlayout.core.state.l_2;
import androidx.core.app.F1_2;
import androidx.core.view.inputmethod.f_2;
import androidx.core.view.inputmethod.i_2;
import androidx.media3.common.K0_2;
import androidx.media3.common.Metadata;
import androidx.media3.common.Q0_2;
import androidx.media3.common.X0_2;
import androidx.media3.common.util.g_2;
import androidx.media3.common.util.q_2;
import androidx.media3.common.x_2;
import androidx.media3.exoplayer.W_2;
import androidx.media3.exoplayer.a0_2;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.t_2;
import androidx.media3.exoplayer.k0_2;
import androidx.media3.exoplayer.mediacodec.H_2;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.q0_2;
import androidx.media3.exoplayer.t0_2;
import androidx.media3.exoplayer.trackselection.r_2;
import androidx.media3.exoplayer.trackselection.u_2;
import androidx.media3.exoplayer.u0_2;
import androidx.media3.exoplayer.v0_2;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.n_2;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.o2;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserListView;
import com.sendbird.uikit.internal.ui.viewholders.SuggestedRepliesViewHolder;

import java.util.List;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import playback.PlayerEvent;
import tasks.TaskSteps;
import unit.PixelDensity;

/**
 * Shared callback implementation; {@code kind} selects which call is forwarded to {@code target}.
 */
@SuppressWarnings("all")
public final class CallbackAdapter implements
        BinarySearchSeeker.SeekTimestampConverter,
        OnItemClickListener,
        Continuation,
        EventSource.Factory,
        n_2,
        l_2,
        F1_2,
        androidx.core.util.l_2,
        androidx.core.view.inputmethod.e_2,
        q_2,
        t0_2,
        g_2,
        H_2,
        ProgressiveMediaExtractor.Factory,
        r_2 {

    /**
     * Kept as Object because each interface method casts it to a different type, chosen by kind
     * where a method has several branches.
     */
    public final Object                  target;
    /**
     * Branch selector for the switching overrides; cases here use 0, 1, 2, 4, 8, 11, 12, 15 to 21,
     * 24 and 28, and any other value takes the default branch of whichever method is called.
     */
    public final int                     kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind        = kind;
        this.target = target;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId player) {
        // Ignores kind, so target must be an ExtractorsFactory whenever this interface is used.
        return q0_2.a((ExtractorsFactory) this.target, player);
    }

    @Override
    public int getScore(Object format) {
        // Ignores kind; target is cast to the common I_2 type and format to the mediacodec r_2
        // type before both go to the static I_2.c helper.
        return androidx.media3.exoplayer.mediacodec.I_2.c((androidx.media3.common.I_2) this.target,
                (androidx.media3.exoplayer.mediacodec.r_2) format);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // ExtractorSeekMap builds this adapter with kind 0, so every timestamp it converts is
        // turned into a sample number by getSampleNumber on the exoplayer2 FlacStreamMetadata; any
        // other kind reads the media3 class of the same name instead.
        switch (this.kind) {
            case 0:
                return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
            default:
                return ((androidx.media3.extractor.FlacStreamMetadata) this.target).getSampleNumber(timeUs);
        }
    }

    @Override
    public Object then(Task result) {
        // Kind 4 treats target as a Runnable for TaskSteps.runAfter; every other kind casts it to
        // the tasks i_2 type for TaskSteps.forward, and both receive the finished Task unchanged.
        switch (this.kind) {
            case 4:
                return TaskSteps.runAfter((Runnable) this.target, result);
            default:
                return TaskSteps.forward((com.google.android.gms.tasks.i_2) this.target, result);
        }
    }

    @Override
    public u0_2 create(v0_2 id, long startPositionUs) {
        // Ignores kind and passes the target itself as the first argument to the static k0_2.a
        // helper.
        return k0_2.a((k0_2) this.target, id, startPositionUs);
    }

    @Override
    public List create(int type, K0_2 group, int[] supports) {
        return u_2.a((androidx.media3.exoplayer.trackselection.l_2) this.target, type, group, supports);
    }

    @Override
    public boolean test(Object taskSnapshot) {
        // Case 11 passes target uncast while case 12 casts it to l_2 first; the default branch
        // uses target as a Predicate and requires the argument to be a ClipData.Item.
        switch (this.kind) {
            case 11:
                return androidx.core.util.l_2.g(this.target, taskSnapshot);
            case 12:
                return androidx.core.util.l_2.b((androidx.core.util.l_2) this.target, taskSnapshot);
            default:
                return ((Predicate) this.target).test((ClipData.Item) taskSnapshot);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Kinds 1 and 2 require item to be a User; the default branch requires a String and a
        // SuggestedRepliesViewHolder target.
        switch (this.kind) {
            case 1:
                EmojiReactionUserListView.b((EmojiReactionUserListView) this.target, view, position, (User) item);
                break;
            case 2:
                EmojiReactionUserListView.UserListFragment.c(
                        (EmojiReactionUserListView.UserListFragment) this.target, view, position, (User) item);
                break;
            default:
                SuggestedRepliesViewHolder.a((SuggestedRepliesViewHolder) this.target, view, position, (String) item);
                break;
        }
    }

    @Override
    public float toPixels(float value) {
        // Kind 8 requires a PixelDensity target; every other kind casts target to e2_2, so the
        // same float is converted by whichever helper matches the target.
        switch (this.kind) {
            case 8:
                return W1_2.a((PixelDensity) this.target, value);
            default:
                return e2_2.a((e2_2) this.target, value);
        }
    }

    @Override
    public EventSource newEventSource(Request request, EventSourceListener listener) {
        // Ignores kind; target must be an OkHttpClient, and request and listener are passed
        // through untouched on each call.
        return EventSources.a((OkHttpClient) this.target, request, listener);
    }

    @Override
    public void invoke(Object player) {
        // All eight branches cast player to the common v0_2 type; kinds 15 to 17 go through a0_2
        // and the rest through W_2, with kind 19 using a W_2 instance itself as target.
        switch (this.kind) {
            case 15:
                a0_2.t((androidx.media3.common.k0_2) this.target, (androidx.media3.common.v0_2) player);
                break;
            case 16:
                a0_2.s((androidx.media3.common.l_2) this.target, (androidx.media3.common.v0_2) player);
                break;
            case 17:
                a0_2.v((Q0_2) this.target, (androidx.media3.common.v0_2) player);
                break;
            case 18:
                W_2.d((PlayerEvent) this.target, (androidx.media3.common.v0_2) player);
                break;
            case 19:
                W_2.h((W_2) this.target, (androidx.media3.common.v0_2) player);
                break;
            case 20:
                W_2.c((Metadata) this.target, (androidx.media3.common.v0_2) player);
                break;
            case 21:
                W_2.e((X0_2) this.target, (androidx.media3.common.v0_2) player);
                break;
            default:
                W_2.f((x_2) this.target, (androidx.media3.common.v0_2) player);
                break;
        }
    }

    @Override
    public void accept(Object listener) {
        // Kind 24 needs a Throwable target and a t_2 listener; kind 28 and the default both cast
        // listener to the text c_2 type, the default adding it to the o2 target.
        switch (this.kind) {
            case 24:
                androidx.media3.exoplayer.drm.g_2.a((Throwable) this.target, (t_2) listener);
                break;
            case 28:
                androidx.media3.extractor.text.n_2.a((androidx.media3.extractor.text.n_2) this.target, (androidx.media3.extractor.text.c_2) listener);
                break;
            default:
                ((o2) this.target).add((androidx.media3.extractor.text.c_2) listener);
                break;
        }
    }

    @Override
    public void onSharedElementsReady() {
        // Ignores kind; target must be an OnSharedElementsReadyListener.
        androidx.core.app.l_2.a((SharedElementCallback.OnSharedElementsReadyListener) this.target);
    }

    @Override
    public boolean onCommitContent(i_2 content, int flags, Bundle inputContentInfo) {
        // Ignores kind; the target View, content, flags and bundle all go to f_2.a, whose boolean
        // is returned as the commit result.
        return f_2.a((View) this.target, content, flags, inputContentInfo);
    }
}
