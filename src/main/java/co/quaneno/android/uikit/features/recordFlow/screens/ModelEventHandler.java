/*
 * Forwards a one-argument event to the captured view model: a list of tags for variant 0, or an
 * audio index for any other variant.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function1;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import java.util.List;

public final class ModelEventHandler implements Function1 {
    // Selects which view model event invoke() handles.
    public final int variant;

    public final MotionRecorderViewModel viewModel;

    public ModelEventHandler(MotionRecorderViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to suit the branch, so callers must pass a List for variant 0 and
        // an Integer otherwise. A mismatch throws ClassCastException, and a null Integer throws on
        // unboxing.
        switch (this.variant) {
            case 0:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$12.onTagsAdded(this.viewModel, (List) obj);
            default:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$13.playAudioAt(this.viewModel, ((Integer) obj).intValue());
        }
    }
}
