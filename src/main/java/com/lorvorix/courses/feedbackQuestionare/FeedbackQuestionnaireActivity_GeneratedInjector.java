/*
 * One method through which a FeedbackQuestionnaireActivity receives its injected dependencies.
 */
package com.lorvorix.courses.feedbackQuestionare;

public interface FeedbackQuestionnaireActivity_GeneratedInjector {
  void injectFeedbackQuestionnaireActivity(FeedbackQuestionnaireActivity feedbackQuestionnaireActivity);
}
