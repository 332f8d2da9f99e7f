package co.quaneno.android.uikit.features.recordFlow.screens.flowScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.M_2;

import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.WalkFlowScreenData;

import com.lorvorix.data2.repository.CloudinaryRepository;
import com.lorvorix.dbg.RTMSessionScreenKt;

/**
 * What the captured values must be depends on selector. Selector 0 takes brand button data, screen
 * data and M_2. Selector 1 takes a repository, a String and Function1. Any other selector takes Function2 and
 * two MutableState.
 */
public final class FlowScreenActionSupplier implements Function0 {
   // Chooses which call invoke() forwards to.
   public final int selector;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The selector comes second here, ahead of the captured values.
    */
   public FlowScreenActionSupplier(Object first, int selector, Object second, Object third) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return WalkFlowScreenKt.onBrandButtonClick((BrandButtonData)first, (WalkFlowScreenData)second, (M_2)third);
         case 1:
            return CloudinaryRepository.performRequest((CloudinaryRepository)first, (String)second, (Function1)third);
         default:
            return RTMSessionScreenKt.onSessionAction((Function2)first, (MutableState)second, (MutableState)third);
      }
   }
}
