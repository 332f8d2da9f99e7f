/*
 * Declares the single method a component calls to inject RecordingActivity's dependencies.
 */
package com.lorvorix.recorderFlow;

public interface RecordingActivity_GeneratedInjector {
  void injectRecordingActivity(RecordingActivity recordingActivity);
}
