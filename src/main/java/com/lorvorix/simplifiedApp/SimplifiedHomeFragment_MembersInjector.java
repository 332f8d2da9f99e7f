/*
 * Dagger members injector that fills four package-visible repository fields of
 * SimplifiedHomeFragment: config, step counter, course and profile. Raw Providers are stored at
 * construction. Each injectMembers call asks every provider for a value, casts it to its
 * repository type and assigns it through a static helper.
 */
package com.lorvorix.simplifiedApp;

import dagger.MembersInjector;

import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.ProfileRepository;
import com.lorvorix.data2.repository.StepCounterRepository;
import javax.inject.Provider;

public final class SimplifiedHomeFragment_MembersInjector implements MembersInjector<SimplifiedHomeFragment> {
    private final Provider configRepositoryProvider;

    private final Provider courseRepositoryProvider;

    private final Provider profileRepositoryProvider;

    private final Provider stepCounterRepositoryProvider;

    /**
     * Parameter order is config, step counter, course, profile, which differs from the field
     * declaration order; callers must pass providers in this parameter order or the casts in
     * injectMembers fail.
     */
    public SimplifiedHomeFragment_MembersInjector(
            Provider configRepositoryProvider,
            Provider stepCounterRepositoryProvider,
            Provider courseRepositoryProvider,
            Provider profileRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.stepCounterRepositoryProvider = stepCounterRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    /**
     * Takes the same parameter order as the constructor and passes it through unchanged.
     */
    public static MembersInjector<SimplifiedHomeFragment> create(
            Provider configRepositoryProvider,
            Provider stepCounterRepositoryProvider,
            Provider courseRepositoryProvider,
            Provider profileRepositoryProvider) {
        return new SimplifiedHomeFragment_MembersInjector(configRepositoryProvider,
                stepCounterRepositoryProvider, courseRepositoryProvider, profileRepositoryProvider);
    }

    /**
     * Each static helper assigns one field directly, so those fields must stay reachable from this
     * package.
     */
    public static void injectConfigRepository(SimplifiedHomeFragment instance,
                                              ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectCourseRepository(SimplifiedHomeFragment instance,
                                              CourseRepository courseRepository) {
        instance.courseRepository = courseRepository;
    }

    public static void injectProfileRepository(SimplifiedHomeFragment instance,
                                               ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    public static void injectStepCounterRepository(SimplifiedHomeFragment instance,
                                                   StepCounterRepository stepCounterRepository) {
        instance.stepCounterRepository = stepCounterRepository;
    }

    @Override
    public void injectMembers(SimplifiedHomeFragment instance) {
        // Fields are set in constructor order, config through profile, and each call asks its
        // provider anew.
        injectConfigRepository(instance, (ConfigRepository) configRepositoryProvider.get());
        injectStepCounterRepository(instance, (StepCounterRepository) stepCounterRepositoryProvider.get());
        injectCourseRepository(instance, (CourseRepository) courseRepositoryProvider.get());
        injectProfileRepository(instance, (ProfileRepository) profileRepositoryProvider.get());
    }
}
