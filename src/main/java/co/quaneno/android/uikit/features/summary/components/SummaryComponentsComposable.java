/*
 * Lets one class stand in for twenty-four argument-free composable calls in this and other
 * packages by storing only changed and a selector. On invoke(composer, flags) the composer is cast
 * once and the flags unboxed once. The switch then forwards changed, the composer and the flags to
 * the single call the selector picks. Nothing else is captured, so every target gets all its input
 * from those three values.
 */
package co.quaneno.android.uikit.features.summary.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import co.quaneno.android.uikit.features.summary.screens.DeleteMeasurementConfirmationDialogKt;
import co.quaneno.android.uikit.features.tagging.PostSummaryTagScreenKt;
import co.quaneno.android.uikit.ui.components.SlideToStopButtonKt;

import com.lorvorix.account.WelcomingActivityKt;
import com.lorvorix.compose.ui.careLog.CareLogEmptyStateKt;
import com.lorvorix.compose.ui.component.OneStepChipKt;
import com.lorvorix.compose.ui.component.OneStepCircularProgressIndicatorKt;
import com.lorvorix.compose.ui.rtmWidget.RtmMonitoringSingleUnitWidgetKt;
import com.lorvorix.main.menu.settings.onestepSdk.steps.StepCountScreenKt;
import com.lorvorix.main.today.ShimmerKt;

public final class SummaryComponentsComposable implements Function2 {
   // Chooses which composable invoke() forwards to.
   public final int selector;
   /**
    * Handed unchanged to every target; this class never inspects or alters it.
    */
   public final int changed;

   public SummaryComponentsComposable(int changed, int selector) {
      this.selector = selector;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int selector = this.selector;
      Composer currentComposer = (Composer)composer;
      // Unboxed before the switch, so a null flags throws NullPointerException whatever the
      // selector, and a non-Integer throws ClassCastException.
      int intValue = (Integer)flags;
      switch (selector) {
         // Selectors 0 to 4 call into this package's tab row, parameter item and shimmer files.
         case 0:
            return OSTTabsRowKt.recomposeSummaryTabsRowPreviewNoIcons(changed, currentComposer, intValue);
         case 1:
            return ParameterItemKt.restartParameterItemPreview(changed, currentComposer, intValue);
         case 2:
            return SummaryShimmerKt.invokeSummaryShimmer(changed, currentComposer, intValue);
         case 3:
            return SummaryShimmerKt.invokeShimmerIdRow(changed, currentComposer, intValue);
         case 4:
            return SummaryShimmerKt.invokeShimmerCirclePreview(changed, currentComposer, intValue);
         // Selectors 5 to 9 each call a different WalkScoreToolBarKt action with the same three
         // arguments.
         case 5:
            return WalkScoreToolBarKt.emptyExpandedAction(changed, currentComposer, intValue);
         case 6:
            return WalkScoreToolBarKt.collapsedBigAction(changed, currentComposer, intValue);
         case 7:
            return WalkScoreToolBarKt.halfAction(changed, currentComposer, intValue);
         case 8:
            return WalkScoreToolBarKt.expandedAction(changed, currentComposer, intValue);
         case 9:
            return WalkScoreToolBarKt.collapsedSmallAction(changed, currentComposer, intValue);
         // From selector 10 on, the targets sit in the other packages imported above.
         case 10:
            return DeleteMeasurementConfirmationDialogKt.recomposeDeleteMeasurementConfirmationDialog(changed, currentComposer, intValue);
         case 11:
            return PostSummaryTagScreenKt.recomposePostSummaryTagScreen(changed, currentComposer, intValue);
         case 12:
            return SlideToStopButtonKt.previewScopeUpdate(changed, currentComposer, intValue);
         case 13:
            return WelcomingActivityKt.recomposeMeasurementPreview(changed, currentComposer, intValue);
         case 14:
            return CareLogEmptyStateKt.emptyStatePreviewEntry(changed, currentComposer, intValue);
         case 15:
            return OneStepChipKt.forwardOnestepChipPreview(changed, currentComposer, intValue);
         case 16:
            return OneStepCircularProgressIndicatorKt.forwardIndicator(changed, currentComposer, intValue);
         case 17:
            return OneStepCircularProgressIndicatorKt.forwardGradientIndicator(changed, currentComposer, intValue);
         case 18:
            return OneStepCircularProgressIndicatorKt.forwardDefaultPreview(changed, currentComposer, intValue);
         case 19:
            return RtmMonitoringSingleUnitWidgetKt.rtmUnitLeftContentBlock(changed, currentComposer, intValue);
         case 20:
            return StepCountScreenKt.updatePreviewStepRow(changed, currentComposer, intValue);
         case 21:
            return StepCountScreenKt.updateStepCountScreen(changed, currentComposer, intValue);
         case 22:
            return ShimmerKt.shimmerIdRow(changed, currentComposer, intValue);
         // Reached by any selector outside 0 to 22, so an out-of-range selector calls shimmerList
         // instead of failing.
         default:
            return ShimmerKt.shimmerList(changed, currentComposer, intValue);
      }
   }
}
