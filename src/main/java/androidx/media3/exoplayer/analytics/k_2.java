/*
 * Holds an event time and one int and, when invoke receives a d_2 listener, passes all three to
 * one of six static A_2 methods, chosen by the variant stored in a. Every field is final and
 * invoke changes none of them.
 */
package androidx.media3.exoplayer.analytics;

public final class k_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final int c;

    /**
     * The value comes before the variant, but a stores the variant and c the value. Swapping the
     * two int arguments still compiles but sends the call to a different method.
     */
    public k_2(b_2 eventTime, int value, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = value;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                int value = this.c;
                d_2 listener = (d_2) obj;
                A_2.n(this.b, value, listener);
                return;
            case 1:
                A_2.k(this.b, this.c, (d_2) obj);
                return;
            case 2:
                A_2.r0(this.b, this.c, (d_2) obj);
                return;
            case 3:
                A_2.m0(this.b, this.c, (d_2) obj);
                return;
            case 4:
                int capturedValue = this.c;
                d_2 otherListener = (d_2) obj;
                A_2.e(this.b, capturedValue, otherListener);
                return;
            // Any variant outside 0 to 4, negatives included, ends here at A_2.p0.
            default:
                A_2.p0(this.b, this.c, (d_2) obj);
                return;
        }
    }
}
