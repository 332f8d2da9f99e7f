package com.lorvorix.courses.session;

import android.view.View;

import com.lorvorix.data.NewSessionItem;

public final class SessionItemClickListener implements View.OnClickListener {
   // Selects which handler of the view holder this listener forwards to
   public final int which;
   public final SessionsAdapter adapter;
   /**
    * item and holder are fixed when the listener is built, so a click reports the item that was
    * bound at that time.
    */
   public final NewSessionItem item;
   public final SessionsAdapter.SessionItemViewHolder holder;

   public SessionItemClickListener(SessionsAdapter adapter, NewSessionItem item, SessionsAdapter.SessionItemViewHolder holder, int which) {
      this.which = which;
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 reaches the first handler, and any other value goes to the second.
      switch (this.which) {
         case 0:
            SessionsAdapter.SessionItemViewHolder.onFirstButtonClicked(this.adapter, this.item, this.holder, view);
            return;
         default:
            SessionsAdapter.SessionItemViewHolder.onSecondButtonClicked(this.adapter, this.item, this.holder, view);
            return;
      }
   }
}
