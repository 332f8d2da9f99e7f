/*
 * Dagger factory that produces the device id string from the Application. get() resolves the
 * Application on each call and passes it to RTMModule.provideDeviceId.
 */
package com.lorvorix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RTMModule_ProvideDeviceIdFactory implements Factory<String> {
  /**
   * The bound type is String, the same type the clinic id factory provides, so wiring relies on
   * qualifiers or explicit provider choice to keep the two apart.
   */
  private final Provider<Application> applicationProvider;

  public RTMModule_ProvideDeviceIdFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(applicationProvider.get());
  }

  public static RTMModule_ProvideDeviceIdFactory create(Provider<Application> applicationProvider) {
    return new RTMModule_ProvideDeviceIdFactory(applicationProvider);
  }

  public static String provideDeviceId(Application application) {
    // A null id from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(RTMModule.INSTANCE.provideDeviceId(application));
  }
}
