/*
 * Holds a b_2, an int and two longs, and on invoke forwards them, with the argument cast to d_2,
 * to one of two static w_2 methods.
 */
package com.google.android.exoplayer2.analytics;

public final class i_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final int c;
    public final long d;
    public final long e;

    /**
     * The selector is the last argument n2, not n: a selector of 0 reaches q0, anything else
     * reaches a.
     */
    public i_2(b_2 analyticsCollector, int n, long l, long l2, int n2) {
        this.a = n2;
        this.b = analyticsCollector;
        this.c = n;
        this.d = l;
        this.e = l2;
    }

    @Override
    public final void invoke(Object object) {
        switch (a) {
            default: {
                w_2.a(this.b, this.c, this.d, this.e, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.q0(this.b, this.c, this.d, this.e, (d_2) object);
    }
}
