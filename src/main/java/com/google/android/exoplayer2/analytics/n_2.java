/*
 * Calls one of six static w_2 methods with only the stored b_2 and invoke's argument cast to d_2,
 * chosen by the int a.
 */
package com.google.android.exoplayer2.analytics;

public final class n_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;

    public n_2(b_2 analyticsCollector, int n) {
        this.a = n;
        this.b = analyticsCollector;
    }

    @Override
    public final void invoke(Object object) {
        // Values 0 through 4 map to m0, H, y, B and M in that order; any other value, whether
        // negative or above 4, goes to a0.
        switch (a) {
            default: {
                w_2.a0(this.b, (d_2) object);
                return;
            }
            case 4: {
                w_2.M(this.b, (d_2) object);
                return;
            }
            case 3: {
                w_2.B(this.b, (d_2) object);
                return;
            }
            case 2: {
                w_2.y(this.b, (d_2) object);
                return;
            }
            case 1: {
                w_2.H(this.b, (d_2) object);
                return;
            }
            case 0: {
                w_2.m0(this.b, (d_2) object);
                return;
            }
        }
    }
}
