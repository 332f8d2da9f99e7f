/*
 * Declares a single operation that reads current goals for a GoalsReadRequest through a
 * GoogleApiClient and returns a PendingResult.
 */
package com.google.android.gms.fitness;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.request.GoalsReadRequest;

public interface g_2 {

  @NonNull
  PendingResult readCurrentGoals(@NonNull GoogleApiClient client, @NonNull GoalsReadRequest request);
}
