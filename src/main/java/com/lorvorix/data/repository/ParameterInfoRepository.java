/*
 * Declares access to ParametersInfoData: two suspend-style loads return through a Continuation,
 * while cache, fetch and clear act directly, two of them taking a Context.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data.ParametersInfoData;

import kotlin.coroutines.Continuation;

public interface ParameterInfoRepository {
   Object getParametersInfoData(Continuation<? super ParametersInfoData> continuation);

   void clear(Context context);

   void cache(ParametersInfoData data, Context context);

   ParametersInfoData fetch();

   Object initParametersInfoFromNetwork(Continuation<? super ParametersInfoData> continuation);
}
