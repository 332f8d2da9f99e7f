/*
 * Sends one subscription request to the bound service and ties its outcome to a task. accept wraps
 * the task source in an F_2, whose status callback later resolves that task.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzbe;
import com.google.android.gms.internal.fitness.A0_2;
import com.google.android.gms.internal.fitness.m0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class D_2 implements RemoteCall {

  public final k_2 zza;
  public final Subscription zzb;

  public D_2(k_2 client, Subscription subscription) {
    this.zza = client;
    this.zzb = subscription;
  }

  @Override
  public final void accept(Object client, Object source) throws RemoteException {
    com.google.android.gms.common.internal.i_2 gmsClient = (com.google.android.gms.internal.fitness.y_2) client;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    // The stored subscription is sent with a false flag. The F_2 made here turns the status that
    // comes back into success or an ApiException on the task.
    F_2 callback = new F_2(zza, taskSource);
    ((m0_2) gmsClient.getService()).zze(new zzbe(zzb, false, (A0_2) callback));
  }
}
