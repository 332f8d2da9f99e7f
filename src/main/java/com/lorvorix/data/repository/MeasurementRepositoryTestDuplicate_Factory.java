/*
 * Supplies MeasurementRepositoryTestDuplicate objects through javax.inject. get() hands the
 * provider's Context to newInstance, which runs the constructor, so each call builds a new
 * repository and parses the measurement asset again into its own map.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class MeasurementRepositoryTestDuplicate_Factory implements Provider<MeasurementRepositoryTestDuplicate> {
  private final Provider<Context> appContextProvider;

  public MeasurementRepositoryTestDuplicate_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MeasurementRepositoryTestDuplicate get() {
    return newInstance(appContextProvider.get());
  }

  public static MeasurementRepositoryTestDuplicate_Factory create(
      Provider<Context> appContextProvider) {
    return new MeasurementRepositoryTestDuplicate_Factory(appContextProvider);
  }

  public static MeasurementRepositoryTestDuplicate newInstance(Context appContext) {
    return new MeasurementRepositoryTestDuplicate(appContext);
  }
}
