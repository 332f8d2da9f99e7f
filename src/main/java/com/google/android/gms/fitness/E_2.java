/*
 * Sends a request built from a FitDataType to the bound service. A G_2 callback completes the task
 * once the service reports a status.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.request.zzbi;
import com.google.android.gms.internal.fitness.m0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.fitness.data.FitDataType;

public final class E_2 implements RemoteCall {

  public final k_2 zza;
  public final FitDataType zzb;

  public E_2(k_2 client, FitDataType request) {
    this.zza = client;
    this.zzb = request;
  }

  @Override
  public final void accept(Object client, Object source) throws RemoteException {
    com.google.android.gms.common.internal.i_2 gmsClient = (com.google.android.gms.internal.fitness.y_2) client;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;

    G_2 callback = new G_2(zza, taskSource);
    m0_2 service = (m0_2) gmsClient.getService();
    FitDataType r = zzb;
    // The request carries only the value of zza() on the stored type and the callback; its middle
    // argument is always null.
    service.zzf(new zzbi(r.zza(), null, callback));
  }
}
