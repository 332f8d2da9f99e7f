package com.lorvorix.data2.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CloudinaryValueSupplier implements Function0 {
   // Selects which repository callback this supplier runs.
   public final int variant;
   public final CloudinaryRepository repository;
   public final Function1 callback;

   public CloudinaryValueSupplier(CloudinaryRepository repository, Function1 callback, int variant) {
      this.variant = variant;
      this.repository = repository;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Variant 0 calls onVideoUploadFinished and any other value calls onUploadFinished, both
      // with the stored callback.
      switch (variant) {
         case 0:
            return CloudinaryRepository.onVideoUploadFinished(this.repository, this.callback);
         default:
            return CloudinaryRepository.onUploadFinished(this.repository, this.callback);
      }
   }
}
