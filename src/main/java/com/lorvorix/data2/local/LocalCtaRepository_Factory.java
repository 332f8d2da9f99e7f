/*
 * Builds LocalCtaRepository for Dagger from an application Context provider; each get() resolves a
 * Context and constructs a new repository with it.
 */
package com.lorvorix.data2.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCtaRepository_Factory implements Factory<LocalCtaRepository> {
  private final Provider<Context> appContextProvider;

  public LocalCtaRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalCtaRepository get() {
    return newInstance(appContextProvider.get());
  }

  public static LocalCtaRepository_Factory create(Provider<Context> appContextProvider) {
    return new LocalCtaRepository_Factory(appContextProvider);
  }

  /**
   * Takes the Context directly, for callers that do not go through the provider.
   */
  public static LocalCtaRepository newInstance(Context appContext) {
    return new LocalCtaRepository(appContext);
  }
}
