/*
 * Fills the repo and configRepository fields of an ExercisesActivity from two Providers. Each
 * field has its own static setter, and injectMembers fetches both dependencies and assigns them in
 * a fixed order.
 */
package com.lorvorix.courses.exercise;

import dagger.MembersInjector;

import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.data2.repository.ConfigRepository;

import javax.inject.Provider;

public final class ExercisesActivity_MembersInjector implements MembersInjector {
    private final Provider configRepositoryProvider;
    private final Provider repoProvider;

    /**
     * The constructor and create take the repository provider first and the config provider
     * second, the reverse of the field order. Swapping the arguments would make injection throw
     * ClassCastException when a ConfigRepository is cast to CourseRepository.
     */
    public ExercisesActivity_MembersInjector(Provider repoProvider, Provider configRepositoryProvider) {
        this.repoProvider = repoProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector create(Provider repoProvider, Provider configRepositoryProvider) {
        return new ExercisesActivity_MembersInjector(repoProvider, configRepositoryProvider);
    }

    public static void injectConfigRepository(ExercisesActivity exercisesActivity, ConfigRepository configRepository) {
        exercisesActivity.configRepository = configRepository;
    }

    public static void injectRepo(ExercisesActivity exercisesActivity, CourseRepository courseRepository) {
        exercisesActivity.repo = courseRepository;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((ExercisesActivity) obj);
    }

    public void injectMembers(ExercisesActivity exercisesActivity) {
        // The repository is set before the config repository; if the first provider throws, the
        // config field stays unset.
        injectRepo(exercisesActivity, (CourseRepository) this.repoProvider.get());
        injectConfigRepository(exercisesActivity, (ConfigRepository) this.configRepositoryProvider.get());
    }
}
