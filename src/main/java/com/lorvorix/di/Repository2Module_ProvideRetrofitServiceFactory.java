/*
 * Yields a Retrofit instance built by Repository2Module's provideRetrofitService from an
 * application Context.
 */
package com.lorvorix.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class Repository2Module_ProvideRetrofitServiceFactory implements Factory {
  private final Provider<Context> appContextProvider;

  public Repository2Module_ProvideRetrofitServiceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks for the Context and calls the module again, so whether one Retrofit is shared
    // depends on scoping outside this class.
    return provideRetrofitService(appContextProvider.get());
  }

  public static Repository2Module_ProvideRetrofitServiceFactory create(
      Provider<Context> appContextProvider) {
    return new Repository2Module_ProvideRetrofitServiceFactory(appContextProvider);
  }

  public static Retrofit provideRetrofitService(Context appContext) {
    // Throws rather than returning a null Retrofit.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideRetrofitService(appContext));
  }
}
