/*
 * Hands out the module's CoroutineScope, which needs no inputs, through one shared factory object
 * kept in a nested holder class.
 */
package com.lorvorix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class Repository2Module_ProvideCoroutineScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static Repository2Module_ProvideCoroutineScopeFactory create() {
    // The JVM initializes the holder class once, on first access, so every create() call returns
    // the same stateless factory.
    return Repository2Module_ProvideCoroutineScopeFactory.InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideCoroutineScope());
  }

  public static final class InstanceHolder {
    private static final Repository2Module_ProvideCoroutineScopeFactory INSTANCE = new Repository2Module_ProvideCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
