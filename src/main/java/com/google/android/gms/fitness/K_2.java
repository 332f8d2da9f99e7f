/*
 * accept looks up the held ListenerHolder through o_2.zza().zzd. When the lookup finds nothing,
 * the task resolves to false and the service is never called. Otherwise accept sends a zzao
 * request carrying what was found, no PendingIntent, and a callback built from the task source.
 */
package com.google.android.gms.fitness;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.request.zzao;
import com.google.android.gms.internal.fitness.A0_2;
import com.google.android.gms.internal.fitness.I1;
import com.google.android.gms.internal.fitness.n0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import fitnessdata.ListenerRegistration;

/** An executor for stopping a remote server listener. */
public final class K_2 implements RemoteCall {
  final ListenerHolder zza;

  public K_2(o_2 api, ListenerHolder listenerHolder) {
    this.zza = listenerHolder;
  }

  @Override
  public final void accept(Object client, Object source) throws RemoteException {
    com.google.android.gms.common.internal.i_2 gmsClient = (com.google.android.gms.internal.fitness.H_2) client;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;

    // The lookup result is cast to ListenerRegistration further down, so any non-null value zzd
    // returns must be of that type.
    com.google.android.gms.fitness.request.q_2 listener =
        com.google.android.gms.fitness.request.o_2.zza().zzd(zza);
    // This early return ends the call without reaching the service, and the task still completes
    // with false.
    if (listener == null) {
      taskSource.setResult(false);
      return;
    }
    I1 callback = I1.zze(taskSource);
    ((n0_2) gmsClient.getService())
        .zzf(
            new zzao(
                (ListenerRegistration) listener,
                (PendingIntent) null,
                (A0_2) callback));
  }
}
