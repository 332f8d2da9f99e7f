/*
 * Dagger members injector that sets the bottom-sheet fragment's configRepository from a stored
 * provider. create and the constructor only keep the provider. The provider is read once per
 * injectMembers call, so injecting two fragments reads it twice; whether they share one repository
 * depends on what that provider returns.
 */
package com.lorvorix.account;

import com.lorvorix.data2.repository.ConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyPhoneBottomSheetFragment_MembersInjector implements MembersInjector<VerifyPhoneBottomSheetFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public VerifyPhoneBottomSheetFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<VerifyPhoneBottomSheetFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new VerifyPhoneBottomSheetFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneBottomSheetFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(VerifyPhoneBottomSheetFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
