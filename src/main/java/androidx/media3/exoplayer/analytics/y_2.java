/*
 * Packs an untyped target, a long and an untyped payload into one object that serves six
 * interfaces through five methods, each reading the same three fields with its own casts. apply
 * reads the target as a String and the payload as an s3.f_2 for the persistence y_2.s call on the
 * given SQLiteDatabase. call runs MessageDataSourceImpl.w for variant 5 and
 * MessageDataSourceImpl.m for any other variant, on the given MessageDao. execute passes the
 * target and the payload, as a K_2, to jobscheduling n_2.g. invoke picks A_2.u for variant 0 or
 * the exoplayer2 w_2.N otherwise, and then passes the map payload and the task to remoteconfig
 * l_2.e.
 */
package androidx.media3.exoplayer.analytics;

import android.database.sqlite.SQLiteDatabase;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.internal.caching.BaseDataSource$DBJob;
import com.sendbird.android.internal.caching.MessageDataSourceImpl;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.message.NotificationMessageStatus;
import com.sendbird.android.params.MessageListParams;

import java.io.Serializable;
import java.util.HashMap;
import com.google.android.gms.tasks.Task;

public final class y_2 implements
                                   androidx.media3.common.util.q_2,
                                   w3.a_2,
                                   com.google.android.datatransport.runtime.scheduling.persistence.v_2, com.google.android.exoplayer2.util.C_2,
                                   com.google.android.gms.tasks.c_2,
                                   BaseDataSource$DBJob {
    public final int a;

    public final Object c;

    public final long b;

    public final Object d;

    /**
     * Fixes the variant at 6, which call sends to the default MessageDataSourceImpl.m branch, so
     * the channel and params stored here match that branch's casts.
     */
    public y_2(long value, BaseChannel baseChannel, MessageListParams messageListParams) {
        this.a = 6;
        this.b = value;
        this.c = baseChannel;
        this.d = messageListParams;
    }

    /**
     * Takes the long before a Serializable payload, while the next constructor takes it after an
     * Object payload. Both fill the same three fields.
     */
    public y_2(Object target, long value, Serializable payload, int variant) {
        this.a = variant;
        this.c = target;
        this.b = value;
        this.d = payload;
    }

    public y_2(Object target, Object payload, long value, int variant) {
        this.a = variant;
        this.c = target;
        this.d = payload;
        this.b = value;
    }

    /**
     * Ignores the variant; every call reads c as a String and d as an s3.f_2.
     */
    @Override // w3.a_2
    public Object apply(Object obj) {
        long j = this.b;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        return com.google.android.datatransport.runtime.scheduling.persistence.y_2.s(
                (String)this.c,
                (s3.f_2)
                this.d,
                j,
                database);
    }

    /**
     * Variant 6 from the channel constructor, like every value other than 5, reaches m, which
     * takes the long as its first argument.
     */
    @Override // com.sendbird.android.internal.caching.BaseDataSource$DBJob
    public Object call(Object obj) {
        switch (this.a) {
            case 5:
                return MessageDataSourceImpl.w((String) this.c, this.b, (NotificationMessageStatus) this.d, (MessageDao) obj);
            default:
                return MessageDataSourceImpl.m(this.b, (BaseChannel) this.c, (MessageListParams) this.d, (MessageDao) obj);
        }
    }

    /**
     * Ignores the variant and passes the long last, after the transport context.
     */
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.v_2
    public Object execute() {
        com.google.android.datatransport.runtime.K_2 transportContext = (com.google.android.datatransport.runtime.K_2) this.d;
        long j = this.b;
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2.g((com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2) this.c, transportContext, j);
    }

    @Override // com.google.android.exoplayer2.util.C_2, androidx.media3.common.util.q_2
    public void invoke(Object obj) {
        // Variant 0 passes the payload untyped, as Object, to A_2.u; every other value uses the
        // exoplayer2 types.
        switch (a) {
            case 0: {
                d_2 listener = (d_2) obj;
                A_2.u(
                        (b_2) this.c,
                        this.d,
                        this.b,
                        listener);
                break;
            }
            default: {
                com.google.android.exoplayer2.analytics.d_2 listener =
                        (com.google.android.exoplayer2.analytics.d_2) obj;
                com.google.android.exoplayer2.analytics.w_2.N(
                        (com.google.android.exoplayer2.analytics.b_2) this.c,
                        this.d,
                        this.b,
                        listener);
                break;
            }
        }

    }

    /**
     * Ignores the variant and needs d to be a HashMap; the long goes between the target and the
     * map in the call.
     */
    @Override // com.google.android.gms.tasks.c_2
    public Object then(Task task) {
        HashMap map = (HashMap) this.d;
        return com.google.firebase.remoteconfig.internal.l_2.e((com.google.firebase.remoteconfig.internal.l_2) this.c, this.b, map, task);
    }

}
