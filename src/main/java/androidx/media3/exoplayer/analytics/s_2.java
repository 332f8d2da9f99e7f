/*
 * Binds an event time and a PlaybackException, and on invoke passes both with the d_2 listener to
 * A_2.i for variant 0 or to A_2.k0 for any other variant.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;

public final class s_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final PlaybackException c;

    public s_2(b_2 eventTime, PlaybackException playbackException, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = playbackException;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.i(this.b, this.c, (d_2) obj);
                return;
            // Every nonzero variant, negative ones included, takes this branch.
            default:
                A_2.k0(this.b, this.c, (d_2) obj);
                return;
        }
    }
}
