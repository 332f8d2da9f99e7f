/*
 * Fills the configRepository field of an ExerciseDetailsPopUp with a ConfigRepository from a
 * Provider. The static injectConfigRepository does the assignment, and both injectMembers
 * overloads route to it.
 */
package com.lorvorix.courses.exercise;

import dagger.MembersInjector;

import com.lorvorix.data2.repository.ConfigRepository;

import javax.inject.Provider;

public final class ExerciseDetailsPopUp_MembersInjector implements MembersInjector {
    private final Provider configRepositoryProvider;

    public ExerciseDetailsPopUp_MembersInjector(Provider provider) {
        this.configRepositoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new ExerciseDetailsPopUp_MembersInjector(provider);
    }

    public static void injectConfigRepository(ExerciseDetailsPopUp exerciseDetailsPopUp, ConfigRepository configRepository) {
        exerciseDetailsPopUp.configRepository = configRepository;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((ExerciseDetailsPopUp) obj);
    }

    public void injectMembers(ExerciseDetailsPopUp exerciseDetailsPopUp) {
        // The provider is queried on every call, so injecting the same pop-up twice fetches a
        // repository twice and the second replaces the first.
        injectConfigRepository(exerciseDetailsPopUp, (ConfigRepository) this.configRepositoryProvider.get());
    }
}
