package co.quaneno.android.uikit.features.recordFlow.screens.flowScreens;

import A6.a_2;
import A6.l_2;
import A6.p_2;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.snapshots.M_2;

import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.WalkFlowScreenData;

import com.lorvorix.data2.repository.CloudinaryRepository;
import com.lorvorix.dbg.RTMSessionScreenKt;

/**
 * What the captured values must be depends on selector. Selector 0 takes brand button data, screen
 * data and M_2. Selector 1 takes a repository, a String and l_2. Any other selector takes p_2 and
 * two g1_2.
 */
public final class FlowScreenActionSupplier implements a_2 {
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
            return CloudinaryRepository.performRequest((CloudinaryRepository)first, (String)second, (l_2)third);
         default:
            return RTMSessionScreenKt.onSessionAction((p_2)first, (g1_2)second, (g1_2)third);
      }
   }
}
