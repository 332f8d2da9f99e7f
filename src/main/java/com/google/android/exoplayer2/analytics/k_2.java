/*
 * On invoke, passes the stored b_2 and H0_2 value, plus the argument cast to d_2, to w_2.l when a
 * is 0 and to w_2.b0 otherwise.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.H0_2;

public final class k_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final H0_2 c;

    public k_2(b_2 analyticsCollector, H0_2 value, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = value;
    }

    @Override
    public final void invoke(Object object) {
        // The empty case 0 leaves the switch, so control reaches the call after it.
        switch (a) {
            default: {
                w_2.b0(this.b, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.l(this.b, this.c, (d_2) object);
    }
}
