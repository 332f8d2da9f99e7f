/*
 * One-argument function that takes a Float and hands it, with the captured row binding and int, to
 * a previous-score positioning method. Kind 0 selects the insight adapter's parameter holder, and
 * any other kind selects the deep-dive fragment.
 */
package com.lorvorix.summary.newSummary.insight;

import kotlin.jvm.functions.Function1;

import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment;
import com.ralvino.android.databinding.SummaryParamNormRowForInsightBinding;

public final class ParamValueBinder implements Function1 {
    public final int kind;
    public final SummaryParamNormRowForInsightBinding binding;
    public final int intValue;

    public ParamValueBinder(SummaryParamNormRowForInsightBinding summaryParamNormRowBinding2, int intValue, int kind) {
        this.kind = kind;
        this.binding = summaryParamNormRowBinding2;
        this.intValue = intValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // A null or non-Float argument fails here, before either method runs; the chosen method's
        // return value becomes this function's result.
        float floatValue = ((Float) obj).floatValue();
        SummaryParamNormRowForInsightBinding summaryParamNormRowBinding2 = this.binding;
        switch (kind) {
            case 0:
                return SummaryInsightsAdapter.ParameterViewHolder.applyPreviousScoreTranslation(summaryParamNormRowBinding2, floatValue, this.intValue);
            default:
                return ParameterDeepDiveFragment.onPreviousScorePositioned(summaryParamNormRowBinding2, floatValue, this.intValue);
        }
    }
}
