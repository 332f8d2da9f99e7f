/*
 * Holds an untyped target and a float and serves two listener interfaces through one invoke.
 * Variant 0 casts the target to b_2 and calls A_2.D; any other variant casts it to the exoplayer2
 * b_2 and calls that package's w_2.u.
 */
package androidx.media3.exoplayer.analytics;

public final class m_2 implements androidx.media3.common.util.q_2, com.google.android.exoplayer2.util.C_2 {
    public final int a;

    public final Object c;

    public final float b;

    /**
     * The target is kept as Object so one class fits both packages. If the variant disagrees with
     * the target's real type, invoke fails with a ClassCastException.
     */
    public m_2(Object eventTime, float value, int variant) {
        this.a = variant;
        this.c = eventTime;
        this.b = value;
    }

    @Override // com.google.android.exoplayer2.util.C_2, androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        int i = this.a;
        if (i == 0) {
            A_2.D((b_2) this.c, this.b, (d_2) obj);
        } else {
            com.google.android.exoplayer2.analytics.w_2.u((com.google.android.exoplayer2.analytics.b_2) this.c, this.b, (com.google.android.exoplayer2.analytics.d_2) obj);
        }
    }
}
