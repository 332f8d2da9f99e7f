/*
 * One-argument function that receives a Float and positions a current-score marker on a parameter
 * norm row. It sends the captured binding, item, ParamObject, SummaryNormUI and int to one of
 * three static positioning methods, chosen by kind. Binding and item are held as general types and
 * cast only when invoke runs. This lets one class serve the insight adapter, the deep-dive
 * fragment and the gait lab report adapter.
 */
package com.lorvorix.summary.newSummary.insight;

import kotlin.jvm.functions.Function1;

import androidx.databinding.ViewDataBinding;

import com.lorvorix.data2.domain.summary.ParamObject;
import com.lorvorix.summary.newSummary.InsightCardUI;
import com.lorvorix.summary.newSummary.SummaryNormUI;
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportAdapter;
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment;
import com.ralvino.android.databinding.SummaryParamNormRowBinding;
import com.ralvino.android.databinding.SummaryParamNormRowForInsightBinding;

public final class InsightParamBinder implements Function1 {
    public final int kind;
    public final ViewDataBinding binding;
    public final Object item;
    public final ParamObject paramObject;
    public final SummaryNormUI normUI;
    public final int intValue;

    public InsightParamBinder(ViewDataBinding binding, Object obj, ParamObject paramObject, SummaryNormUI summaryNormUI, int intValue, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.item = obj;
        this.paramObject = paramObject;
        this.normUI = summaryNormUI;
        this.intValue = intValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Unboxes the argument before dispatch; a null argument throws NullPointerException and a
        // non-Float argument throws ClassCastException.
        float floatValue = ((Float) obj).floatValue();
        ViewDataBinding binding = this.binding;
        // Whatever the chosen method returns is passed back unchanged as this function's result.
        switch (kind) {
            case 0:
                return SummaryInsightsAdapter.ParameterViewHolder.applyCurrentScoreTranslation((SummaryParamNormRowForInsightBinding) binding, (InsightCardUI) this.item, this.paramObject, this.normUI, this.intValue, floatValue);
            case 1:
                return ParameterDeepDiveFragment.onCurrentScorePositioned((SummaryParamNormRowForInsightBinding) binding, (InsightCardUI) this.item, this.paramObject, this.normUI, this.intValue, floatValue);
            default:
                // This branch needs a SummaryParamNormRowBinding and a Float item. The others need
                // a SummaryParamNormRowForInsightBinding and an InsightCardUI. A mismatch with the kind
                // throws ClassCastException.
                return GaitLabReportAdapter.ParamNormViewHolder.positionCurrentScore((SummaryParamNormRowBinding) binding, (Float) this.item, this.paramObject, this.normUI, this.intValue, floatValue);
        }
    }
}
