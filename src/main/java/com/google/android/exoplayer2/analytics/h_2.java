/*
 * Turns invoke(Object) into a call on one of two static w_2 methods, passing the stored b, c and d
 * plus the argument cast to d_2.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.i0_2;

public final class h_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final i0_2 c;
    public final com.google.android.exoplayer2.decoder.k_2 d;

    public h_2(b_2 analyticsCollector, i0_2 first, com.google.android.exoplayer2.decoder.k_2 second, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object object) {
        // An a of 0 falls through the empty case to f0 below the switch; any other value, such as
        // 1, runs g0 and returns.
        switch (a) {
            default: {
                w_2.g0(this.b, this.c, this.d, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.f0(this.b, this.c, this.d, (d_2) object);
    }
}
