package co.quaneno.android.uikit.features.recordFlow.screens.recording;

import kotlin.jvm.functions.Function0;

/**
 * Selectors 0 and 1 expect target to be a MotionRecorderViewModel. Any other selector treats it as
 * a Function0 and passes it to runAction.
 */
public final class RecordingActionSupplier implements Function0 {
   // Chooses which call invoke() forwards to.
   public final int selector;
   public final Object target;

   public RecordingActionSupplier(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return RecordingScreenKt$RecordingScreen$5.stopRecording((MotionRecorderViewModel)target);
         case 1:
            return MotionRecorderViewModel.triggerAction((MotionRecorderViewModel)target);
         default:
            return RecordingScreenKt.runAction((Function0)target);
      }
   }
}
