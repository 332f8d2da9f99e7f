/*
 * Adapts one stored object to many callback interfaces: the constructor records a target object
 * and an integer selector, and each interface method forwards its argument, with that target, to
 * exactly one call. Methods that can reach several destinations switch on the selector, so the
 * selector chosen at construction must match both the target's type and the interface through
 * which the instance is later invoked. The other methods ignore the selector and always use the
 * stored target. Both fields are final, so an instance never changes after it is built and can be
 * given to Play services tasks, Sendbird response callbacks, Kotlin lambdas and player components
 * alike.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.Display;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.collection.GroupChannelCollection;
import com.sendbird.android.collection.MessageCollection;
import com.sendbird.android.handler.AllEmojiHandler;
import com.sendbird.android.handler.GlobalNotificationChannelSettingHandler;
import com.sendbird.android.handler.NotificationTemplateHandler;
import com.sendbird.android.handler.NotificationTemplateListHandler;
import com.sendbird.android.handler.UIKitConfigurationHandler;
import com.sendbird.android.handler.UnreadMessageCountHandler;
import com.sendbird.android.internal.channel.ChannelRepository$ChannelChangeLogsHandler;
import com.sendbird.android.internal.message.MessageRepository$PollChangeLogsHandler;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.Response;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback implementation; {@code a} selects which target call is made for the object held in {@code b}.
 */
public final class P_2 implements com.google.android.exoplayer2.util.C_2, com.google.android.exoplayer2.util.h_2, com.google.android.exoplayer2.mediacodec.B_2, com.google.android.exoplayer2.source.X_2, com.google.android.exoplayer2.decoder.i_2, com.google.android.exoplayer2.video.w_2, canvas.CanvasOperation, androidx.core.view.accessibility.g_2, deferred.DeferredHandler, com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.SuccessContinuation, com.google.android.gms.tasks.OnCompleteListener, Function1, ResponseHandler, ChannelRepository$ChannelChangeLogsHandler, MessageRepository$PollChangeLogsHandler {
    /**
     * Read only by the switches in handle, onTouchExplorationStateChanged, onComplete, then(Task)
     * and both onResult overloads; every other method ignores it.
     */
    public final int a;
    /**
     * Each method casts this to the type its branch expects, so a selector paired with the wrong
     * target fails with ClassCastException when the callback fires, not when the instance is
     * built.
     */
    public final Object b;

    @Override // deferred.DeferredHandler
    public void handle(deferred.DeferredValue value) {
        // Only 9, 10 and 13 are named; any other value, for example 14, takes the default branch,
        // so an unlisted selector is treated as the last case instead of being rejected.
        switch (this.a) {
            case 9:
                com.google.firebase.crashlytics.internal.d_2.b((com.google.firebase.crashlytics.internal.d_2) this.b, value);
                return;
            case 10:
                com.google.firebase.crashlytics.internal.l_2.a((com.google.firebase.crashlytics.internal.e_2) this.b, value);
                return;
            case 13:
                com.google.firebase.database.android.b_2.a((com.google.firebase.database.android.b_2) this.b, value);
                return;
            default:
                com.google.firebase.database.android.c_2.b((com.google.firebase.database.android.c_2) this.b, value);
                return;
        }
    }

    /**
     * Ignores the selector; the stored target must be an Exception, which is passed first,
     * followed by each accepted item.
     */
    @Override
    public final void accept(Object obj) {
        com.google.android.exoplayer2.drm.h_2.a((Exception) this.b, (com.google.android.exoplayer2.drm.w_2) obj);
    }

    /**
     * The forwarded call's return value is handed back unchanged as this function's result.
     */
    @Override
    public final Object apply(Object obj) {
        return com.google.firebase.sessions.m_2.a((com.google.firebase.sessions.m_2) this.b, (com.google.firebase.sessions.S_2) obj);
    }

    /**
     * The extractor is built entirely by the forwarded call from the stored target and the player
     * id.
     */
    @Override // com.google.android.exoplayer2.source.X_2
    public com.google.android.exoplayer2.source.Y_2 createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.F_2 playerId) {
        return com.google.android.exoplayer2.source.h0_2.a((com.google.android.exoplayer2.extractor.v_2) this.b, playerId);
    }

    /**
     * Function1 must return a value, so Unit.INSTANCE is returned after the forwarded call runs,
     * giving Kotlin callers a Unit result.
     */
    @Override
    public Object invoke(Object obj) {
        Q_2.h((com.google.android.exoplayer2.video.H_2) this.b, (c1_2) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The score comes wholly from the forwarded call; this method adds no ranking of its own.
     */
    @Override // com.google.android.exoplayer2.mediacodec.B_2
    public final int getScore(Object obj) {
        return com.google.android.exoplayer2.mediacodec.C_2.d((i0_2) this.b, (com.google.android.exoplayer2.mediacodec.q_2) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Selectors 16 and 17 pick the Intent and Z_2 targets; every other value assumes the
        // target is a ScheduledFuture.
        switch (this.a) {
            case 16:
                com.google.firebase.messaging.W_2.a((Intent) this.b, task);
                return;
            case 17:
                com.google.firebase.messaging.Y_2.a((com.google.firebase.messaging.Z_2) this.b, task);
                return;
            default:
                com.google.firebase.messaging.Z_2.a((ScheduledFuture) this.b, task);
                return;
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.google.android.exoplayer2.video.B_2.a((com.google.android.exoplayer2.video.B_2) this.b, display);
    }

    @Override // androidx.core.view.accessibility.g_2
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Only selector 7 routes to the search target; every other value assumes a textfield
        // target.
        switch (this.a) {
            case 7:
                com.google.android.material.search.d_2.a((com.google.android.material.search.d_2) this.b, enabled);
                return;
            default:
                com.google.android.material.textfield.m_2.b((com.google.android.material.textfield.m_2) this.b, enabled);
                return;
        }
    }

    @Override // canvas.CanvasOperation
    public void run(Canvas canvas) {
        com.google.android.material.navigation.x_2.a((com.google.android.material.navigation.x_2) this.b, canvas);
    }

    /**
     * The target comes first and the selector second, the reverse of the field order; neither is
     * checked here.
     */
    public P_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    /**
     * Both the stored target and the incoming buffer are cast to their concrete types, and the
     * target's own releaseOutputBuffer does the work.
     */
    @Override // com.google.android.exoplayer2.decoder.i_2
    public final void releaseOutputBuffer(com.google.android.exoplayer2.decoder.j_2 outputBuffer) {
        ((com.google.android.exoplayer2.text.cea.k_2) this.b).releaseOutputBuffer((com.google.android.exoplayer2.text.cea.j_2) outputBuffer);
    }

    /**
     * Unlike the Task overload of then below, this SuccessContinuation path ignores the selector.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final com.google.android.gms.tasks.Task then(Object obj) {
        return com.google.firebase.remoteconfig.internal.l_2.b((com.google.firebase.remoteconfig.internal.j_2) this.b, (com.google.firebase.remoteconfig.internal.i_2) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(com.google.android.gms.tasks.Task task) {
        // Selectors 11 and 12 name their targets and all other values go to the messaging call;
        // whatever the chosen call returns becomes the continuation's result.
        switch (this.a) {
            case 11:
                return com.google.firebase.crashlytics.internal.common.X_2.b((com.google.firebase.crashlytics.internal.common.X_2) this.b, task);
            case 12:
                return com.google.firebase.crashlytics.internal.common.Z_2.a((CountDownLatch) this.b, task);
            default:
                return com.google.firebase.messaging.x_2.a((com.google.firebase.messaging.x_2) this.b, task);
        }
    }

    @Override
    public void onResult(Either either) {
        // Only selector 28 means a GroupChannelCollection target; any other value casts the target
        // to MessageCollection.
        switch (this.a) {
            case 28:
                GroupChannelCollection.f((GroupChannelCollection) this.b, either);
                return;
            default:
                MessageCollection.x((MessageCollection) this.b, either);
                return;
        }
    }

    @Override
    public void onResult(Response response) {
        // Cases 21 to 26 each pair one Sendbird handler type with one SendbirdChat static call;
        // for example, selector 25 with an AllEmojiHandler target sends the Response to
        // SendbirdChat.L. Any other selector assumes the target is a GroupChannel.
        switch (this.a) {
            case 21:
                SendbirdChat.w((NotificationTemplateListHandler) this.b, response);
                return;
            case 22:
                SendbirdChat.c0((UIKitConfigurationHandler) this.b, response);
                return;
            case 23:
                SendbirdChat.t((NotificationTemplateHandler) this.b, response);
                return;
            case 24:
                SendbirdChat.f0((GlobalNotificationChannelSettingHandler) this.b, response);
                return;
            case 25:
                SendbirdChat.L((AllEmojiHandler) this.b, response);
                return;
            case 26:
                SendbirdChat.J((UnreadMessageCountHandler) this.b, response);
                return;
            default:
                GroupChannel.e0((GroupChannel) this.b, response);
                return;
        }
    }
}
