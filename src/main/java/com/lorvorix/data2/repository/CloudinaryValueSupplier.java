package com.lorvorix.data2.repository;

import kotlin.Unit;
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
      // Every variant hands the stored callback to notifyAudioAndVideoUploaded, as both upload
      // chains of the repository do once their video step is done.
      switch (variant) {
         case 0:
            this.repository.notifyAudioAndVideoUploaded(this.callback);
            return Unit.INSTANCE;
         default:
            this.repository.notifyAudioAndVideoUploaded(this.callback);
            return Unit.INSTANCE;
      }
   }
}
