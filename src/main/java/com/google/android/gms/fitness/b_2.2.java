/*
 * Offers BLE device operations as Tasks. Claim, unclaim and list calls go through the static a_2
 * implementation with this API's GoogleApiClient, and the PendingResult each returns is converted
 * into a Task. Scanning works as a listener registration: t_2 registers, s_2 unregisters, and the
 * key is the callback plus the simple name of the a_2 request class.
 */
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.internal.fitness.J1_2;
import com.google.android.gms.internal.fitness.K0_2;
import com.google.android.gms.internal.fitness.y2_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import com.google.android.gms.common.util.PlatformVersion;

public final class b_2 extends GoogleApi {
  /**
   * Chosen once when the class loads: K0_2 on Jelly Bean MR2 and later, and J1_2 on older
   * platforms.
   */
  private static final a_2 zza =
      PlatformVersion.isAtLeastJellyBeanMR2() ? new K0_2() : new J1_2();

  public b_2(@NonNull Activity activity, @NonNull com.google.android.gms.common.api.d_2 settings) {
    super(activity, y2_2.zzg, settings, com.google.android.gms.common.api.n_2.DEFAULT_SETTINGS);
  }

  public b_2(@NonNull Context context, @NonNull com.google.android.gms.common.api.d_2 settings) {
    super(context, y2_2.zzg, settings, com.google.android.gms.common.api.n_2.DEFAULT_SETTINGS);
  }

  @NonNull
  public Task<Void> claimBleDevice(@NonNull BleDevice bleDevice) {
    return PendingResultUtil.toVoidTask(zza.claimBleDevice(asGoogleApiClient(), bleDevice));
  }

  @NonNull
  public Task<Void> claimBleDevice(@NonNull String deviceAddress) {
    return PendingResultUtil.toVoidTask(zza.claimBleDevice(asGoogleApiClient(), deviceAddress));
  }

  @NonNull
  public Task<Void> unclaimBleDevice(@NonNull BleDevice bleDevice) {
    return PendingResultUtil.toVoidTask(zza.unclaimBleDevice(asGoogleApiClient(), bleDevice));
  }

  @NonNull
  public Task<Void> unclaimBleDevice(@NonNull String deviceAddress) {
    return PendingResultUtil.toVoidTask(zza.unclaimBleDevice(asGoogleApiClient(), deviceAddress));
  }

  @NonNull
  public Task<List<BleDevice>> listClaimedBleDevices() {
    // When the pending result completes, the converter takes the claimed device list out of the
    // BleDevicesResult.
    return PendingResultUtil.toTask(
        zza.listClaimedBleDevices(asGoogleApiClient()),
        result -> ((BleDevicesResult) result).getClaimedBleDevices());
  }

  @NonNull
  public Task<Void> startBleScan(
      @NonNull List<DataType> dataTypes,
      int timeoutSecs,
      @NonNull com.google.android.gms.fitness.request.a_2 callback) {
    // On older platforms the task fails at once with an ApiException built from J1_2.zza, and no
    // listener is registered.
    if (!PlatformVersion.isAtLeastJellyBeanMR2()) {
      return Tasks.forException(new ApiException(J1_2.zza));
    }
    // stopBleScan rebuilds this same key from the callback and the class name, so a scan can only
    // be stopped by passing the same callback object.
    ListenerHolder callbackHolder =
        registerListener(callback, com.google.android.gms.fitness.request.a_2.class.getSimpleName());
    RegistrationMethods registration =
        RegistrationMethods.builder()
            .withHolder(callbackHolder)
            .register(new t_2(this, callbackHolder, dataTypes, timeoutSecs))
            .unregister(new s_2(this, callbackHolder))
            .build();
    // The returned task tracks registration through t_2; s_2 runs when the listener is
    // unregistered.
    return doRegisterEventListener(registration);
  }

  @NonNull
  public Task<Boolean> stopBleScan(@NonNull com.google.android.gms.fitness.request.a_2 callback) {
    if (!PlatformVersion.isAtLeastJellyBeanMR2()) {
      return Tasks.forException(new ApiException(J1_2.zza));
    }
    return doUnregisterEventListener(
        ListenerHolders.createListenerKey(
            callback, com.google.android.gms.fitness.request.a_2.class.getSimpleName()));
  }
}
