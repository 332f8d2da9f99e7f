/*
 * Builds ExerciseActivityViewModel instances for Dagger. get creates one with the no-argument
 * constructor, then sets its repository field from the provider through the members injector.
 */
package com.lorvorix.courses.exercise;

import com.lorvorix.data.repository.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseActivityViewModel_Factory implements Factory {
    private final Provider repoProvider;

    public ExerciseActivityViewModel_Factory(Provider provider) {
        this.repoProvider = provider;
    }

    public static ExerciseActivityViewModel_Factory create(Provider provider) {
        return new ExerciseActivityViewModel_Factory(provider);
    }

    public static ExerciseActivityViewModel newInstance() {
        return new ExerciseActivityViewModel();
    }

    @Override
    public ExerciseActivityViewModel get() {
        ExerciseActivityViewModel newInstance = newInstance();
        ExerciseActivityViewModel_MembersInjector.injectRepo(newInstance, (CourseRepository) this.repoProvider.get());
        return newInstance;
    }
}
