/*
 * Supplies SummaryRepositoryImpl instances to Dagger from an APIService and a Context, read from
 * their providers each time get() is called.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryRepositoryImpl_Factory implements Factory<SummaryRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public SummaryRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryRepositoryImpl get() {
    // A new repository is built on each call, with the service first and the Context second as
    // newInstance expects.
    return newInstance(apiServiceProvider.get(), contextProvider.get());
  }

  public static SummaryRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<Context> contextProvider) {
    return new SummaryRepositoryImpl_Factory(apiServiceProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with resolved values, and get() goes through here as well.
   */
  public static SummaryRepositoryImpl newInstance(APIService apiService, Context context) {
    return new SummaryRepositoryImpl(apiService, context);
  }
}
