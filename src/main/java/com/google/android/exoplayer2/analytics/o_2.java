/*
 * Forwards the stored b_2 and int c, plus invoke's argument cast to d_2, to one of six static w_2
 * methods selected by a.
 */
package com.google.android.exoplayer2.analytics;

public final class o_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final int c;

    /**
     * The first int becomes the forwarded value c and the second becomes the selector a.
     */
    public o_2(b_2 analyticsCollector, int n, int n2) {
        this.a = n2;
        this.b = analyticsCollector;
        this.c = n;
    }

    @Override
    public final void invoke(Object object) {
        // An a of 0 falls through to L, 1 to 4 pick h, q, T and n, and anything else picks z.
        switch (a) {
            default: {
                w_2.z(this.b, this.c, (d_2) object);
                return;
            }
            case 4: {
                w_2.n(this.b, this.c, (d_2) object);
                return;
            }
            case 3: {
                w_2.T(this.b, this.c, (d_2) object);
                return;
            }
            case 2: {
                w_2.q(this.b, this.c, (d_2) object);
                return;
            }
            case 1: {
                w_2.h(this.b, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.L(this.b, this.c, (d_2) object);
    }
}
