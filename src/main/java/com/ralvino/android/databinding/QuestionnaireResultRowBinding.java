/*
 * Serves as the abstract data-binding type for one questionnaire result row and holds an arrow
 * ImageView, date and score TextViews and the ConstraintLayout parentItem. The undeprecated
 * inflate and bind overloads call DataBindingUtil.getDefaultComponent and delegate with a null
 * component to the deprecated overloads. Those overloads pass LayoutIds.questionnaire_result_row
 * to ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class QuestionnaireResultRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public static QuestionnaireResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is discarded; null is what reaches the deprecated overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static QuestionnaireResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // attachToParent is forwarded unchanged to inflateInternal.
    return inflate(inflater, parent, attachToParent, null);
  }

  public static QuestionnaireResultRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static QuestionnaireResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is not of this
    // type.
    return (QuestionnaireResultRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.questionnaire_result_row, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuestionnaireResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuestionnaireResultRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.questionnaire_result_row, null, false, component);
  }

  @Deprecated
  public static QuestionnaireResultRowBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind, which takes the component first and the layout id
    // last.
    return (QuestionnaireResultRowBinding)bind(component, view, LayoutIds.questionnaire_result_row);
  }

  public QuestionnaireResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView dateText, ConstraintLayout parentItem, TextView scoreText) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the four views are stored after the
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.dateText = dateText;
    this.parentItem = parentItem;
    this.scoreText = scoreText;
  }
}
