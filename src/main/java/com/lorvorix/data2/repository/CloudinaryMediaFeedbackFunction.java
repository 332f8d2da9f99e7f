/*
 * Wraps one of two CloudinaryRepository upload-finished callbacks as a Kotlin one-argument
 * function. It pairs the incoming MediaFeedback with a stored no-argument function, which the
 * repository receives unchanged.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.data.MediaFeedback;

import kotlin.Unit;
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
      // Variant 0 runs onAudioUploadFinished, and every other value runs onVideoUploadFinished.
      switch (variant) {
         case 0: {
            // A non-MediaFeedback argument fails this cast with ClassCastException before the
            // repository is reached.
            MediaFeedback mediaFeedback = (MediaFeedback) o;
            this.repository.onAudioUploadFinished(mediaFeedback, this.feedbackSupplier);
            // The callback gives no value, but Function1 must still return an object, so
            // Unit.INSTANCE is returned.
            return Unit.INSTANCE;
         }
         default: {
            MediaFeedback mediaFeedback = (MediaFeedback) o;
            this.repository.onVideoUploadFinished(mediaFeedback, this.feedbackSupplier);
            return Unit.INSTANCE;
         }
      }
   }
}
