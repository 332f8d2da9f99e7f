/*
 * Builds ContentRepositoryImpl for Dagger: create() wraps an APIService provider, and each get()
 * takes an APIService from it and passes it to newInstance, which calls the constructor.
 */
package com.lorvorix.data.repository;

import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  public ContentRepositoryImpl_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ContentRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider) {
    return new ContentRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider, so code that already holds an APIService can build the repository
   * directly.
   */
  public static ContentRepositoryImpl newInstance(APIService apiService) {
    return new ContentRepositoryImpl(apiService);
  }
}
