/*
 * Dagger factory for the clinician-side API service. get() takes a Retrofit instance from the
 * provider and passes it to Repository2Module.clinicianApiService.
 */
package com.lorvorix.di;

import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class Repository2Module_ClinicianApiServiceFactory implements Factory<APIClinicianService> {
  private final Provider<Retrofit> retrofitProvider;

  public Repository2Module_ClinicianApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIClinicianService get() {
    // Resolves Retrofit on each call; sharing one client depends on how that provider is scoped.
    return clinicianApiService(retrofitProvider.get());
  }

  public static APIClinicianService clinicianApiService(Retrofit retrofit) {
    // A null service from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.clinicianApiService(retrofit));
  }

  public static Repository2Module_ClinicianApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Repository2Module_ClinicianApiServiceFactory(retrofitProvider);
  }
}
