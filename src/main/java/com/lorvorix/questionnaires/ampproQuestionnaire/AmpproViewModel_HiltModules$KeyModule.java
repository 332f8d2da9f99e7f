package com.lorvorix.questionnaires.ampproQuestionnaire;

/**
 * Not instantiable. It holds only the static provide(), which always returns true.
 */
public final class AmpproViewModel_HiltModules$KeyModule {
  private AmpproViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
