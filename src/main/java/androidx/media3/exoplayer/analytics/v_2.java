/*
 * Binds an event time and an audio A_2 value, and on invoke hands both plus the d_2 listener to
 * A_2.M for variant 0 or to A_2.W for any other variant. The audio A_2 type is a different class
 * from the analytics A_2 whose static methods receive it.
 */
package androidx.media3.exoplayer.analytics;

public final class v_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final androidx.media3.exoplayer.audio.A_2 c;

    public v_2(b_2 eventTime, androidx.media3.exoplayer.audio.A_2 value, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = value;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.M(this.b, this.c, (d_2) obj);
                return;
            default:
                A_2.W(this.b, this.c, (d_2) obj);
                return;
        }
    }
}
