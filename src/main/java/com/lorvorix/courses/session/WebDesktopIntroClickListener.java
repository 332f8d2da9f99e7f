/*
 * Forwards a click to one of two static handlers of WebDesktopIntro, picked by the fixed which
 * value.
 */
package com.lorvorix.courses.session;

import android.view.View;

public final class WebDesktopIntroClickListener implements View.OnClickListener {
   // Selects which handler of the intro this listener forwards to
   public final int which;
   public final WebDesktopIntro intro;

   public WebDesktopIntroClickListener(WebDesktopIntro intro, int which) {
      this.which = which;
      this.intro = intro;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 reaches the first handler; every other value, negatives included, reaches the
      // second.
      switch (this.which) {
         case 0:
            WebDesktopIntro.onFirstButtonClicked(this.intro, view);
            return;
         default:
            WebDesktopIntro.onSecondButtonClicked(this.intro, view);
            return;
      }
   }
}
