/*
 * Captures a b_2 with a source.w_2 and a source.C_2 and, when invoked, forwards them plus the
 * argument cast to d_2 to one of three static w_2 methods chosen by a.
 */
package com.google.android.exoplayer2.analytics;

public final class l_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final com.google.android.exoplayer2.source.w_2 c;
    public final com.google.android.exoplayer2.source.C_2 d;

    public l_2(b_2 analyticsCollector, com.google.android.exoplayer2.source.w_2 first, com.google.android.exoplayer2.source.C_2 second, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object object) {
        // An a of 0 reaches r after the switch, 1 runs x, and any other value, such as 2, runs g.
        switch (a) {
            default: {
                w_2.g(this.b, this.c, this.d, (d_2) object);
                return;
            }
            case 1: {
                w_2.x(this.b, this.c, this.d, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.r(this.b, this.c, this.d, (d_2) object);
    }
}
