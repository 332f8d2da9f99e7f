/*
 * Holds an untyped target, an int and two untyped objects, and serves three callbacks from them.
 * invoke with variant 0 casts them to b_2 and two w0_2 values for A_2.h; any other variant casts
 * them to the exoplayer2 b_2 and d1_2 types for that package's w_2.l0. onComplete ignores the
 * variant, reads the fields as a ParticipantListFragment, a ParticipantListModule and a
 * ParticipantViewModel, and passes them with the int and the received SendbirdException to
 * ParticipantListFragment.d.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.w0_2;

import com.google.android.exoplayer2.d1_2;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.modules.ParticipantListModule;
import com.sendbird.uikit.vm.ParticipantViewModel;

public final class x_2
implements androidx.media3.common.util.q_2, com.google.android.exoplayer2.util.C_2, OnCompleteHandler {
    public final int a;

    public final Object c;

    public final int b;

    public final Object d;

    public final Object e;

    /**
     * Fixes the variant at 2 and stores the participant types, which only onComplete's casts
     * expect. invoke on such an instance reaches the default branch, whose casts need the
     * exoplayer2 types instead.
     */
    public x_2(ParticipantListFragment fragment, ParticipantListModule module, int index, ParticipantViewModel viewModel) {
        this.a = 2;
        this.c = fragment;
        this.d = module;
        this.b = index;
        this.e = viewModel;
    }

    /**
     * Uses the same field mapping as the constructor above: target in c, value in b, first in d
     * and second in e.
     */
    public x_2(Object target, int value, Object first, Object second, int variant) {
        this.a = variant;
        this.c = target;
        this.b = value;
        this.d = first;
        this.e = second;
    }

    /**
     * Passes the received exception through unchanged, alongside the stored fields and the int.
     */
    @Override
    public void onComplete(SendbirdException e) {
        int i = this.b;
        ParticipantViewModel viewModel = (ParticipantViewModel) this.e;
        ParticipantListFragment.d((ParticipantListFragment) this.c, (ParticipantListModule) this.d, i, viewModel, e);
    }

    @Override
    public void invoke(Object obj) {
        // Only 0 selects the media3 path; 1, 2 and every other value take the default.
        switch (a) {
            case 0: {
                w0_2 second = (w0_2) this.e;
                d_2 listener = (d_2) obj;
                A_2.h(
                (b_2)this.c,
            this.b,
                (w0_2) this.d,
                second,
                        listener);
                break;
            }
            default: {
                d1_2 second = (d1_2) this.e;
                com.google.android.exoplayer2.analytics.d_2 listener = (com.google.android.exoplayer2.analytics.d_2) obj;
                com.google.android.exoplayer2.analytics.w_2.l0((com.google.android.exoplayer2.analytics.b_2)this.c,
            this.b,
                        (d1_2) this.d,
                        second,
                        listener);
                break;
            }
        }

    }
}
