/*
 * A stateless static factory that cannot be instantiated; each call wraps the given Activity or
 * Context in a new k_2.
 */
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public final class f_2 {

  private f_2() {}

  @NonNull
  public static k_2 getLocalRecordingClient(@NonNull Activity activity) {
    return new k_2(activity);
  }

  @NonNull
  public static k_2 getLocalRecordingClient(@NonNull Context context) {
    return new k_2(context);
  }
}
