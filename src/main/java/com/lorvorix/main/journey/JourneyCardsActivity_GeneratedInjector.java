/*
 * Declares the one method a component uses to inject a JourneyCardsActivity.
 */
package com.lorvorix.main.journey;

public interface JourneyCardsActivity_GeneratedInjector {
  void injectJourneyCardsActivity(JourneyCardsActivity journeyCardsActivity);
}
