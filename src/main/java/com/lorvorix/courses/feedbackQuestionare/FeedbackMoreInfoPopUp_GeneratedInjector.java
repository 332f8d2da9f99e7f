/*
 * Declares the single injection entry point for a FeedbackMoreInfoPopUp instance.
 */
package com.lorvorix.courses.feedbackQuestionare;

public interface FeedbackMoreInfoPopUp_GeneratedInjector {
  void injectFeedbackMoreInfoPopUp(FeedbackMoreInfoPopUp feedbackMoreInfoPopUp);
}
