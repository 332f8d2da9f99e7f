/*
 * Coroutine body that WatchDog.uiWakeUp launches. When run, it first rethrows a failed resume
 * result, then calls WatchDog.initializeWatchdog with the captured context and finishes with Unit.
 * create makes a fresh copy bound to a new continuation, and invoke builds that copy and runs it
 * at once.
 */
package com.lorvorix.watchdog;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorvorix.watchdog.WatchDog$uiWakeUp$1", f = "WatchDog.kt", l = {}, m = "invokeSuspend")
public final class UiWakeUpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      WatchDog.INSTANCE.initializeWatchdog(this.context);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UiWakeUpCoroutine(this.context, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((UiWakeUpCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public UiWakeUpCoroutine(Context context, Continuation completion) {
      // Arity 2 covers the coroutine scope plus the continuation of the Function2 call.
      super(2, completion);
      this.context = context;
   }
}
