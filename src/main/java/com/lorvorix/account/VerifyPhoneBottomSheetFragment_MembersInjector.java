package com.lorvorix.account;

import com.lorvorix.data2.repository.ConfigRepository;

/**
 * Sets configRepository on VerifyPhoneBottomSheetFragment. The field must stay non-private for
 * this package to assign it.
 */
public final class VerifyPhoneBottomSheetFragment_MembersInjector implements K5.b_2<VerifyPhoneBottomSheetFragment> {
  private final s6.a_2<ConfigRepository> configRepositoryProvider;

  public VerifyPhoneBottomSheetFragment_MembersInjector(
      s6.a_2<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static K5.b_2<VerifyPhoneBottomSheetFragment> create(
      s6.a_2<ConfigRepository> configRepositoryProvider) {
    return new VerifyPhoneBottomSheetFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneBottomSheetFragment instance) {
    // The source is queried each time, so injecting again replaces the field.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(VerifyPhoneBottomSheetFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
