/*
 * Carries a PlaybackException with a b_2; invoke hands both, with its argument cast to d_2, to
 * w_2.p0 when a is 0 and otherwise to w_2.j.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;

public final class q_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final PlaybackException c;

    public q_2(b_2 analyticsCollector, PlaybackException playbackException, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = playbackException;
    }

    @Override
    public final void invoke(Object object) {
        switch (a) {
            default: {
                w_2.j(this.b, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.p0(this.b, this.c, (d_2) object);
    }
}
