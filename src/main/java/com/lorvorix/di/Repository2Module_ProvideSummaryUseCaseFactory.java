/*
 * Turns an application Context into a SummaryUseCase by calling Repository2Module's
 * provideSummaryUseCase.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.summary.newSummary.SummaryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideSummaryUseCaseFactory implements Factory {
  private final Provider<Context> appContextProvider;

  public Repository2Module_ProvideSummaryUseCaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SummaryUseCase get() {
    // Context is fetched again on each call, so this class never holds a use case.
    return provideSummaryUseCase(appContextProvider.get());
  }

  public static Repository2Module_ProvideSummaryUseCaseFactory create(
      Provider<Context> appContextProvider) {
    return new Repository2Module_ProvideSummaryUseCaseFactory(appContextProvider);
  }

  public static SummaryUseCase provideSummaryUseCase(Context appContext) {
    // Throws if the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideSummaryUseCase(appContext));
  }
}
