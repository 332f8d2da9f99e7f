/*
 * Declares three PendingResult operations that each take a GoogleApiClient: creating a custom data
 * type, disabling Fit, and reading a data type by name. The create and read calls are deprecated.
 */
package com.google.android.gms.fitness;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;

public interface c_2 {

  @Deprecated
  @NonNull
  PendingResult createCustomDataType(@NonNull GoogleApiClient client, @NonNull DataTypeCreateRequest request);

  @NonNull
  PendingResult disableFit(@NonNull GoogleApiClient client);

  @Deprecated
  @NonNull
  PendingResult readDataType(@NonNull GoogleApiClient client, @NonNull String typeName);
}
