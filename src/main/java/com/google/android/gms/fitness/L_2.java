/*
 * accept gets a key for the held ListenerHolder from o_2.zza().zzb. It then sends the service a
 * zzal request made of the stored request, that key, a null argument and a callback built from the
 * task source. K_2 later reads the same holder back through o_2.zza().zzd, so both calls must use
 * the same ListenerHolder.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.request.zzal;
import com.google.android.gms.internal.fitness.I1;
import com.google.android.gms.internal.fitness.n0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An executor that starts registering a remote server listener. It registers an internal listener
 * to a local listener registry to react to remote updates.
 */
public final class L_2 implements RemoteCall {
  final ListenerHolder zza;
  final com.google.android.gms.fitness.request.h_2 zzb;

  public L_2(
      o_2 techClient,
      ListenerHolder listenerHolder,
      com.google.android.gms.fitness.request.h_2 request) {
    this.zza = listenerHolder;
    this.zzb = request;
  }

  @Override
  public final void accept(Object client, Object source) throws RemoteException {
    com.google.android.gms.common.internal.i_2 gmsClient = (com.google.android.gms.internal.fitness.H_2) client;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;

    com.google.android.gms.fitness.request.q_2 listenerKey =
        com.google.android.gms.fitness.request.o_2.zza().zzb(zza);
    // The callback here comes from I1.zzd, while the stop call in K_2 uses I1.zze, so the two
    // operations complete their tasks through different factories.
    I1 callback = I1.zzd(taskSource);
    ((n0_2) gmsClient.getService())
        .zze(
            new zzal(zzb, listenerKey, null, callback));
  }
}
