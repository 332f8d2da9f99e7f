/*
 * Packs one pending call into a Runnable. The constructor stores a case number, a target and one
 * argument, and run() later uses that number to choose a single static method and passes both
 * values to it, cast to the types that case expects. Nothing is checked at construction, so values
 * of the wrong type only fail, with ClassCastException, once run() executes. No case falls through
 * to the next, so each run makes exactly one call. All fields are final, so running the object
 * again repeats the same call.
 */
package app.dispatch.runnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.V_2;
import androidx.activity.u_2;
import androidx.activity.v_2;
import androidx.appcompat.app.B_2;
import androidx.compose.ui.contentcapture.d_2;
import androidx.constraintlayout.motion.widget.W_2;
import androidx.core.content.res.t_2;
import androidx.fragment.app.G1_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.s_2;
import androidx.media3.common.I_2;
import androidx.media3.common.X0_2;
import androidx.media3.common.util.D_2;
import androidx.media3.common.util.F_2;
import androidx.media3.exoplayer.L0_2;
import androidx.media3.exoplayer.a0_2;
import androidx.media3.exoplayer.audio.A_2;
import androidx.media3.exoplayer.audio.f0_2;
import androidx.media3.exoplayer.audio.y_2;
import androidx.media3.exoplayer.drm.l_2;
import androidx.media3.exoplayer.g0_2;
import androidx.media3.exoplayer.hls.C_2;
import androidx.media3.exoplayer.hls.playlist.e_2;
import androidx.media3.exoplayer.k0_2;
import androidx.media3.exoplayer.source.Q_2;
import androidx.media3.exoplayer.source.ads.f_2;
import androidx.media3.exoplayer.source.ads.g_2;
import androidx.media3.exoplayer.source.o0_2;
import androidx.media3.exoplayer.video.J_2;
import androidx.media3.extractor.e0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.c1_2;
import androidx.room.u0_2;
import androidx.room.w0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.x_2;

import com.google.common.util.concurrent.M0_2;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * First value passed to the chosen method; each case, not the declared field type, fixes the
     * type it must have.
     */
    public final Object target;
    /**
     * Second value passed. A null argument passes every cast, so the called method decides how
     * null is handled.
     */
    public final Object argument;

    /**
     * Parameter order is target, argument, then the case number that is stored in kind.
     */
    public SwitchRunnable(Object obj, Object arg, int parameter) {
        kind = parameter;
        target = obj;
        argument = arg;
    }


    @Override
    public final void run() {

        // Example: new SwitchRunnable(w, f, 0) makes run() call ConstraintTrackingWorker.c(w, f)
        // with f cast to M0_2; the same values with kind 29 would reach the default branch and
        // fail its casts.
        switch (kind) {
            case 0: {
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.target, (M0_2) this.argument);
                return;
            }
            case 1: {
                u_2.a((v_2) target, (V_2) argument);
                return;
            }
            case 2: {
                // Cases 2 and 8 take a Runnable argument and pass it, with the target, to a static
                // method of the target's own class.
                B_2.a((B_2) target, (Runnable) argument);
                return;

            }

            case 3: {
                androidx.compose.ui.contentcapture.b_2.a((d_2) target, (LongSparseArray) argument);
                return;
            }

            case 4: {
                W_2.a((W_2) target, (View[]) argument);
                return;
            }

            case 5: {
                t_2.a((t_2) target, (Typeface) argument);
                return;
            }

            case 6: {
                s_2.c((s_2) target, (G1_2) argument);
                return;
            }

            case 7: {
                n_2.a((p_2) target, (ViewGroup) argument);
                return;
            }

            case 8: {
                androidx.lifecycle.v_2.a((androidx.lifecycle.v_2) target, (Runnable) argument);
                return;
            }
            case 9: {
                F_2.a((F_2) target, (D_2) argument);
                return;
            }

            case 10: {
                a0_2.w((a0_2) target, (g0_2) argument);
                return;
            }

            case 11: {
                k0_2.b((k0_2) target, (L0_2) argument);
                return;
            }

            case 12: {
                y_2.l((y_2) target, (String) argument);
                return;
            }

            case 13: {
                f0_2.b((androidx.media3.exoplayer.audio.B_2) target, (A_2) argument);
                return;
            }

            case 14: {
                l_2.a((l_2) target, (I_2) argument);
                return;
            }

            case 15: {
                C_2.c((C_2) target, (androidx.media3.exoplayer.hls.p_2) argument);
                return;
            }

            case 16: {
                e_2.a((e_2) target, (Uri) argument);
                return;
            }

            case 17: {
                o0_2.a((o0_2) target, (e0_2) argument);
                return;
            }

            case 18: {
                f_2.b((f_2) target, (Q_2) argument);
                return;
            }

            case 19: {
                g_2.a((g_2) target, (androidx.media3.common.e_2) argument);
                return;
            }

            case 20: {
                // Cases 20, 21 and 22 share the J_2 target type and differ only in the method
                // called and the argument type: X0_2, Exception or String.
                J_2.f((J_2) target, (X0_2) argument);
                return;
            }

            case 21: {
                J_2.b((J_2) target, (Exception) argument);
                return;
            }

            case 22: {
                J_2.i((J_2) target, (String) argument);
                return;
            }

            case 23: {
                androidx.media3.exoplayer.video.spherical.p_2.b((androidx.media3.exoplayer.video.spherical.p_2) target,
                        (SurfaceTexture) argument);
                return;
            }

            case 24: {
                androidx.media3.ui.V_2.a((androidx.media3.ui.V_2) target, (Bitmap) argument);
                return;
            }

            case 25: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) argument);
                return;
            }

            case 26: {
                u0_2.a((w0_2) target, (String[]) argument);
                return;
            }

            case 27: {
                // Unlike most cases, the argument here has the type of the class whose method is
                // called, and the target must be a Runnable.
                c1_2.a((Runnable) target, (c1_2) argument);
                return;
            }

            case 28: {
                androidx.work.impl.e0_2.a((androidx.work.impl.e0_2) target, (M0_2) argument);
                return;
            }

            // Any kind outside 0 to 28 lands here, so the target must be a greedy f_2 and the
            // argument an x_2 or null, or the casts throw.
            default: {
                androidx.work.impl.background.greedy.f_2.a((androidx.work.impl.background.greedy.f_2) target, (x_2) argument);
                return;
            }

        }

    }

}
