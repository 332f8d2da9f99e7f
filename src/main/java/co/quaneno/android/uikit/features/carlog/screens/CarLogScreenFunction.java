package co.quaneno.android.uikit.features.carlog.screens;

import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.jvm.functions.Function1;

// Shared one-argument lambda for the car log screens; kind selects the target function.
public final class CarLogScreenFunction implements Function1 {

    /**
     * Kinds 0 and 2 expect a String, and kinds 1 and 3 expect an AnimatedContentTransitionScope. Every other kind takes the
     * acceptDayLabel branch and needs a String.
     */
    public final int kind;

    public CarLogScreenFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: return CarLogScreenKt.carLogLabel((String) value);
            case 1: return CarLogScreenKt.carLogPlaceholder((AnimatedContentTransitionScope) value);
            case 2: return CareLogContentScreenKt.careLogContentLabel((String) value);
            case 3: return CareLogContentScreenKt.careLogContentPlaceholder((AnimatedContentTransitionScope) value);
            default: return InAppCarLogScreenKt.acceptDayLabel((String) value);
        }
    }
}
