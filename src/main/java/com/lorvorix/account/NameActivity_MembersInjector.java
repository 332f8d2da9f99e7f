package com.lorvorix.account;

import com.lorvorix.services.FeatureMapService;

/**
 * Sets NameActivity.fmService. That field must stay non-private so this package can assign it
 * directly.
 */
public final class NameActivity_MembersInjector implements K5.b_2<NameActivity> {
  private final s6.a_2<FeatureMapService> fmServiceProvider;

  public NameActivity_MembersInjector(s6.a_2<FeatureMapService> fmServiceProvider) {
    this.fmServiceProvider = fmServiceProvider;
  }

  public static K5.b_2<NameActivity> create(
      s6.a_2<FeatureMapService> fmServiceProvider) {
    return new NameActivity_MembersInjector(fmServiceProvider);
  }

  @Override
  public void injectMembers(NameActivity instance) {
    // The source is queried on every call; nothing is cached between injections.
    injectFmService(instance, fmServiceProvider.get());
  }

  public static void injectFmService(NameActivity instance, FeatureMapService fmService) {
    instance.fmService = fmService;
  }
}
