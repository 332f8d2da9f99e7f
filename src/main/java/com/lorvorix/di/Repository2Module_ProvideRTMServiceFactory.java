/*
 * Assembles an RTMService from three dependencies, an RTMMonitoringRepository, an RTMSessionLogic
 * and a CoroutineScope, by delegating to Repository2Module's provideRTMService. The repository and
 * scope inputs have the types returned by Repository2Module_ProvideRTMRepositoryFactory and
 * Repository2Module_ProvideCoroutineScopeFactory. The constructor and create() take the three
 * providers in one fixed order, and get() reads them in that order.
 */
package com.lorvorix.di;

import com.lorvorix.data2.repository.RTMMonitoringRepository;
import com.lorvorix.rtm.RTMSessionLogic;
import com.lorvorix.rtm.monitoringService.RTMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class Repository2Module_ProvideRTMServiceFactory implements Factory {
  private final Provider<RTMMonitoringRepository> rtmMonitoringRepositoryProvider;

  private final Provider<RTMSessionLogic> rtmSessionLogicProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public Repository2Module_ProvideRTMServiceFactory(
      Provider<RTMMonitoringRepository> rtmMonitoringRepositoryProvider,
      Provider<RTMSessionLogic> rtmSessionLogicProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.rtmMonitoringRepositoryProvider = rtmMonitoringRepositoryProvider;
    this.rtmSessionLogicProvider = rtmSessionLogicProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RTMService get() {
    // Providers are resolved in declaration order, the repository, then the session logic, then
    // the scope, on every call and with no caching here.
    return provideRTMService(rtmMonitoringRepositoryProvider.get(), rtmSessionLogicProvider.get(), coroutineScopeProvider.get());
  }

  public static Repository2Module_ProvideRTMServiceFactory create(
      Provider<RTMMonitoringRepository> rtmMonitoringRepositoryProvider,
      Provider<RTMSessionLogic> rtmSessionLogicProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new Repository2Module_ProvideRTMServiceFactory(rtmMonitoringRepositoryProvider, rtmSessionLogicProvider, coroutineScopeProvider);
  }

  public static RTMService provideRTMService(RTMMonitoringRepository rtmMonitoringRepository,
      RTMSessionLogic rtmSessionLogic, CoroutineScope coroutineScope) {
    // The three arguments pass straight through, and a null result from the module throws instead
    // of reaching callers.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideRTMService(rtmMonitoringRepository, rtmSessionLogic, coroutineScope));
  }
}
