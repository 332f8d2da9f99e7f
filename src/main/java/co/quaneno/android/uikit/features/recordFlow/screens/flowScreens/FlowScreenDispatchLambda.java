/*
 * Wraps one of six composable calls as a two-argument Kotlin function. A constructor stores up to
 * four captured values plus changed. invoke(composer, flags) casts those values to the parameter
 * types of the target that selector picks, then forwards them with changed, the composer and the
 * flags. Each target expects different types in each slot, so the three constructors fill the
 * slots in different orders.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.flowScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats;
import co.quaneno.android.uikit.features.summary.collapsibleUtils.ToolbarState;
import co.quaneno.android.uikit.features.summary.models.SummaryListState;
import co.quaneno.android.uikit.features.summary.screens.CollapsibleSummaryScreenKt;
import co.quaneno.android.uikit.utils.ResourceProvider;

import com.lorvorix.compose.ui.summaryComparison.PresetsTabKt;
import com.lorvorix.dbg.RTMSessionScreenKt;
import com.lorvorix.dbg.RTMSessionViewModel;
import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreenKt;
import com.lorvorix.rtm.RTMAndroidSessionState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class FlowScreenDispatchLambda implements Function2 {
   // Chooses which composable invoke() forwards to.
   public final int selector;
   public final Object first;
   public final Object third;
   public final Object second;
   public final Object fourth;
   public final int changed;

   /**
    * Fixes selector at 4 and fills the slots the way case 4 reads them: the view model in first,
    * the session state in third, the Function0 in second and the Function1 in fourth.
    */
   public FlowScreenDispatchLambda(RTMSessionViewModel viewModel, RTMAndroidSessionState sessionState, Function0 second, Function1 fourth, int changed) {
      this.selector = 4;
      this.first = viewModel;
      this.third = sessionState;
      this.second = second;
      this.fourth = fourth;
      this.changed = changed;
   }

   /**
    * Each argument goes to the slot of the same name, and its runtime type must fit the casts of
    * the selected case, or invoke throws ClassCastException.
    */
   public FlowScreenDispatchLambda(Object first, Object second, Object third, Object fourth, int changed, int selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
   }

   /**
    * The String goes to third and the Function0 to second, which are the slots case 3 and the
    * default case read them from. fourth is then cast to Function1 by case 3 but to String by the
    * default.
    */
   public FlowScreenDispatchLambda(Object first, String third, Object fourth, Function0 second, int changed, int selector) {
      this.selector = selector;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch (this.selector) {
         case 0:
            return ErrorScreenKt.recomposeErrorScreen((ResourceProvider)first, (Function0)second, (Function0)third, (Function2)fourth, changed, (Composer)composer, (Integer)flags);
         case 1:
            return CollapsibleSummaryScreenKt.recomposeCollapsibleSummaryScreen((SummaryListState)first, (ToolbarState)second, (CoroutineScope)third, (LazyListState)fourth, changed, (Composer)composer, (Integer)flags);
         case 2:
            return CollapsibleSummaryScreenKt.recomposeCollapsibleSummaryList((List)first, (ToolbarState)second, (CoroutineScope)third, (LazyListState)fourth, changed, (Composer)composer, (Integer)flags);
         case 3:
            return PresetsTabKt.recomposeFlowPresetsTab((List)first, (String)third, (Function1)fourth, (Function0)second, changed, (Composer)composer, (Integer)flags);
         case 4:
            return RTMSessionScreenKt.recomposeRTMSessionScreen((RTMSessionViewModel)first, (RTMAndroidSessionState)third, (Function0)second, (Function1)fourth, changed, (Composer)composer, (Integer)flags);
         // Reached by selector 5 and by any selector outside 0 to 4.
         default:
            return SDKDevScreenKt.recomposeMonitoringStatsRow((OSTBackgroundMonitoringStats)first, (String)third, (String)fourth, (Function0)second, changed, (Composer)composer, (Integer)flags);
      }
   }
}
