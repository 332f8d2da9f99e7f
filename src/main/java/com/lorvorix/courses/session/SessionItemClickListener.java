package com.lorvorix.courses.session;

import android.view.View;

import com.lorvorix.data.NewSessionItem;

public final class SessionItemClickListener implements View.OnClickListener {
   // Selects which of the row's two clicks this listener stands for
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
      // Only 0 is the replay button's click, which asks for an auto replay; any other value is the
      // row's click. Both hand the item and the holder's position to the adapter's listener.
      switch (this.which) {
         case 0:
            this.adapter.getSessionItemClickListener().onSessionClicked(this.item, this.holder.getPosition(), true);
            return;
         default:
            this.adapter.getSessionItemClickListener().onSessionClicked(this.item, this.holder.getPosition(), false);
            return;
      }
   }
}
