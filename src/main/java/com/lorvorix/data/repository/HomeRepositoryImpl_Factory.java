/*
 * Supplies HomeRepositoryImpl objects through javax.inject. get() asks the Context provider and
 * then the ApiService provider, in that order, and passes both to newInstance, which calls the
 * constructor.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

public final class HomeRepositoryImpl_Factory implements Provider<HomeRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public HomeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Nothing is cached here, so each get() builds a new repository, and any sharing of the
    // Context or ApiService depends on the providers given to create().
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new HomeRepositoryImpl_Factory(contextProvider, apiServiceProvider);
  }

  public static HomeRepositoryImpl newInstance(Context context, ApiService apiService) {
    return new HomeRepositoryImpl(context, apiService);
  }
}
