/*
 * Declares the single call that fills a CourseOverviewActivity's injected fields.
 */
package com.lorvorix.courses.overView;

public interface CourseOverviewActivity_GeneratedInjector {
  void injectCourseOverviewActivity(CourseOverviewActivity courseOverviewActivity);
}
