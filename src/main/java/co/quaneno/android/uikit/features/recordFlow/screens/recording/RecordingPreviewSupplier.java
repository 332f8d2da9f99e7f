/*
 * Captures nothing, and each invoke() returns whatever
 * RecordingScreenKt$RecordingScreenPreview$1.unit() gives.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording;

import kotlin.jvm.functions.Function0;

public final class RecordingPreviewSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return RecordingScreenKt$RecordingScreenPreview$1.unit();
   }
}
