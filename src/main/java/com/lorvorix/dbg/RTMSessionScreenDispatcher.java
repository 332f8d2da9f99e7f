/*
 * Wraps either of two text-update functions as a Kotlin Function1, so one class can serve as the
 * callback for both fields. invoke casts its argument to String and passes it, together with the
 * shared MutableState, to the function that kind selects.
 */
package com.lorvorix.dbg;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class RTMSessionScreenDispatcher implements Function1 {
  // 0 updates the clinician text, any other value the patient text
  public final int kind;
  public final MutableState state;

  public RTMSessionScreenDispatcher(MutableState mutableState, int i) {
    this.kind = i;
    this.state = mutableState;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    // For example, kind 1 or -5 both fall to default and update the patient text.
    switch (this.kind) {
      case 0:
        return RTMSessionScreenKt.updateClinicianText(this.state, (String) obj);
      default:
        return RTMSessionScreenKt.updatePatientText(this.state, (String) obj);
    }
  }
}
