package co.quaneno.android.uikit.features.carlog.screens;

import androidx.compose.animation.A_2;

// Shared one-argument lambda for the car log screens; kind selects the target function.
public final class CarLogScreenFunction implements functions.CollectionOwner {

    /**
     * Kinds 0 and 2 expect a String, and kinds 1 and 3 expect an A_2. Every other kind takes the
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
            case 1: return CarLogScreenKt.carLogPlaceholder((A_2) value);
            case 2: return CareLogContentScreenKt.careLogContentLabel((String) value);
            case 3: return CareLogContentScreenKt.careLogContentPlaceholder((A_2) value);
            default: return InAppCarLogScreenKt.acceptDayLabel((String) value);
        }
    }
}
