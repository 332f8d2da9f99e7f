package com.lorvorix.recorderFlow;

/**
 * inject() casts the fragment component to this interface to set InstructionsDialogFragment's fields.
 */
public interface InstructionsDialogFragment_GeneratedInjector {
  void injectInstructionsDialogFragment(InstructionsDialogFragment instructionsDialogFragment);
}
