/*
 * Turns an application Context into a LocalCtaRepository through Repository2Module's
 * provideLocalCtaRepository. Its output type is the local-source argument that
 * Repository2Module_ProvideCtaRepositoryFactory expects.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.local.LocalCtaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideLocalCtaRepositoryFactory implements Factory {
  private final Provider<Context> appContextProvider;

  public Repository2Module_ProvideLocalCtaRepositoryFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalCtaRepository get() {
    // Context is fetched again on every call, and this factory holds no built repository.
    return provideLocalCtaRepository(appContextProvider.get());
  }

  public static Repository2Module_ProvideLocalCtaRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new Repository2Module_ProvideLocalCtaRepositoryFactory(appContextProvider);
  }

  public static LocalCtaRepository provideLocalCtaRepository(Context appContext) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideLocalCtaRepository(appContext));
  }
}
