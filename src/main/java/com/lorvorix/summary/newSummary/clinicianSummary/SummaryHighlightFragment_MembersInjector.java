/*
 * Fills SummaryHighlightFragment's analyticsService field from a provider. The constructor or
 * create stores the provider. injectMembers calls get and passes the result to a static setter
 * that assigns the field directly, so the field must be reachable from this package.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

import com.lorvorix.services.AnalyticsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SummaryHighlightFragment_MembersInjector implements MembersInjector {
  private final Provider analyticsServiceProvider;

  public SummaryHighlightFragment_MembersInjector(
      Provider analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector create(
      Provider analyticsServiceProvider) {
    return new SummaryHighlightFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast makes any argument other than a SummaryHighlightFragment throw ClassCastException.
    injectMembers((SummaryHighlightFragment) instance);
  }

  public void injectMembers(SummaryHighlightFragment instance) {
    // Each call asks the provider again rather than reusing an earlier result.
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(SummaryHighlightFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
