/*
 * One class serves as the callback for nine interfaces, holding an int selector and two untyped
 * captured values. Each interface method either switches on a or ignores it, then hands b and c,
 * cast to the types its branch expects, plus the callback's own argument, to a static method
 * elsewhere. The explicit case values of different methods do not overlap, so the a given to the
 * constructor must match both the interface the instance is used through and the runtime types of
 * b and c. A mismatch between a non-null value and its cast throws ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.G1_2;
import com.google.android.exoplayer2.a1_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.E0_2;
import com.google.android.exoplayer2.video.H_2;
import com.google.firebase.database.core.O0_2;
import com.google.firebase.messaging.J_2;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.query.OpenChannelListQuery;
import com.sendbird.android.collection.BaseMessageCollection;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GroupChannelChangeLogsHandler;
import com.sendbird.android.handler.OpenChannelCallbackHandler;
import com.sendbird.android.handler.OpenChannelsCallbackHandler;
import com.sendbird.android.internal.NetworkReceiver;
import com.sendbird.android.internal.caching.BaseDataSource$DBJob;
import com.sendbird.android.internal.caching.MessageDataSourceImpl;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.internal.utils.TimeoutScheduler$TimeoutEventHandler;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.SendingStatus;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.poll.PollUpdateEvent;
import com.sendbird.android.poll.PollVoteEvent;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import com.google.android.gms.tasks.Task;

public final class r_2
implements com.google.android.exoplayer2.util.C_2,
com.google.android.exoplayer2.trackselection.p_2,
f5.a_2,
com.google.firebase.database.connection.h_2,
com.google.android.gms.tasks.e_2,
com.google.android.gms.tasks.c_2,
ResponseHandler,
TimeoutScheduler$TimeoutEventHandler,
BaseDataSource$DBJob {
    // Selects which of the bundled callback bodies runs.
    public final int a;
    // The two captured values, cast per case.
    public final Object b;
    public final Object c;

    /**
     * Arguments are stored as given, with n going to a, and nothing is type-checked until a
     * callback casts them.
     */
    public r_2(Object object, Object object2, int n) {
        this.a = n;
        this.b = object;
        this.c = object2;
    }

    @Override
    public Object call(Object object) {
        switch (a) {
            default: {
                return MessageDataSourceImpl.g((String)this.b, (ThreadInfoUpdateEvent)this.c, (MessageDao)object);
            }
            case 25: {
                return MessageDataSourceImpl.u((String)this.b, (SendingStatus)this.c, (MessageDao)object);
            }
            case 24: {
                return MessageDataSourceImpl.j((List)this.b, (SendingStatus)this.c, (MessageDao)object);
            }
            case 23: {
                return MessageDataSourceImpl.s((String)this.b, (ReactionEvent)this.c, (MessageDao)object);
            }
            case 22: {
                return MessageDataSourceImpl.q((String)this.b, (PollUpdateEvent)this.c, (MessageDao)object);
            }
            case 26: 
        }
        return MessageDataSourceImpl.o((String)this.b, (PollVoteEvent)this.c, (MessageDao)object);
    }

    @Override
    public List create(int n, E0_2 input, int[] values) {
        // Only an a of 7 treats c as an int array and calls s_2.b; every other a treats c as a
        // String and calls s_2.e.
        switch (a) {
            default: {
                return com.google.android.exoplayer2.trackselection.s_2.e((com.google.android.exoplayer2.trackselection.j_2)this.b, (String)this.c, n, input, values);
            }
            case 7: 
        }
        return com.google.android.exoplayer2.trackselection.s_2.b((com.google.android.exoplayer2.trackselection.j_2)this.b, (int[])this.c, n, input, values);
    }

    @Override
    public void getToken(boolean flag, com.google.firebase.database.connection.g_2 callback) {
        com.google.firebase.database.core.i_2.a((O0_2)this.b, (ScheduledExecutorService)this.c, flag, callback);
    }

    @Override
    public void handle(f5.c_2 value) {
        com.google.firebase.components.z_2.b((f5.a_2)this.b, (f5.a_2)this.c, value);
    }

    @Override
    public void invoke(Object object) {
        // Every branch casts b to b_2 and the argument to d_2. An a of 0 falls through to C with c
        // as a1_2; 1 to 5 call i0, h0, R, w and W; any other a calls E with c as H_2.
        switch (a) {
            default: {
                w_2.E((b_2)this.b, (H_2)this.c, (d_2)object);
                return;
            }
            case 5: {
                w_2.W((b_2)this.b, (Metadata)this.c, (d_2)object);
                return;
            }
            case 4: {
                w_2.w((b_2)this.b, (com.google.android.exoplayer2.w_2)this.c, (d_2)object);
                return;
            }
            case 3: {
                w_2.R((b_2)this.b, (G1_2)this.c, (d_2)object);
                return;
            }
            case 2: {
                w_2.h0((b_2)this.b, (List)this.c, (d_2)object);
                return;
            }
            case 1: {
                w_2.i0((b_2)this.b, (com.google.android.exoplayer2.trackselection.D_2)this.c, (d_2)object);
                return;
            }
            case 0: 
        }
        w_2.C((b_2)this.b, (a1_2)this.c, (d_2)object);
    }

    @Override
    public void onComplete(Task task) {
        com.google.firebase.messaging.m_2.b((com.google.firebase.messaging.m_2)this.b, (Intent)this.c, task);
    }

    @Override
    public void onResult(Response response) {
        // An a of 16 falls through to SendbirdChat.K; 17 and 18 call BaseChannel with c as the
        // channel, 19 calls OpenChannelListQuery, 28 calls ChannelManager.f, and any other a calls
        // ChannelManager.g.
        switch (a) {
            default: {
                ChannelManager.g((ChannelManager)this.b, (OpenChannelCallbackHandler)this.c, response);
                return;
            }
            case 28: {
                ChannelManager.f((ChannelManager)this.b, (GroupChannelChangeLogsHandler)this.c, response);
                return;
            }
            case 19: {
                OpenChannelListQuery.a((OpenChannelListQuery)this.b, (OpenChannelsCallbackHandler)this.c, response);
                return;
            }
            case 18: {
                BaseChannel.e((Collection)this.b, (BaseChannel)this.c, response);
                return;
            }
            case 17: {
                BaseChannel.h((CompletionHandler)this.b, (BaseChannel)this.c, response);
                return;
            }
            case 16: 
        }
        SendbirdChat.K((CompletionHandler)this.b, (String)this.c, response);
    }

    @Override
    public void onTimeout(Object object) {
        // An a of 20 falls through to BaseMessageCollection.m, with c as a further timeout
        // handler; any other a casts b to NetworkReceiver and c to Context.
        switch (a) {
            default: {
                NetworkReceiver.a((NetworkReceiver)this.b, (Context)this.c, object);
                return;
            }
            case 20: 
        }
        BaseMessageCollection.m((BaseMessageCollection)this.b, (TimeoutScheduler$TimeoutEventHandler)this.c, object);
    }

    @Override
    public Object then(Task task) {
        // An a of 12 falls through to messaging J_2.a with a String. 13 and 14 call remoteconfig
        // l_2 with a Date and a HashMap. Any other a calls u_2.a, where c is a second Task besides
        // the one received.
        switch (a) {
            default: {
                return com.google.firebase.remoteconfig.internal.u_2.a((com.google.firebase.remoteconfig.internal.u_2)this.b, (Task)this.c, task);
            }
            case 14: {
                return com.google.firebase.remoteconfig.internal.l_2.d((com.google.firebase.remoteconfig.internal.l_2)this.b, (HashMap)this.c, task);
            }
            case 13: {
                return com.google.firebase.remoteconfig.internal.l_2.c((com.google.firebase.remoteconfig.internal.l_2)this.b, (Date)this.c, task);
            }
            case 12: 
        }
        return J_2.a((J_2)this.b, (String)this.c, task);
    }
}
