package co.quaneno.android.uikit.features.summary.screens;

import A6.l_2;

import androidx.compose.foundation.layout.a0_2;
import androidx.compose.foundation.lazy.m0_2;
import androidx.compose.foundation.pager.v0_2;

import kotlinx.coroutines.W_2;

/**
 * One-argument callback over two captured values. first and second must match the types cast in
 * the branch that classId selects.
 */
public final class DispatchFunction1 implements l_2 {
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
                int page = ((Integer) obj).intValue();
                return CollapsibleSummaryScreenKt.scrollToPage((W_2) this.first, (v0_2) this.second, page);
            // Every id other than 0 lands here, so obj must then be an m0_2 and second a String.
            default:
                m0_2 LazyColumn = (m0_2) obj;
                return CollapsibleSummaryScreenKt.alertListContent((a0_2) this.first, (String) this.second, LazyColumn);
        }
    }
}
