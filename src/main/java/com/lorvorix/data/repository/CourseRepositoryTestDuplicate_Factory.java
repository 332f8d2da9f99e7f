/*
 * Supplies CourseRepositoryTestDuplicate objects through javax.inject. get() takes a Context from
 * the single provider and passes it to newInstance, which calls the constructor, so each call
 * yields a new repository that shares no state with earlier ones.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class CourseRepositoryTestDuplicate_Factory implements Provider<CourseRepositoryTestDuplicate> {
  private final Provider<Context> appContextProvider;

  public CourseRepositoryTestDuplicate_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CourseRepositoryTestDuplicate get() {
    return newInstance(appContextProvider.get());
  }

  public static CourseRepositoryTestDuplicate_Factory create(
      Provider<Context> appContextProvider) {
    return new CourseRepositoryTestDuplicate_Factory(appContextProvider);
  }

  public static CourseRepositoryTestDuplicate newInstance(Context appContext) {
    return new CourseRepositoryTestDuplicate(appContext);
  }
}
