/*
 * Holds a b_2 and a String; invoke passes both, with the argument cast to d_2, to w_2.b when a is
 * 0 and to w_2.k0 otherwise.
 */
package com.google.android.exoplayer2.analytics;

public final class t_2 implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final String c;

    public t_2(b_2 analyticsCollector, String string, int n) {
        this.a = n;
        this.b = analyticsCollector;
        this.c = string;
    }

    @Override
    public final void invoke(Object object) {
        switch (a) {
            default: {
                w_2.k0(this.b, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.b(this.b, this.c, (d_2) object);
    }
}
