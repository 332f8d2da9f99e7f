/*
 * Serves as one View.OnTouchListener for several unrelated owners. The kind code decides both how
 * target is cast and which static handler receives the view and MotionEvent. The handler's boolean
 * is returned unchanged, telling the view system whether the touch was consumed.
 */
package com.lorvorix.clinician.patientOverview;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.w_2;
import com.google.android.material.textfield.m_2;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.NotificationRecyclerView;

public final class ClinicianScreenTouchListener implements View.OnTouchListener {
  public final int kind;

  /**
   * Typed as Object because its class depends on kind. A kind paired with the wrong object fails
   * with ClassCastException on the first touch.
   */
  public final Object target;

  public ClinicianScreenTouchListener(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // Kind 0 expects a ClinicianOverviewFragment and kind 3 a MessageRecyclerView. Any value above
    // 3 expects a NotificationRecyclerView.
    switch (this.kind) {
      case 0:
        return ClinicianOverviewFragment.onUiTouched(
            (ClinicianOverviewFragment) this.target, view, motionEvent);
      case 1:
        return w_2.c((w_2) this.target, view, motionEvent);
      case 2:
        return m_2.e((m_2) this.target, view, motionEvent);
      case 3:
        return MessageRecyclerView.b((MessageRecyclerView) this.target, view, motionEvent);
      default:
        return NotificationRecyclerView.a((NotificationRecyclerView) this.target, view, motionEvent);
    }
  }
}
