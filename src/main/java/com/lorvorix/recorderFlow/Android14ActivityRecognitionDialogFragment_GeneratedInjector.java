package com.lorvorix.recorderFlow;

/**
 * inject() casts the fragment component to this interface to set Android14ActivityRecognitionDialogFragment's fields.
 */
public interface Android14ActivityRecognitionDialogFragment_GeneratedInjector {
  void injectAndroid14ActivityRecognitionDialogFragment(Android14ActivityRecognitionDialogFragment android14ActivityRecognitionDialogFragment);
}
