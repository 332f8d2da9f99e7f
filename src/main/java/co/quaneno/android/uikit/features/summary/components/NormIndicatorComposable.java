/*
 * Captures the arguments for NormIndicatorKt.parameterValueCircleAdapter at construction and
 * replays them on each invoke(composer, flags). The same start, end, norm range, colour and label
 * are passed every time the function runs.
 */
package co.quaneno.android.uikit.features.summary.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class NormIndicatorComposable implements Function2 {
   public final float start;
   public final float end;
   public final float normStart;
   public final float normEnd;
   public final long color;
   public final String label;
   public final int changed;

   /**
    * The label comes first here but is passed sixth to the adapter, and the other values keep
    * their order.
    */
   public NormIndicatorComposable(String label, float start, float end, float normStart, float normEnd, long color, int changed) {
      this.start = start;
      this.end = end;
      this.normStart = normStart;
      this.normEnd = normEnd;
      this.color = color;
      this.label = label;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      return NormIndicatorKt.parameterValueCircleAdapter(
         this.start,
         this.end,
         this.normStart,
         this.normEnd,
         this.color,
         this.label,
         this.changed,
         (Composer)composer,
         (Integer)flags
      );
   }
}
