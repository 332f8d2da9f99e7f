/*
 * Holds an event time, an I_2 and a j_2, and on invoke forwards them in that order with the d_2
 * listener to A_2.C for variant 0 or to A_2.o otherwise.
 */
package androidx.media3.exoplayer.analytics;

public final class u_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final androidx.media3.exoplayer.j_2 d;

    public final androidx.media3.common.I_2 c;

    /**
     * first is stored in c and second in d, and invoke passes c before d, matching the
     * constructor's order.
     */
    public u_2(b_2 eventTime, androidx.media3.common.I_2 first, androidx.media3.exoplayer.j_2 second, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = first;
        this.d = second;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.C(this.b, this.c, this.d, (d_2) obj);
                return;
            default:
                A_2.o(this.b, this.c, this.d, (d_2) obj);
                return;
        }
    }
}
