/*
 * Wraps either the walk flow screen or the summary items list as a two-argument Kotlin function.
 * The constructor captures a first value, a Modifier, two further values and the changed and
 * defaults ints. invoke(composer, flags) casts the captured values for the target that selector
 * picks and forwards them with the composer and flags.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.flowScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.A2_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.uikit.features.recordFlow.screensData.WalkFlowScreenData;
import co.quaneno.android.uikit.features.summary.components.SummaryItemsListKt;

import java.util.List;

public final class FlowScreenSummaryLambda implements Function2 {
   // Chooses which composable invoke() forwards to.
   public final int selector;
   public final Object first;
   public final Modifier modifier;
   public final Object second;
   public final Object third;
   public final int changed;
   /**
    * Passed through unchanged, right after changed, to whichever target runs.
    */
   public final int defaults;

   public FlowScreenSummaryLambda(Object first, Modifier modifier, Object second, Object third, int changed, int defaults, int selector) {
      this.selector = selector;
      this.first = first;
      this.modifier = modifier;
      this.second = second;
      this.third = third;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch (this.selector) {
         case 0:
            // second and third are cast to Function1 and Function0 here but to LazyListState and A2_2 below, so they
            // must match the selector.
            return WalkFlowScreenKt.recomposeWalkFlowScreen((WalkFlowScreenData)first, modifier, (Function1)second, (Function0)third, changed, defaults, (Composer)composer, (Integer)flags);
         // Any selector other than 0 lands here, so first must then be a List and second a
         // LazyListState.
         default:
            return SummaryItemsListKt.summaryItemsListContent((List)first, modifier, (LazyListState)second, (A2_2)third, changed, defaults, (Composer)composer, (Integer)flags);
      }
   }
}
