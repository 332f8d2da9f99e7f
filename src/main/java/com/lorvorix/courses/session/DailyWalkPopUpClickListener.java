/*
 * Forwards a click to one of three static handlers of DailyWalkPopUp, chosen by the fixed which
 * value.
 */
package com.lorvorix.courses.session;

import android.view.View;

public final class DailyWalkPopUpClickListener implements View.OnClickListener {
   // Selects which handler of the pop-up this listener forwards to
   public final int which;
   public final DailyWalkPopUp popUp;

   public DailyWalkPopUpClickListener(DailyWalkPopUp popUp, int which) {
      this.which = which;
      this.popUp = popUp;
   }

   @Override
   public final void onClick(View view) {
      // 0 goes to the first handler, 1 to the second, and every other value, negatives included,
      // to the third.
      switch (this.which) {
         case 0:
            DailyWalkPopUp.onFirstButtonClicked(this.popUp, view);
            return;
         case 1:
            DailyWalkPopUp.onSecondButtonClicked(this.popUp, view);
            return;
         default:
            DailyWalkPopUp.onThirdButtonClicked(this.popUp, view);
            return;
      }
   }
}
