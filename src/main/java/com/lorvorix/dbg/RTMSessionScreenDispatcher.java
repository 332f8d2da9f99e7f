package com.lorvorix.dbg;

import functions.CollectionOwner;

import androidx.compose.runtime.g1_2;

/**
 * One class serves both text fields. kind picks which updater receives the string.
 */
public final class RTMSessionScreenDispatcher implements CollectionOwner {
  // 0 updates the clinician text, any other value the patient text
  public final int kind;
  public final g1_2 state;

  public RTMSessionScreenDispatcher(g1_2 mutableState, int i) {
    this.kind = i;
    this.state = mutableState;
  }

  @Override // functions.CollectionOwner
  public final Object invoke(Object obj) {
    // A non-String argument throws ClassCastException at the cast.
    switch (this.kind) {
      case 0:
        return RTMSessionScreenKt.updateClinicianText(this.state, (String) obj);
      default:
        return RTMSessionScreenKt.updatePatientText(this.state, (String) obj);
    }
  }
}
