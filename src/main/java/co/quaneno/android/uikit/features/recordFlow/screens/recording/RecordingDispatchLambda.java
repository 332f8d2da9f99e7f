package co.quaneno.android.uikit.features.recordFlow.screens.recording;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedContentTransitionScope;

import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement;
import co.quaneno.android.core.external.models.recording.OSTAnalyserError;

/**
 * Captures nothing but selector, so all input comes from value. Its type must fit the case: a
 * measurement, an analyser error, an AnimatedContentTransitionScope, or an Integer for the offsets.
 */
public final class RecordingDispatchLambda implements Function1 {
   // Chooses which call invoke() forwards to.
   public final int selector;

   public RecordingDispatchLambda(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            return MotionRecorderViewModel.handleMeasurement((OSTMotionMeasurement)value);
         case 1:
            return MotionRecorderViewModel.handleAnalyserError((OSTAnalyserError)value);
         case 2:
            return RecordingScreenKt.recordingTransition((AnimatedContentTransitionScope)value);
         case 3:
            return RecordingScreenKt.enterOffset((Integer)value);
         default:
            // Selector 4 and any higher or negative value land here.
            return RecordingScreenKt.exitOffset((Integer)value);
      }
   }
}
