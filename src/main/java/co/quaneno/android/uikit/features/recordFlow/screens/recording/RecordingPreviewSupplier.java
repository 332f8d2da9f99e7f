package co.quaneno.android.uikit.features.recordFlow.screens.recording;

import A6.a_2;

/**
 * Holds no state, so every call returns whatever unit() returns.
 */
public final class RecordingPreviewSupplier implements a_2 {
   @Override
   public final Object invoke() {
      return RecordingScreenKt$RecordingScreenPreview$1.unit();
   }
}
