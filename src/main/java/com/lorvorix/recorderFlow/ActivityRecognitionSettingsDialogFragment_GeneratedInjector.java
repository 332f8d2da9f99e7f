package com.lorvorix.recorderFlow;

/**
 * inject() casts the fragment component to this interface to set ActivityRecognitionSettingsDialogFragment's fields.
 */
public interface ActivityRecognitionSettingsDialogFragment_GeneratedInjector {
  void injectActivityRecognitionSettingsDialogFragment(ActivityRecognitionSettingsDialogFragment activityRecognitionSettingsDialogFragment);
}
