/*
 * Binds an event time and an M_2, and on invoke passes them with the d_2 listener to A_2.V when
 * the variant a is 0 and to A_2.b for every other value.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.source.M_2;

public final class t_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final M_2 c;

    public t_2(b_2 eventTime, M_2 mediaLoadData, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = mediaLoadData;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.V(this.b, this.c, (d_2) obj);
                return;
            default:
                A_2.b(this.b, this.c, (d_2) obj);
                return;
        }
    }
}
