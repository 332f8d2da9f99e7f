package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

/**
 * Binding for dual_task_feedback_item, one answer card of the dual-task feedback list.
 */
public abstract class DualTaskFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerSubtitle;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final MaterialCardView cardView;

  protected DualTaskFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView answerSubtitle, TextView answerTitle, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSubtitle = answerSubtitle;
    this.answerTitle = answerTitle;
    this.cardView = cardView;
  }

  @NonNull
  public static DualTaskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DualTaskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DualTaskFeedbackItemBinding>inflateInternal(inflater, LayoutIds.dual_task_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static DualTaskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DualTaskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DualTaskFeedbackItemBinding>inflateInternal(inflater, LayoutIds.dual_task_feedback_item, null, false, component);
  }

  public static DualTaskFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualTaskFeedbackItemBinding bind(@NonNull View view, Object component) {
    return (DualTaskFeedbackItemBinding)bind(component, view, LayoutIds.dual_task_feedback_item);
  }
}
