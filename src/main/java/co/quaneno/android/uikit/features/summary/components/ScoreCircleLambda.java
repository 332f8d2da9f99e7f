/*
 * Applies a captured alpha to a z0_2 argument through one of five helpers chosen by selector. The
 * alpha is fixed at construction and reused on every call.
 */
package co.quaneno.android.uikit.features.summary.components;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.z0_2;

public final class ScoreCircleLambda implements Function1 {
   // Chooses which call invoke() forwards to.
   public final int selector;
   public final float alpha;

   public ScoreCircleLambda(float alpha, int selector) {
      this.selector = selector;
      this.alpha = alpha;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            return EmptyScoreCircleKt$EmptyScoreCircle$1$2.applyCircleAlpha(alpha, (z0_2)value);
         case 1:
            return WalkScoreToolBarKt$WalkScoreToolBar$2$1$1$2.applyGraphicsAlpha(alpha, (z0_2)value);
         case 2:
            return EmptyScoreCircleKt.setCircleAlpha(alpha, (z0_2)value);
         // Only selector 3 reaches the clamped helper, while 4 and every value outside 0 to 3
         // reach setLayerAlpha.
         case 3:
            return WalkScoreCircleKt.setLayerAlphaClamped(alpha, (z0_2)value);
         default:
            return WalkScoreCircleKt.setLayerAlpha(alpha, (z0_2)value);
      }
   }
}
