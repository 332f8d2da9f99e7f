/*
 * Carries four untyped references, a boolean and a variant, and serves three callback interfaces
 * from the same fields. Through invoke, variant 0 casts them to b_2, G_2, M_2 and IOException for
 * A_2.T, and any other variant casts them to the exoplayer2 types for that package's w_2.s.
 * onListUpdated ignores the variant and reads the same fields as a MessageThreadFragment, a
 * String, a ThreadListComponent and a MessageThreadViewModel for MessageThreadFragment.X, together
 * with the list it receives. The caller must store the types that the path it will take expects,
 * or a cast fails.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.source.M_2;

import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.modules.components.ThreadListComponent;
import com.sendbird.uikit.vm.MessageThreadViewModel;

import java.io.IOException;
import java.util.List;

public final class o_2 implements androidx.media3.common.util.q_2, com.google.android.exoplayer2.util.C_2, OnMessageListUpdateHandler {
    public final int a;

    public final Object f;

    public final Object d;

    public final Object b;

    public final Object e;

    public final boolean c;

    /**
     * Parameters land in differently named fields: target in d, key in e, payload in f and extra
     * in b. Every method below reads them by this mapping.
     */
    public o_2(Object target, Object key, Object payload, Object extra, boolean flag, int variant) {
        this.a = variant;
        this.d = target;
        this.e = key;
        this.f = payload;
        this.b = extra;
        this.c = flag;
    }

    @Override // com.google.android.exoplayer2.util.C_2, androidx.media3.common.util.q_2
    public void invoke(Object obj) {
        switch (this.a) {
            case 0:
                boolean flag = this.c;
                d_2 listener = (d_2) obj;
                A_2.T((b_2) this.d, (androidx.media3.exoplayer.source.G_2) this.e, (M_2) this.f, (IOException) this.b, flag, listener);
                return;
            default:
                boolean otherFlag = this.c;
                com.google.android.exoplayer2.analytics.d_2 otherListener = (com.google.android.exoplayer2.analytics.d_2) obj;
                com.google.android.exoplayer2.analytics.w_2.s((com.google.android.exoplayer2.analytics.b_2) this.d, (com.google.android.exoplayer2.source.w_2) this.e, (com.google.android.exoplayer2.source.C_2) this.f, (IOException) this.b, otherFlag, otherListener);
                return;
        }
    }

    @Override // com.sendbird.uikit.interfaces.OnMessageListUpdateHandler
    public void onListUpdated(List list) {
        MessageThreadFragment.X((MessageThreadFragment) this.d, (String) this.e, (ThreadListComponent) this.f, (MessageThreadViewModel) this.b, this.c, list);
    }
}
