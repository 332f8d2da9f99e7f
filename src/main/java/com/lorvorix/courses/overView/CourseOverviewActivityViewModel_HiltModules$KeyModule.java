/*
 * Offers only a static provide() that always returns true; the private constructor blocks
 * instances.
 */
package com.lorvorix.courses.overView;

public final class CourseOverviewActivityViewModel_HiltModules$KeyModule {
  private CourseOverviewActivityViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
