/*
 * Completes the task it holds from the status the service reports: success sets a null result, and
 * otherwise the task fails with an ApiException.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class G_2 extends com.google.android.gms.internal.fitness.z0_2 {

  final TaskCompletionSource zza;

  public G_2(k_2 client, TaskCompletionSource taskSource) {
    super();
    this.zza = taskSource;
  }

  @Override
  public final void zzb(Status status) {
    TaskUtil.setResultOrApiException(status, zza);
  }
}
