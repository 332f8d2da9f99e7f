/*
 * Runs one remote data read: when the API framework calls accept with a connected client and a
 * task source, it sends a read request to the bound service. An H_2 callback then completes the
 * task with the result.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.internal.fitness.k0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class C_2 implements RemoteCall {

  public final k_2 zza;
  public final com.google.android.gms.fitness.request.e_2 zzb;

  public C_2(k_2 client, com.google.android.gms.fitness.request.e_2 request) {
    this.zza = client;
    this.zzb = request;
  }

  @Override
  public final void accept(Object client, Object source) throws RemoteException {
    com.google.android.gms.common.internal.i_2 gmsClient = (com.google.android.gms.internal.fitness.k_2) client;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    // The task source goes only into this callback, so the task finishes when the service answers,
    // not when accept returns.
    H_2 callback = new H_2(zza, taskSource);
    k0_2 service = (k0_2) gmsClient.getService();
    com.google.android.gms.fitness.request.e_2 r = zzb;
    service.zzg(new DataReadRequest(r.zza(), callback));
  }
}
