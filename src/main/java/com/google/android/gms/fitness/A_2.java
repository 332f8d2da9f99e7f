package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.result.DailyTotalResult;

/**
 * Any Result other than DailyTotalResult makes the cast below throw ClassCastException.
 */
public final class A_2 implements com.google.android.gms.common.internal.w_2 {
  @Override
  public final Object convert(Result result) {
    DailyTotalResult totalResult = (DailyTotalResult) result;
    // Reads the static field so that j_2 is initialized before the total is returned.
    int ignored = j_2.zza;
    // A missing total throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(totalResult.getTotal());
  }
}
