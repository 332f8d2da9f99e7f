/*
 * Holds one untyped target, a long and an int, and serves two interfaces. accept reads the target
 * as a text w_2 and calls its static a with the long, the int and the supplied c_2. invoke reads
 * the target as b_2 and calls A_2.w for variant 0 or A_2.P otherwise, passing the int before the
 * long.
 */
package androidx.media3.exoplayer.analytics;

public final class r_2 implements androidx.media3.common.util.q_2, androidx.media3.common.util.g_2 {
    public final int a;

    public final Object b;

    public final long c;

    public final int d;

    /**
     * Fixes the variant at 0, so invoke on these instances always takes the A_2.w branch.
     */
    public r_2(b_2 eventTime, int value, long longValue) {
        this.a = 0;
        this.b = eventTime;
        this.d = value;
        this.c = longValue;
    }

    @Override // androidx.media3.common.util.g_2
    public void accept(Object obj) {
        androidx.media3.extractor.text.w_2.a((androidx.media3.extractor.text.w_2) this.b, this.c, this.d, (androidx.media3.extractor.text.c_2) obj);
    }

    @Override // androidx.media3.common.util.q_2
    public void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.w((b_2) this.b, this.d, this.c, (d_2) obj);
                return;
            default:
                A_2.P((b_2) this.b, this.d, this.c, (d_2) obj);
                return;
        }
    }

    /**
     * This general constructor takes the long before the int. accept works only when the target
     * really is a text w_2.
     */
    public r_2(Object target, long longValue, int value, int variant) {
        this.a = variant;
        this.b = target;
        this.c = longValue;
        this.d = value;
    }
}
