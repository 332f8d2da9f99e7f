/*
 * Static provide always returns true; the private constructor blocks instantiation.
 */
package com.lorvorix.courses.feedbackQuestionare;

public final class AudioRecordingViewModel_HiltModules$KeyModule {
  private AudioRecordingViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
