/*
 * Supplies GoalsRepositoryTestDuplicate objects through javax.inject. Each get() pulls a Context
 * from the provider and passes it to newInstance, which runs the constructor, so every call builds
 * a fresh repository and logs its init line.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class GoalsRepositoryTestDuplicate_Factory implements Provider<GoalsRepositoryTestDuplicate> {
  private final Provider<Context> appContextProvider;

  public GoalsRepositoryTestDuplicate_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoalsRepositoryTestDuplicate get() {
    return newInstance(appContextProvider.get());
  }

  public static GoalsRepositoryTestDuplicate_Factory create(Provider<Context> appContextProvider) {
    return new GoalsRepositoryTestDuplicate_Factory(appContextProvider);
  }

  public static GoalsRepositoryTestDuplicate newInstance(Context appContext) {
    return new GoalsRepositoryTestDuplicate(appContext);
  }
}
