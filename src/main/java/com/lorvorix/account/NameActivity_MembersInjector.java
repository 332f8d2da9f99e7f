/*
 * Dagger members injector that fills NameActivity's fmService field from a provider. create only
 * wraps the constructor. injectMembers fetches a value from the provider on each call and assigns
 * it through the static setter, which can also be called directly without a provider.
 */
package com.lorvorix.account;

import com.lorvorix.services.FeatureMapService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NameActivity_MembersInjector implements MembersInjector<NameActivity> {
  private final Provider<FeatureMapService> fmServiceProvider;

  public NameActivity_MembersInjector(Provider<FeatureMapService> fmServiceProvider) {
    this.fmServiceProvider = fmServiceProvider;
  }

  public static MembersInjector<NameActivity> create(
      Provider<FeatureMapService> fmServiceProvider) {
    return new NameActivity_MembersInjector(fmServiceProvider);
  }

  @Override
  public void injectMembers(NameActivity instance) {
    injectFmService(instance, fmServiceProvider.get());
  }

  public static void injectFmService(NameActivity instance, FeatureMapService fmService) {
    instance.fmService = fmService;
  }
}
