package co.quaneno.android.uikit.features.summary.components;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.W_2;

import java.util.List;

/**
 * Selector 0 expects captured to be MutableState and value a W_2, and updates the size state. Any other
 * selector expects a List and a LazyListScope, and fills the lazy column.
 */
public final class SummaryShimmerLambda implements Function1 {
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
            return SummaryShimmerKt$shimmer$1.updateSizeState((MutableState)captured, (W_2)value);
         default:
            return SummaryItemsListKt.lazyColumnContent((List)captured, (LazyListScope)value);
      }
   }
}
