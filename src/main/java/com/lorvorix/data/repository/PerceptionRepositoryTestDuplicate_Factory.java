/*
 * Supplies PerceptionRepositoryTestDuplicate objects through javax.inject. get() passes the
 * provider's Context to newInstance, which runs the constructor, so each call yields a repository
 * with its own freshly parsed map, and deletes or edits in one are not seen by another.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class PerceptionRepositoryTestDuplicate_Factory implements Provider<PerceptionRepositoryTestDuplicate> {
  private final Provider<Context> appContextProvider;

  public PerceptionRepositoryTestDuplicate_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PerceptionRepositoryTestDuplicate get() {
    return newInstance(appContextProvider.get());
  }

  public static PerceptionRepositoryTestDuplicate_Factory create(
      Provider<Context> appContextProvider) {
    return new PerceptionRepositoryTestDuplicate_Factory(appContextProvider);
  }

  public static PerceptionRepositoryTestDuplicate newInstance(Context appContext) {
    return new PerceptionRepositoryTestDuplicate(appContext);
  }
}
