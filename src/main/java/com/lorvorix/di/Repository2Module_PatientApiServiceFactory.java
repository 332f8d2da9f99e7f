/*
 * Dagger factory for the patient-side APIService. It resolves Retrofit on each get() and passes it
 * to Repository2Module.patientApiService.
 */
package com.lorvorix.di;

import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class Repository2Module_PatientApiServiceFactory implements Factory<APIService> {
  private final Provider<Retrofit> retrofitProvider;

  public Repository2Module_PatientApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    // Caches nothing; each call goes back to the Retrofit provider and the module.
    return patientApiService(retrofitProvider.get());
  }

  public static Repository2Module_PatientApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Repository2Module_PatientApiServiceFactory(retrofitProvider);
  }

  public static APIService patientApiService(Retrofit retrofit) {
    // Throws if the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.patientApiService(retrofit));
  }
}
