/*
 * Sets the repo field of an existing ExerciseActivityViewModel from a Provider of
 * CourseRepository. The static injectRepo here is the same setter that the view model's factory
 * calls after construction.
 */
package com.lorvorix.courses.exercise;

import dagger.MembersInjector;

import com.lorvorix.data.repository.CourseRepository;

import javax.inject.Provider;

public final class ExerciseActivityViewModel_MembersInjector implements MembersInjector {
    private final Provider repoProvider;

    public ExerciseActivityViewModel_MembersInjector(Provider provider) {
        this.repoProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new ExerciseActivityViewModel_MembersInjector(provider);
    }

    public static void injectRepo(ExerciseActivityViewModel exerciseActivityViewModel, CourseRepository courseRepository) {
        exerciseActivityViewModel.repo = courseRepository;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((ExerciseActivityViewModel) obj);
    }

    public void injectMembers(ExerciseActivityViewModel exerciseActivityViewModel) {
        injectRepo(exerciseActivityViewModel, (CourseRepository) this.repoProvider.get());
    }
}
