/*
 * Supplies a SummaryRepository from an APIService and an application Context through
 * Repository2Module's provideSummaryRepository. The parameters come API first, Context second, the
 * reverse of most factories here, and each entry point follows that order.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.SummaryRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideSummaryRepositoryFactory implements Factory {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public Repository2Module_ProvideSummaryRepositoryFactory(
      Provider<APIService> apiServiceProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryRepository get() {
    // The API provider is resolved before the Context provider on every call, and nothing is kept
    // between calls.
    return provideSummaryRepository(apiServiceProvider.get(), contextProvider.get());
  }

  public static Repository2Module_ProvideSummaryRepositoryFactory create(
      Provider<APIService> apiServiceProvider, Provider<Context> contextProvider) {
    return new Repository2Module_ProvideSummaryRepositoryFactory(apiServiceProvider, contextProvider);
  }

  public static SummaryRepository provideSummaryRepository(APIService apiService, Context context) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideSummaryRepository(apiService, context));
  }
}
