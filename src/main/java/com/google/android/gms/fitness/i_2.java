/*
 * Declares the data operations that a GoogleApiClient-based implementation must provide, each
 * returning a PendingResult. They cover daily totals for a data type, reading, deleting, updating
 * and inserting data, and data update listeners.
 */
package com.google.android.gms.fitness;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;

public interface i_2 {

  @NonNull
  PendingResult readDailyTotal(@NonNull GoogleApiClient client, @NonNull DataType type);

  /**
   * Takes the same inputs as readDailyTotal, but the name limits the total to data from the local
   * device.
   */
  @NonNull
  PendingResult readDailyTotalFromLocalDevice(
      @NonNull GoogleApiClient client, @NonNull DataType dataType);

  @NonNull
  PendingResult readData(
      @NonNull GoogleApiClient client, @NonNull DataReadRequest request);

  @NonNull
  PendingResult deleteData(
      @NonNull GoogleApiClient client, @NonNull DataDeleteRequest request);

  @NonNull
  PendingResult updateData(
      @NonNull GoogleApiClient client, @NonNull DataUpdateRequest request);

  /**
   * A whole DataSet is passed in one call; this method has no separate request object.
   */
  @NonNull
  PendingResult insertData(@NonNull GoogleApiClient client, @NonNull DataSet dataSet);

  /**
   * Registration takes a full request object, but unregisterDataUpdateListener takes only a
   * PendingIntent. Callers must keep that intent to be able to stop updates.
   */
  @NonNull
  PendingResult registerDataUpdateListener(
      @NonNull GoogleApiClient client, @NonNull DataUpdateListenerRegistrationRequest request);

  @NonNull
  PendingResult unregisterDataUpdateListener(@NonNull GoogleApiClient client, @NonNull PendingIntent pendingIntent);
}
