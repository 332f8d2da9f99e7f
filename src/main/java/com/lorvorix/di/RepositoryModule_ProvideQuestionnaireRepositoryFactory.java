/*
 * Produces the QuestionnaireRepository from a JourneyRepository plus two API clients, the general
 * APIService and the APIClinicianService. get() resolves the three providers and forwards the
 * values, in the order the module method declares them, to the static
 * provideQuestionnaireRepository. That method calls RepositoryModule.INSTANCE and turns a null
 * result into a NullPointerException.
 */
package com.lorvorix.di;

import com.lorvorix.data.repository.JourneyRepository;
import com.lorvorix.data.repository.QuestionnaireRepository;
import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideQuestionnaireRepositoryFactory implements Factory<QuestionnaireRepository> {
  private final Provider<JourneyRepository> journeyRepositoryProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Kept apart from apiServiceProvider because the two clients are distinct types; passing one
   * where the other belongs would not compile.
   */
  private final Provider<APIClinicianService> clinicianApiServiceProvider;

  public RepositoryModule_ProvideQuestionnaireRepositoryFactory(
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<APIService> apiServiceProvider,
      Provider<APIClinicianService> clinicianApiServiceProvider) {
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.clinicianApiServiceProvider = clinicianApiServiceProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    // Each call builds a new result through the module; the factory holds no repository of its
    // own.
    return provideQuestionnaireRepository(journeyRepositoryProvider.get(), apiServiceProvider.get(), clinicianApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideQuestionnaireRepositoryFactory create(
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<APIService> apiServiceProvider,
      Provider<APIClinicianService> clinicianApiServiceProvider) {
    return new RepositoryModule_ProvideQuestionnaireRepositoryFactory(journeyRepositoryProvider, apiServiceProvider, clinicianApiServiceProvider);
  }

  public static QuestionnaireRepository provideQuestionnaireRepository(
      JourneyRepository journeyRepository, APIService apiService,
      APIClinicianService clinicianApiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideQuestionnaireRepository(journeyRepository, apiService, clinicianApiService));
  }
}
