/*
 * Holds an event time, an int and a boolean, and on invoke passes them with the d_2 listener to
 * A_2.E for variant 0, to A_2.v for variant 1, and to A_2.N for anything else.
 */
package androidx.media3.exoplayer.analytics;

public final class p_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final boolean d;

    public final int c;

    /**
     * This three-argument constructor fixes the variant at 1, so its instances always reach A_2.v.
     */
    public p_2(b_2 eventTime, int value, boolean flag) {
        this.a = 1;
        this.b = eventTime;
        this.c = value;
        this.d = flag;
    }

    /**
     * Here the boolean comes before the int, the reverse of the constructor above. Both
     * constructors store into the same fields d and c.
     */
    public p_2(b_2 eventTime, boolean flag, int value, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.d = flag;
        this.c = value;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.E(this.b, this.c, this.d, (d_2) obj);
                return;
            case 1:
                A_2.v(this.b, this.c, this.d, (d_2) obj);
                return;
            default:
                A_2.N(this.b, this.c, this.d, (d_2) obj);
                return;
        }
    }
}
