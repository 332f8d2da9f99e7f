/*
 * Forwards a stored int and boolean, together with the b_2 and invoke's argument cast to d_2, to
 * one of three w_2 methods picked by a.
 */
package com.google.android.exoplayer2.analytics;

public final class m_2
implements com.google.android.exoplayer2.util.C_2 {
    public final int a;
    public final b_2 b;
    public final int d;
    public final boolean c;

    /**
     * Takes the boolean before the int and the selector last; both constructors still pass d and
     * then c to the targets.
     */
    public m_2(b_2 analyticsCollector, boolean flag, int n, int n2) {
        this.a = n2;
        this.b = analyticsCollector;
        this.c = flag;
        this.d = n;
    }

    /**
     * Fixes a at 2, which the switch sends to e0 through its default branch.
     */
    public m_2(b_2 analyticsCollector, int n, boolean flag) {
        this.a = 2;
        this.b = analyticsCollector;
        this.d = n;
        this.c = flag;
    }

    @Override
    public final void invoke(Object object) {
        switch (a) {
            default: {
                w_2.e0(this.b, this.d, this.c, (d_2) object);
                return;
            }
            case 1: {
                w_2.P(this.b, this.d, this.c, (d_2) object);
                return;
            }
            case 0: 
        }
        w_2.m(this.b, this.d, this.c, (d_2) object);
    }
}
