/*
 * Deferred task that positions a previous-score marker on a parameter norm row. It captures a
 * binding, a float and an int, and run passes them unchanged to one of three static methods,
 * chosen by kind. Nothing is computed here.
 */
package com.lorvorix.summary.newSummary.insight;

import androidx.databinding.ViewDataBinding;

import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportAdapter;
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment;
import com.ralvino.android.databinding.SummaryParamNormRowBinding;
import com.ralvino.android.databinding.SummaryParamNormRowForInsightBinding;

public final class ParamPostRunnable implements Runnable {
    public final int kind;
    public final ViewDataBinding binding;
    public final float value;
    public final int intValue;

    public ParamPostRunnable(ViewDataBinding binding, float value, int intValue, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.value = value;
        this.intValue = intValue;
    }

    @Override
    public final void run() {
        // Fields are copied to locals before dispatch. Kind 0 goes to the insight adapter's
        // parameter holder, kind 1 to the deep-dive fragment, and any other value to the gait lab
        // report holder.
        int kind = this.kind;
        float value = this.value;
        ViewDataBinding binding = this.binding;
        int intValue = this.intValue;
        // Kinds 0 and 1 need a SummaryParamNormRowForInsightBinding, while other kinds need a
        // SummaryParamNormRowBinding. A mismatch throws only when run() is called.
        switch (kind) {
            case 0:
                SummaryInsightsAdapter.ParameterViewHolder.positionPreviousScore((SummaryParamNormRowForInsightBinding) binding, value, intValue);
                return;
            case 1:
                ParameterDeepDiveFragment.positionPreviousScoreBar((SummaryParamNormRowForInsightBinding) binding, value, intValue);
                return;
            default:
                GaitLabReportAdapter.ParamNormViewHolder.setPreviousScoreOffset((SummaryParamNormRowBinding) binding, value, intValue);
                return;
        }
    }
}
