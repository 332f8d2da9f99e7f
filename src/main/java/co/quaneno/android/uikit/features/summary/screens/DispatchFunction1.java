/*
 * Keeps two captured objects and uses classId to decide how invoke treats its one argument. With
 * id 0, the argument is unboxed as a page number and passed, with first cast to CoroutineScope and
 * second to PagerState, to CollapsibleSummaryScreenKt.scrollToPage. Any other id passes the
 * argument, with first cast to a0_2, to alertListContent.
 */
package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.a0_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchFunction1 implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public DispatchFunction1(Object obj, Object obj2, int classId) {
        this.classId = classId;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // A null argument throws NullPointerException on unboxing, before scrollToPage is
                // reached.
                int page = ((Integer) obj).intValue();
                return CollapsibleSummaryScreenKt.scrollToPage((CoroutineScope) this.first, (PagerState) this.second, page);
            // Every id other than 0 lands here, so obj must then be a LazyListScope and second a String.
            default:
                LazyListScope LazyColumn = (LazyListScope) obj;
                return CollapsibleSummaryScreenKt.alertListContent((a0_2) this.first, (String) this.second, LazyColumn);
        }
    }
}
