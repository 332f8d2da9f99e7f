/*
 * Declares the data-binding holder for the feedback questionnaire screen. It keeps references to
 * five included sub-layout bindings and a slot for a FeedbackCourseViewModel, while a concrete
 * subclass implements setViewModel. Callers get an instance from the static inflate or bind
 * factories. The short overloads pass a null component to the deprecated ones, which hand
 * LayoutIds.activity_feedback_questionare to ViewDataBinding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.feedbackQuestionare.FeedbackCourseViewModel;
import com.ralvino.android.LayoutIds;

public abstract class ActivityFeedbackQuestionareBinding extends ViewDataBinding {
  @NonNull
  public final FeedbackCompletedBinding finishFeedback;

  @NonNull
  public final SessionCompletedBinding finishSession;

  @NonNull
  public final FeedbackSessionBinding session;

  @NonNull
  public final SimplifiedToolbarBinding simplifiedToolbar;

  @NonNull
  public final FeedbackTasksBinding tasks;

  /**
   * Model read by getViewModel. It is protected so the subclass that implements setViewModel can
   * assign it, and it stays null until then.
   */
  protected FeedbackCourseViewModel mViewModel;

  public ActivityFeedbackQuestionareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeedbackCompletedBinding finishFeedback,
      SessionCompletedBinding finishSession, FeedbackSessionBinding session,
      SimplifiedToolbarBinding simplifiedToolbar, FeedbackTasksBinding tasks) {
    // The base class receives the local field count, which sets how many observable fields it can
    // track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishFeedback = finishFeedback;
    this.finishSession = finishSession;
    this.session = session;
    this.simplifiedToolbar = simplifiedToolbar;
    this.tasks = tasks;
  }

  @NonNull
  public static ActivityFeedbackQuestionareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so all inflation goes through the one overload that names
    // the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityFeedbackQuestionareBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityFeedbackQuestionareBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackQuestionareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // new view is added to root; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityFeedbackQuestionareBinding>inflateInternal(inflater, LayoutIds.activity_feedback_questionare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackQuestionareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackQuestionareBinding>inflateInternal(inflater, LayoutIds.activity_feedback_questionare, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackQuestionareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFeedbackQuestionareBinding)bind(component, view, LayoutIds.activity_feedback_questionare);
  }

  public abstract void setViewModel(@Nullable FeedbackCourseViewModel viewModel);

  @Nullable
  public FeedbackCourseViewModel getViewModel() {
    return mViewModel;
  }
}
