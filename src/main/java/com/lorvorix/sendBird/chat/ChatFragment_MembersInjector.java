/*
 * Fills ChatFragment's two injected fields from providers, calling each provider's get every time
 * injectMembers runs. The static inject methods write the fields directly and can also be called
 * on their own.
 */
package com.lorvorix.sendBird.chat;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.FeatureMapService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector {

    /**
     * Providers are raw types, so injectMembers casts each get result to the field type.
     */
    private final Provider fcmServiceProvider;
    private final Provider configRepositoryProvider;

    public ChatFragment_MembersInjector(Provider fcmServiceProvider, Provider configRepositoryProvider) {
        this.fcmServiceProvider = fcmServiceProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }


    public static MembersInjector create(Provider fcmServiceProvider, Provider configRepositoryProvider) {
        return new ChatFragment_MembersInjector(fcmServiceProvider, configRepositoryProvider);
    }


    public static void injectConfigRepository(ChatFragment chatFragment, ConfigRepository configRepository) {
        chatFragment.configRepository = configRepository;
    }


    public static void injectFcmService(ChatFragment chatFragment, FeatureMapService featureMapService) {
        chatFragment.fcmService = featureMapService;
    }

    @Override
    public void injectMembers(Object o) {
        // Bridges the untyped interface method; an argument that is not a ChatFragment throws
        // ClassCastException here.
        injectMembers((ChatFragment) o);
    }

    public void injectMembers(ChatFragment chatFragment) {
        // The feature-map service is set before the config repository, and each provider is
        // queried once per call.
        injectFcmService(chatFragment, (FeatureMapService) fcmServiceProvider.get());
        injectConfigRepository(chatFragment, (ConfigRepository) configRepositoryProvider.get());
    }
}
