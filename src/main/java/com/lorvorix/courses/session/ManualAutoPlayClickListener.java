package com.lorvorix.courses.session;

import android.view.View;

public final class ManualAutoPlayClickListener implements View.OnClickListener {
   // Selects which handler of the view this listener forwards to
   public final int which;
   public final ManualAutoPlay play;

   public ManualAutoPlayClickListener(ManualAutoPlay play, int which) {
      this.which = which;
      this.play = play;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 selects the first handler. Every other value, including negative ones, goes to the
      // second.
      switch (this.which) {
         case 0:
            ManualAutoPlay.onFirstButtonClicked(this.play, view);
            return;
         default:
            ManualAutoPlay.onSecondButtonClicked(this.play, view);
            return;
      }
   }
}
