/*
 * Completes the held task with a data read result wrapped in a DataReadResultAdapter; trySetResult
 * leaves a task that is already finished unchanged rather than throwing.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.internal.fitness.V_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class H_2 extends V_2 {

  final TaskCompletionSource zza;

  public H_2(k_2 client, TaskCompletionSource taskSource) {
    super();
    this.zza = taskSource;
  }

  @Override
  public final void zzb(DataReadResult result) {
    zza.trySetResult(new app.fitness.DataReadResultAdapter(result));
  }
}
