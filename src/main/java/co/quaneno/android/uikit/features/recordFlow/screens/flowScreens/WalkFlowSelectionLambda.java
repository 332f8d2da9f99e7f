package co.quaneno.android.uikit.features.recordFlow.screens.flowScreens;

import kotlin.jvm.functions.Function1;

import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData;

import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportAdapter;
import com.ralvino.android.databinding.SummaryParamNormRowBinding;

/**
 * Selector 0 expects captured to be a Function1 and value a SelectionItemData. Any other selector
 * expects a SummaryParamNormRowBinding and a Float.
 */
public final class WalkFlowSelectionLambda implements Function1 {
   // Chooses which call invoke() forwards to.
   public final int selector;
   public final Object captured;
   public final int index;

   public WalkFlowSelectionLambda(Object captured, int index, int selector) {
      this.selector = selector;
      this.captured = captured;
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            return WalkFlowScreenKt.selectItem((Function1)captured, index, (SelectionItemData)value);
         default:
            // A null value throws NullPointerException on floatValue().
            return GaitLabReportAdapter.ParamNormViewHolder.revealPreviousScore((SummaryParamNormRowBinding)captured, ((Float)value).floatValue(), index);
      }
   }
}
