/*
 * Stores a b_2, a String and two longs, and replays them with invoke's argument cast to d_2 into
 * w_2.n0 when a is 0, or w_2.o0 for any other a.
 */
package com.google.android.exoplayer2.analytics;

public final class j_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final String c;
    public final long d;
    public final long e;

    /**
     * The selector comes last in the argument list and is stored in a.
     */
    public j_2(b_2 analyticsCollector, String string, long l, long l2, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = string;
        this.d = l;
        this.e = l2;
    }

    @Override
    public final void invoke(Object object) {
        switch (a) {
            default: {
                w_2.o0(this.b, this.c, this.d, this.e, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.n0(this.b, this.c, this.d, this.e, (d_2) object);
    }
}
