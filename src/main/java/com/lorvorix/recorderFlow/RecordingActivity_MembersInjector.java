/*
 * Fills the analyticsService field of a RecordingActivity from a Provider. injectMembers calls the
 * provider on each injection and hands the result to the static injectAnalyticsService, which
 * callers can also use directly with a value they already hold.
 */
package com.lorvorix.recorderFlow;

import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RecordingActivity_MembersInjector implements MembersInjector<RecordingActivity> {
  private final Provider analyticsServiceProvider;

  public RecordingActivity_MembersInjector(Provider analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<RecordingActivity> create(
      Provider analyticsServiceProvider) {
    return new RecordingActivity_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(RecordingActivity instance) {
    // The provider is raw, so its result is cast, and a provider that yields any other type throws
    // ClassCastException here.
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(RecordingActivity instance,
      AnalyticsService analyticsService) {
    // Writes the field directly, so the activity's field must stay visible to this package.
    instance.analyticsService = analyticsService;
  }
}
