/*
 * Runs one of 30 no-argument callbacks from a Runnable, chosen by the kind fixed at construction,
 * after casting the stored target to the type that callback expects. Most branches pass the target
 * to a static function, while kinds 22 and 28 call a method on the target itself. The cast happens
 * on each run, so a wrong target surfaces only when the Runnable executes.
 */
package app.dispatch

import androidx.activity.E_2
import androidx.activity.o_2
import androidx.activity.w_2
import androidx.compose.material.ripple.z_2
import androidx.compose.ui.contentcapture.d_2
import androidx.compose.ui.platform.A0_2
import androidx.compose.ui.platform.b0_2
import androidx.compose.ui.text.input.r0_2
import androidx.fragment.app.M_2
import androidx.fragment.app.n_2
import androidx.fragment.app.p_2
import androidx.lifecycle.N0_2
import androidx.media3.exoplayer.a1_2
import androidx.media3.exoplayer.analytics.A_2
import androidx.media3.exoplayer.audio.f0_2
import androidx.media3.exoplayer.b1_2
import androidx.media3.exoplayer.drm.g_2
import androidx.media3.exoplayer.drm.l_2
import androidx.media3.exoplayer.mediacodec.i_2
import androidx.media3.exoplayer.video.j_2
import androidx.media3.ui.V_2
import androidx.media3.ui.h_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.datadog.android.sessionreplay.internal.recorder.listener.WindowsOnDrawListener
import java.util.ArrayList
import kotlinx.coroutines.T0_2

// Runnable that forwards to one of several callbacks, chosen by kind.
class RunnableDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> WindowsOnDrawListener.a(target as WindowsOnDrawListener)
            1 -> ConstraintTrackingWorker.b(target as ConstraintTrackingWorker)
            2 -> ConstraintTrackingWorker.a(target as T0_2)
            3 -> o_2.a(target as o_2)
            4 -> w_2.a(target as w_2)
            5 -> E_2.a(target as E_2)
            6 -> z_2.a(target as z_2)
            7 -> d_2.a(target as d_2)
            8 -> b0_2.b(target as b0_2)
            9 -> A0_2.c(target as A0_2)
            10 -> r0_2.a(target as r0_2)
            // Kinds 2, 11, 12, 13 and 17 pass a target whose type differs from the class owning
            // the called function, so the target must be built to the listed cast type.
            11 -> p_2.c(target as ArrayList<*>)
            12 -> p_2.d(target as kotlin.jvm.internal.b0_2)
            13 -> n_2.b(target as p_2)
            14 -> M_2.a(target as M_2)
            // Qualified names here and in kinds 12, 21, 22, 25, 27 and else pick classes sharing a
            // short name with an import; dropping them changes the cast.
            15 -> androidx.fragment.app.A0_2.c(target as androidx.fragment.app.A0_2)
            16 -> N0_2.a(target as N0_2)
            17 -> a1_2.a(target as b1_2)
            18 -> A_2.Q(target as A_2)
            19 -> f0_2.c(target as f0_2)
            20 -> l_2.b(target as l_2)
            21 -> androidx.media3.exoplayer.drm.n_2.a(target as g_2)
            22 -> (target as androidx.media3.exoplayer.hls.z_2).onPrepared()
            23 -> i_2.a(target as i_2)
            24 -> j_2.a(target as j_2)
            25 -> androidx.media3.exoplayer.video.spherical.p_2.a(target as androidx.media3.exoplayer.video.spherical.p_2)
            26 -> h_2.b(target as h_2)
            27 -> androidx.media3.ui.A_2.c(target as androidx.media3.ui.A_2)
            28 -> (target as V_2).invalidate()
            else -> androidx.room.r0_2.a(target as androidx.room.r0_2)
        }
    }
}
