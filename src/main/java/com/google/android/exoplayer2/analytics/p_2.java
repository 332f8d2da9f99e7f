/*
 * On invoke, passes the stored b_2 and source.C_2, with the argument cast to d_2, to w_2.p when a
 * is 0 and to w_2.D for every other a.
 */
package com.google.android.exoplayer2.analytics;

public final class p_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final com.google.android.exoplayer2.source.C_2 c;

    public p_2(b_2 analyticsCollector, com.google.android.exoplayer2.source.C_2 value, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = value;
    }

    @Override
    public final void invoke(Object object) {
        switch (a) {
            default: {
                w_2.D(this.b, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.p(this.b, this.c, (d_2) object);
    }
}
