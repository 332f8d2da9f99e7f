package com.lorvorix.data2.repository;

import com.lorvorix.data.MediaFeedback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CloudinaryMediaFeedbackFunction implements Function1 {
   // Selects which repository callback this function runs.
   public final int variant;
   public final CloudinaryRepository repository;
   public final Function0 feedbackSupplier;

   public CloudinaryMediaFeedbackFunction(CloudinaryRepository repository, Function0 feedbackSupplier, int variant) {
      this.variant = variant;
      this.repository = repository;
      this.feedbackSupplier = feedbackSupplier;
   }

   @Override
   public final Object invoke(Object o) {
      // Variant 0 runs onAudioUploadFinished, and every other value runs handleMediaFeedback.
      switch (variant) {
         case 0: {
            // Input that is not a MediaFeedback throws ClassCastException, while null passes the
            // cast unchanged.
            MediaFeedback mediaFeedback = (MediaFeedback) o;
            return CloudinaryRepository.onAudioUploadFinished(this.repository, this.feedbackSupplier, mediaFeedback);
         }
         default: {
            MediaFeedback mediaFeedback = (MediaFeedback) o;
            return CloudinaryRepository.handleMediaFeedback(this.repository, this.feedbackSupplier, mediaFeedback);
         }
      }
   }
}
