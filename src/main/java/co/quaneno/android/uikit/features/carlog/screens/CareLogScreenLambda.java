package co.quaneno.android.uikit.features.carlog.screens;

import androidx.compose.foundation.lazy.m0_2;
import androidx.compose.foundation.pager.v0_2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.W_2;

// Shared one-argument lambda with two captured values; kind selects the target.
public final class CareLogScreenLambda implements functions.CollectionOwner {

    public final int kind;
    public final Object first;
    public final Object second;

    public CareLogScreenLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            // value must be a boxed Integer. A null value throws NullPointerException on unboxing.
            case 0: return CarLogScreenKt.scrollCarLogPager((W_2) this.first, (v0_2) this.second, ((Integer) value).intValue());
            // Any nonzero kind runs this branch. first must be a LinkedHashMap and value an m0_2.
            default: return InAppCarLogScreenKt.populateStickyDayHeaders((LinkedHashMap) this.first, (functions.CollectionOwner) this.second, (m0_2) value);
        }
    }
}
