package com.lorvorix.courses.session;

import android.view.View;

public final class ManualAutoPlayClickListener implements View.OnClickListener {
   // Selects which of the pop-up's two buttons this listener stands for
   public final int which;
   public final ManualAutoPlay play;

   public ManualAutoPlayClickListener(ManualAutoPlay play, int which) {
      this.which = which;
      this.play = play;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 is the close icon. Every other value, including negative ones, is the got-it button.
      // Both run the pop-up's own userSawDialog, as its buttons do.
      switch (this.which) {
         case 0:
            this.play.userSawDialog();
            return;
         default:
            this.play.userSawDialog();
            return;
      }
   }
}
