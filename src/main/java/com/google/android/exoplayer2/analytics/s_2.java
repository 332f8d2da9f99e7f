/*
 * Forwards the stored b_2 and decoder g_2, with invoke's argument cast to d_2, to one of four
 * static w_2 methods chosen by a.
 */
package com.google.android.exoplayer2.analytics;

public final class s_2
implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final com.google.android.exoplayer2.decoder.g_2 c;

    public s_2(b_2 analyticsCollector, com.google.android.exoplayer2.decoder.g_2 value, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = value;
    }

    @Override
    public final void invoke(Object object) {
        // An a of 0 falls through to k, 1 runs c, 2 runs o, and any other value runs Z.
        switch (a) {
            default: {
                w_2.Z(this.b, this.c, (d_2) object);
                return;
            }
            case 2: {
                w_2.o(this.b, this.c, (d_2) object);
                return;
            }
            case 1: {
                w_2.c(this.b, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.k(this.b, this.c, (d_2) object);
    }
}
