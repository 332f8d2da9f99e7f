/*
 * Forwards an int and a long, together with the b_2 and invoke's argument cast to d_2, to w_2.O or
 * w_2.e.
 */
package com.google.android.exoplayer2.analytics;

public final class u_2
implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final int d;
    public final long c;

    /**
     * The argument order picks the target: (int, long) fixes a at 0 and so reaches O.
     */
    public u_2(b_2 analyticsCollector, int n, long l) {
        this.a = 0;
        this.b = analyticsCollector;
        this.d = n;
        this.c = l;
    }

    /**
     * (long, int) fixes a at 1, which the default branch sends to e; d and c are passed in the
     * same order either way.
     */
    public u_2(b_2 analyticsCollector, long l, int n) {
        this.a = 1;
        this.b = analyticsCollector;
        this.c = l;
        this.d = n;
    }

    @Override
    public final void invoke(Object object) {
        switch (a) {
            default: {
                w_2.e(this.b, this.d, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.O(this.b, this.d, this.c, (d_2) object);
    }
}
