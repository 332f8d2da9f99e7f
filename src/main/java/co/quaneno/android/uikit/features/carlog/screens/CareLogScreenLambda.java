package co.quaneno.android.uikit.features.carlog.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

// Shared one-argument lambda with two captured values; kind selects the target.
public final class CareLogScreenLambda implements Function1 {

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
            case 0: return CarLogScreenKt.scrollCarLogPager((CoroutineScope) this.first, (PagerState) this.second, ((Integer) value).intValue());
            // Any nonzero kind runs this branch. first must be a LinkedHashMap and value a LazyListScope.
            default: return InAppCarLogScreenKt.populateStickyDayHeaders((LinkedHashMap) this.first, (Function1) this.second, (LazyListScope) value);
        }
    }
}
