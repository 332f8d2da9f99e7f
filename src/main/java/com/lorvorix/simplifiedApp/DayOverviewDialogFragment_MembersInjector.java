package com.lorvorix.simplifiedApp;

import dagger.MembersInjector;

import com.lorvorix.data.repository.CourseRepository;
import javax.inject.Provider;

/**
 * Sets the course repository field of DayOverviewDialogFragment.
 */
public final class DayOverviewDialogFragment_MembersInjector implements MembersInjector<DayOverviewDialogFragment> {
    private final Provider repoProvider;

    public DayOverviewDialogFragment_MembersInjector(final Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static MembersInjector<DayOverviewDialogFragment> create(final Provider repoProvider) {
        return new DayOverviewDialogFragment_MembersInjector(repoProvider);
    }

    public static void injectRepo(DayOverviewDialogFragment instance, CourseRepository repo) {
        instance.repo = repo;
    }

    @Override
    public void injectMembers(final DayOverviewDialogFragment instance) {
        injectRepo(instance, (CourseRepository) this.repoProvider.get());
    }

}
