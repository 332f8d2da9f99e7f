/*
 * Dagger factory for the clinic id string. It takes no inputs, so create() always returns one
 * shared instance, and get() returns RTMModule's value after a null check.
 */
package com.lorvorix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RTMModule_ProvideClinicIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideClinicId();
  }

  public static RTMModule_ProvideClinicIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideClinicId() {
    // Throws if the module returns null for the clinic id.
    return Preconditions.checkNotNullFromProvides(RTMModule.INSTANCE.provideClinicId());
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE; JVM
   * class initialisation makes that happen only once.
   */
  public static final class InstanceHolder {
    private static final RTMModule_ProvideClinicIdFactory INSTANCE = new RTMModule_ProvideClinicIdFactory();

    private InstanceHolder() {}
  }
}
