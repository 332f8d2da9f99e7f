/*
 * Adapts a CloudinaryRepository static callback to a Kotlin one-argument function. It carries the
 * repository and a captured feedback object, so the call can run later with a second feedback
 * value.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.data.CloudinaryFeedback;

import kotlin.jvm.functions.Function1;

public final class CloudinaryFeedbackFunction implements Function1 {
   // Selects which repository callback this function runs.
   public final int variant;
   public final CloudinaryRepository repository;
   public final CloudinaryFeedback feedback;

   public CloudinaryFeedbackFunction(CloudinaryRepository repository, CloudinaryFeedback feedback, int variant) {
      this.variant = variant;
      this.repository = repository;
      this.feedback = feedback;
   }

   @Override
   public final Object invoke(Object o) {
      switch (variant) {
         case 0: {
            // The argument must be a CloudinaryFeedback or this cast throws ClassCastException.
            // The stored feedback is passed before the argument in both branches.
            CloudinaryFeedback it = (CloudinaryFeedback) o;
            return CloudinaryRepository.runTaskFeedbackSubmit(this.repository, this.feedback, it);
         }
         default: {
            CloudinaryFeedback it = (CloudinaryFeedback) o;
            // Whatever the repository method returns becomes the function's result unchanged.
            return CloudinaryRepository.handleFeedbackResult(this.repository, this.feedback, it);
         }
      }
   }
}
