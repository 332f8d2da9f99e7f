/*
 * Declares the injection call that inject() in Hilt_JourneyProgressActivity makes on its
 * component.
 */
package com.lorvorix.main.journey.progress;

public interface JourneyProgressActivity_GeneratedInjector {
  void injectJourneyProgressActivity(JourneyProgressActivity journeyProgressActivity);
}
