/*
 * Binds an event time and a k0_2, and on invoke forwards them with the d_2 listener to A_2.F when
 * the variant a is 0, or to A_2.f0 for any other variant.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.k0_2;

public final class w_2 implements androidx.media3.common.util.q_2 {
    public final int a;

    public final b_2 b;

    public final k0_2 c;

    public w_2(b_2 eventTime, k0_2 value, int variant) {
        this.a = variant;
        this.b = eventTime;
        this.c = value;
    }

    @Override // androidx.media3.common.util.q_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                A_2.F(this.b, this.c, (d_2) obj);
                return;
            default:
                A_2.f0(this.b, this.c, (d_2) obj);
                return;
        }
    }
}
