/*
 * Binds an event time, a String and two longs, and forwards them with the d_2 listener to A_2.a0
 * when the variant a is 0 or to A_2.g otherwise.
 */
package androidx.media3.exoplayer.analytics;

public final class q_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final long e;

    public final String c;

    public final long d;

    /**
     * firstValue is stored in d and passed before secondValue in e, so both calls keep the
     * constructor's order.
     */
    public q_2(b_2 eventTime, String text, long firstValue, long secondValue, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = text;
        this.d = firstValue;
        this.e = secondValue;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        int i = this.a;
        if (i == 0) {
            A_2.a0(this.b, this.c, this.d, this.e, (d_2) obj);
            return;
        }
        A_2.g(this.b, this.c, this.d, this.e, (d_2) obj);
    }
}
