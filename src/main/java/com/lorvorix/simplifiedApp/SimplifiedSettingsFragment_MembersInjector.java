/*
 * Dagger members injector that fills the package-visible step counter repository field of
 * SimplifiedSettingsFragment. It stores one raw Provider at construction and asks it for a value
 * on each injectMembers call.
 */
package com.lorvorix.simplifiedApp;

import dagger.MembersInjector;

import com.lorvorix.data2.repository.StepCounterRepository;
import javax.inject.Provider;

public final class SimplifiedSettingsFragment_MembersInjector implements MembersInjector<SimplifiedSettingsFragment> {
    private final Provider stepCounterRepositoryProvider;

    public SimplifiedSettingsFragment_MembersInjector(final Provider stepCounterRepositoryProvider) {
        this.stepCounterRepositoryProvider = stepCounterRepositoryProvider;
    }

    public static MembersInjector<SimplifiedSettingsFragment> create(final Provider stepCounterRepositoryProvider) {
        return new SimplifiedSettingsFragment_MembersInjector(stepCounterRepositoryProvider);
    }

    public static void injectStepCounterRepository(SimplifiedSettingsFragment instance, StepCounterRepository stepCounterRepository) {
        instance.stepCounterRepository = stepCounterRepository;
    }

    @Override
    public void injectMembers(final SimplifiedSettingsFragment instance) {
        // A provider value of another type fails here with ClassCastException before the field is
        // written.
        injectStepCounterRepository(instance, (StepCounterRepository)this.stepCounterRepositoryProvider.get());
    }

}
