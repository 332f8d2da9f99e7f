package com.lorvorix.sendBird.fragment;

import com.lorvorix.data2.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes CustomChannelFragment's configRepository field directly.
 */
public final class CustomChannelFragment_MembersInjector implements MembersInjector<CustomChannelFragment> {

    private final Provider<ConfigRepository> configRepositoryProvider;

    public CustomChannelFragment_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector<CustomChannelFragment> create(Provider<ConfigRepository> configRepositoryProvider) {
        return new CustomChannelFragment_MembersInjector(configRepositoryProvider);
    }

    public static void injectConfigRepository(CustomChannelFragment instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    @Override
    public void injectMembers(CustomChannelFragment instance) {
        injectConfigRepository(instance, configRepositoryProvider.get());
    }
}
