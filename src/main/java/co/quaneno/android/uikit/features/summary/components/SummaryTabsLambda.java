/*
 * Forwards an integer tab index to one of three handlers chosen by selector: two preview tab
 * selection callbacks or the toolbar title action.
 */
package co.quaneno.android.uikit.features.summary.components;

import kotlin.jvm.functions.Function1;

public final class SummaryTabsLambda implements Function1 {
   // Chooses which call invoke() forwards to.
   public final int selector;

   public SummaryTabsLambda(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object value) {
      int selector = this.selector;
      // A null value throws NullPointerException here, before any handler runs.
      int intValue = (Integer)value;
      switch (selector) {
         case 0:
            return ComposableSingletons$OSTTabsRowKt$1.onPreviewTabSelected(intValue);
         case 1:
            return ComposableSingletons$OSTTabsRowKt$2.onPreviewTabSelectedNoIcons(intValue);
         default:
            return WalkScoreToolBarKt.toolBarTitleAction(intValue);
      }
   }
}
