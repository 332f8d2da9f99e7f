/*
 * readCurrentGoals sends the request through a static T0_2 using this API's GoogleApiClient. It
 * converts the PendingResult into a Task whose value is what getGoals() returns on the
 * GoalsResult.
 */
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.fitness.result.GoalsResult;
import com.google.android.gms.internal.fitness.T0_2;
import com.google.android.gms.tasks.Task;

public final class h_2 extends GoogleApi {

  /**
   * One static instance is shared by all h_2 objects, and each call passes the client to it as an
   * argument.
   */
  private static final g_2 zza = new T0_2();

  /**
   * Both constructors bind the same API key and default settings; they differ only in whether an
   * Activity or a Context is given.
   */
  public h_2(@NonNull Activity activity, @NonNull com.google.android.gms.common.api.d_2 settings) {
    super(activity, com.google.android.gms.internal.fitness.c_2.zzg, settings,
        com.google.android.gms.common.api.n_2.DEFAULT_SETTINGS);
  }

  public h_2(@NonNull Context context, @NonNull com.google.android.gms.common.api.d_2 settings) {
    super(context, com.google.android.gms.internal.fitness.c_2.zzg, settings,
        com.google.android.gms.common.api.n_2.DEFAULT_SETTINGS);
  }

  @NonNull
  public Task readCurrentGoals(@NonNull GoalsReadRequest request) {

    return PendingResultUtil.toTask(
        zza.readCurrentGoals(asGoogleApiClient(), request),
        result -> ((GoalsResult) result).getGoals());
  }
}
