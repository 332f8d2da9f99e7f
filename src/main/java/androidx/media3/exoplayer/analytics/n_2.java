/*
 * Binds an event time and an Exception, then on invoke passes them with the d_2 listener to A_2.I,
 * A_2.L or A_2.s0 for variants 0, 1 and 2, and to A_2.c for any other variant.
 */
package androidx.media3.exoplayer.analytics;

public final class n_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final Exception c;

    public n_2(b_2 eventTime, Exception exception, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = exception;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.I(this.b, this.c, (d_2) obj);
                return;
            case 1:
                A_2.L(this.b, this.c, (d_2) obj);
                return;
            case 2:
                A_2.s0(this.b, this.c, (d_2) obj);
                return;
            // Variant 3 and every value outside 0 to 2 end here.
            default:
                A_2.c(this.b, this.c, (d_2) obj);
                return;
        }
    }
}
