/*
 * Stores an event time, an int and two longs, and on invoke hands them with the d_2 listener to
 * A_2.O when the variant a is 0, or to A_2.d0 for every other variant.
 */
package androidx.media3.exoplayer.analytics;

public final class l_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final long e;

    public final b_2 b;

    public final long d;

    public final int c;

    public l_2(b_2 eventTime, int value, long firstValue, long secondValue, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = value;
        this.d = firstValue;
        this.e = secondValue;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        int i = this.a;
        // Only 0 selects O; variant 1 and variant 7 both reach d0.
        if (i == 0) {
            A_2.O(this.b, this.c, this.d, this.e, (d_2) obj);
            return;
        }
        A_2.d0(this.b, this.c, this.d, this.e, (d_2) obj);
    }
}
