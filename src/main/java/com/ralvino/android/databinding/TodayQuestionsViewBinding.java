package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

/**
 * Binding of today_questions_view, the questions card of the today list.
 */
public abstract class TodayQuestionsViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView questionCard;

  protected TodayQuestionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView questionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionCard = questionCard;
  }

  @NonNull
  public static TodayQuestionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayQuestionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodayQuestionsViewBinding>inflateInternal(inflater, LayoutIds.today_questions_view, root, attachToRoot, component);
  }

  @NonNull
  public static TodayQuestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayQuestionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TodayQuestionsViewBinding>inflateInternal(inflater, LayoutIds.today_questions_view, null, false, component);
  }

  public static TodayQuestionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayQuestionsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodayQuestionsViewBinding)bind(component, view, LayoutIds.today_questions_view);
  }
}
