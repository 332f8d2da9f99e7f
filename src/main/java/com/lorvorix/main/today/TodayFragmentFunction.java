/*
 * Function1 adapter that lets one class supply several TodayFragment callbacks: observers for UI
 * state, walk and course lists, and CTA, home and refresh events. The action code chosen at
 * construction picks the handler. Both the stored target and the invoked argument are cast to the
 * types that branch expects, so a wrong pairing throws ClassCastException only when invoke runs,
 * not at construction.
 */
package com.lorvorix.main.today;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.W_2;

import com.lorvorix.base.HomeDataEventProvider;
import com.lorvorix.utils.Event;

import java.util.List;

public final class TodayFragmentFunction implements Function1 {
    public final int action;
    public final Object target;

    public TodayFragmentFunction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Codes 0 to 5 expect a TodayFragment target; every other code takes the default branch
        // and its different target type.
        switch (this.action) {
            case 0:
                return TodayFragment.onUiStateChanged((TodayFragment) this.target, (TodayViewModel.UiState) obj);
            case 1:
                return TodayFragment.onWalkListChanged((TodayFragment) this.target, (List) obj);
            case 2:
                return TodayFragment.onCourseListChanged((TodayFragment) this.target, (List) obj);
            case 3:
                return TodayFragment.onCtaEvent((TodayFragment) this.target, (HomeDataEventProvider.CtaEvent) obj);
            case 4:
                return TodayFragment.onHomeEvent((TodayFragment) this.target, (HomeDataEventProvider.HomeEvent) obj);
            case 5:
                return TodayFragment.onRefreshEvent((TodayFragment) this.target, (Event) obj);
            default:
                // In this branch the target is not a TodayFragment: it must be a MutableState, and the
                // argument a W_2.
                return ShimmerKt$shimmer$1.recordSize((MutableState) this.target, (W_2) obj);
        }
    }
}
