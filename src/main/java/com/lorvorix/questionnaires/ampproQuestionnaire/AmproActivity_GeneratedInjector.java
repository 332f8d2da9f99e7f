package com.lorvorix.questionnaires.ampproQuestionnaire;

/**
 * inject() casts the activity component to this interface to set AmproActivity's fields.
 */
public interface AmproActivity_GeneratedInjector {
  void injectAmproActivity(AmproActivity amproActivity);
}
