/*
 * Dagger factory that builds RTMSessionLogic. It takes the RTMDataSource, itself built from the
 * database and clinic id, plus the device id string, and hands both to
 * RTMModule.provideRTMSessionLogic.
 */
package com.lorvorix.di;

import com.lorvorix.rtm.RTMDataSource;
import com.lorvorix.rtm.RTMSessionLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RTMModule_ProvideRTMSessionLogicFactory implements Factory<RTMSessionLogic> {
  private final Provider<RTMDataSource> dataSourceProvider;

  /**
   * Plain Provider<String>, the same type as the clinic id binding, so the caller must supply the
   * device id provider here.
   */
  private final Provider<String> deviceIdProvider;

  public RTMModule_ProvideRTMSessionLogicFactory(Provider<RTMDataSource> dataSourceProvider,
      Provider<String> deviceIdProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public RTMSessionLogic get() {
    // Each call resolves both inputs again, which may build a new data source unless that binding
    // is scoped.
    return provideRTMSessionLogic(dataSourceProvider.get(), deviceIdProvider.get());
  }

  public static RTMModule_ProvideRTMSessionLogicFactory create(
      Provider<RTMDataSource> dataSourceProvider, Provider<String> deviceIdProvider) {
    return new RTMModule_ProvideRTMSessionLogicFactory(dataSourceProvider, deviceIdProvider);
  }

  public static RTMSessionLogic provideRTMSessionLogic(RTMDataSource dataSource, String deviceId) {
    // Throws if the module returns null instead of a session logic object.
    return Preconditions.checkNotNullFromProvides(RTMModule.INSTANCE.provideRTMSessionLogic(dataSource, deviceId));
  }
}
