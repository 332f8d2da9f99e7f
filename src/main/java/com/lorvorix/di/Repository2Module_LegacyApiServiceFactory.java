package com.lorvorix.di;

import com.lorvorix.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class Repository2Module_LegacyApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public Repository2Module_LegacyApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return legacyApiService(retrofitProvider.get());
  }

  public static Repository2Module_LegacyApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Repository2Module_LegacyApiServiceFactory(retrofitProvider);
  }

  public static ApiService legacyApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.legacyApiService(retrofit));
  }
}
