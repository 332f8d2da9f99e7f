package co.quaneno.android.uikit.features.summary.components;

import A6.l_2;

import androidx.compose.foundation.lazy.m0_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.ui.layout.W_2;

import java.util.List;

/**
 * Selector 0 expects captured to be g1_2 and value a W_2, and updates the size state. Any other
 * selector expects a List and an m0_2, and fills the lazy column.
 */
public final class SummaryShimmerLambda implements l_2 {
   // Chooses which call invoke() forwards to.
   public final int selector;
   public final Object captured;

   public SummaryShimmerLambda(Object captured, int selector) {
      this.selector = selector;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            return SummaryShimmerKt$shimmer$1.updateSizeState((g1_2)captured, (W_2)value);
         default:
            return SummaryItemsListKt.lazyColumnContent((List)captured, (m0_2)value);
      }
   }
}
