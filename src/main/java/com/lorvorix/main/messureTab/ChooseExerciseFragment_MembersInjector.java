/*
 * Sets the fmService field of a ChooseExerciseFragment: injectMembers takes a value from the
 * stored provider on each call and assigns it through the static injectFmService, which can also
 * be called directly.
 */
package com.lorvorix.main.messureTab;

import dagger.MembersInjector;

import com.lorvorix.services.FeatureMapService;

import javax.inject.Provider;

public final class ChooseExerciseFragment_MembersInjector implements MembersInjector<ChooseExerciseFragment> {
  private final Provider<FeatureMapService> fmServiceProvider;

  public ChooseExerciseFragment_MembersInjector(Provider<FeatureMapService> fmServiceProvider) {
    this.fmServiceProvider = fmServiceProvider;
  }

  public static MembersInjector<ChooseExerciseFragment> create(
      Provider<FeatureMapService> fmServiceProvider) {
    return new ChooseExerciseFragment_MembersInjector(fmServiceProvider);
  }

  @Override
  public void injectMembers(ChooseExerciseFragment instance) {
    injectFmService(instance, fmServiceProvider.get());
  }

  public static void injectFmService(ChooseExerciseFragment instance,
      FeatureMapService fmService) {
    // Writes the field directly, so fmService cannot be private in ChooseExerciseFragment.
    instance.fmService = fmService;
  }
}
