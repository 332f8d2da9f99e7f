/*
 * Captures two untyped values and an int and, on invoke(composer, int), casts the values to what
 * the chosen target needs. It then calls one of eight composables with them, the int and the
 * invoke arguments. What first and second hold is fixed only by kind, so the code that builds an
 * instance and its kind must agree.
 */
package co.quaneno.android.uikit.features.carlog.screens;

import kotlin.jvm.functions.Function2;

import android.net.Uri;

import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState;
import co.quaneno.android.uikit.features.recordFlow.components.RoundeCtaButtonKt;
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.VideoPlayerKt;
import co.quaneno.android.uikit.features.recordFlow.screensData.MainButtonData;
import co.quaneno.android.uikit.features.summary.components.WalkScoreCardValuesKt;
import co.quaneno.android.uikit.features.summary.models.WalkScoreCardItem;
import co.quaneno.android.uikit.features.summary.screens.CollapsibleSummaryScreenKt;

import com.lorvorix.dbg.RTMSessionScreenKt;
import com.lorvorix.dbg.RTMSessionViewModel;
import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreenKt;
import com.lorvorix.summary.AlternativeSummaryFragment;
import kotlin.jvm.functions.Function0;

// Shared recomposition lambda with two captured values; kind selects the composable.
public final class CareLogContentComposable implements Function2 {

    /**
     * Values 0 to 6 select their own target; any other value goes to the
     * AlternativeSummaryFragment default, which needs the fragment in first.
     */
    public final int kind;
    /**
     * The types of first and second change with kind. Kind 4 takes a String and a LazyListState,
     * and kind 6 a Function0 and a Function2. A mismatch surfaces as ClassCastException only on
     * recomposition.
     */
    public final Object first;
    /**
     * Kind 2 expects a Uri here, and kind 5 and the default expect a Function0.
     */
    public final Object second;
    /**
     * Passed unchanged to the target just before the Composer.
     */
    public final int flags;

    public CareLogContentComposable(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Arguments are evaluated left to right, so a bad cast of first or second fails before a
        // null second invoke argument throws on intValue().
        switch (kind) {
            // Kind 0 casts first to k0_2 rather than to Modifier, unlike kinds 1 to 3.
            case 0: return CareLogContentScreenKt.careLogContentColumn((k0_2) this.first, (CarLogScreenState) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            case 1: return RoundeCtaButtonKt.roundCtaButton((Modifier) this.first, (MainButtonData) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            case 2: return VideoPlayerKt.invokeVideoPlayerContent((Modifier) this.first, (Uri) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            case 3: return WalkScoreCardValuesKt.replayWalkScoreCardValues((Modifier) this.first, (WalkScoreCardItem) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            case 4: return CollapsibleSummaryScreenKt.collapsibleSummaryItem((String) this.first, (LazyListState) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            // Kind 5 and the default pair an owning object in first with a Function0 in second.
            case 5: return RTMSessionScreenKt.invokeRTMSessionScreen((RTMSessionViewModel) this.first, (Function0) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            case 6: return SDKDevScreenKt.renderSafeSdkButton((Function0) this.first, (Function2) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            default: return AlternativeSummaryFragment.invokeAlternativeSummeryScreenLambda((AlternativeSummaryFragment) this.first, (Function0) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
        }
    }
}
