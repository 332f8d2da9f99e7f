package co.quaneno.android.uikit.features.carlog.screens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState;
import co.quaneno.android.uikit.features.recordFlow.screens.recording.RecordingScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData;
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData;

import com.lorvorix.compose.ui.careLog.CareLogScreenKt;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Shared recomposition lambda for full-screen composables; kind selects the target.
public final class CarLogScreenComposable implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Held as Object like the other slots, since kind 2 stores a Function1 here; the branches
     * cast it to Function1 or Function0, so the stored object must be of the type its kind expects.
     */
    public final Object fifth;
    public final int flags;
    public final int changed;

    /**
     * The modifier lands in first, and a, b, c, d fill second through fifth in order. flags comes
     * before changed, and both are ints, so swapping them compiles.
     */
    public CarLogScreenComposable(Modifier modifier, Object a, Object b, Object c, kotlin.i_2 d, int flags, int changed, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = a;
        this.third = b;
        this.fourth = c;
        this.fifth = d;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Always builds kind 2. first is a Map, second a Set and fourth a Function2. The parameters
     * run third, fifth, fourth, which differs from field order, so match by name, not position.
     */
    public CarLogScreenComposable(Map first, Set second, int flags, Function0 third, Function1 fifth, Function2 fourth, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: return CarLogScreenKt.carLogScreen((Modifier) this.first, (CarLogScreenState) this.second, (CarLogScreenState) this.third, (ToolBarData) this.fourth, (Function1) this.fifth, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            // For kind 1, third and fourth must be Strings and fifth a Function0.
            case 1: return RecordingScreenKt.recordingScreen((Modifier) this.first, (RecordingScreenData) this.second, (String) this.third, (String) this.fourth, (Function0) this.fifth, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            // Any kind other than 0 and 1 lands here.
            default: return CareLogScreenKt.recomposeCareLogScreenContent((Map) this.first, (Set) this.second, this.flags, (Function0) this.third, (Function1) this.fifth, (Function2) this.fourth, this.changed, (Composer) a, ((Integer) b).intValue());
        }
    }
}
