/*
 * Typed handle to a questionnaire layout with a question title, a radio group of answers and a
 * continue control. The abstract class stores the three views given to its constructor. The static
 * inflate and bind overloads all reach ViewDataBinding helpers with the fall_past_questionnaire
 * layout id, which produce the concrete subclass.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class FallPastQuestionnaireBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, not a Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RadioGroup radioGroup;

  public FallPastQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueBtn, TextView questionTitle, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.questionTitle = questionTitle;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static FallPastQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped, and null flows on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FallPastQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FallPastQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FallPastQuestionnaireBinding>inflateInternal(inflater, LayoutIds.fall_past_questionnaire, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FallPastQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FallPastQuestionnaireBinding>inflateInternal(inflater, LayoutIds.fall_past_questionnaire, null, false, component);
  }

  /**
   * view must come from the questionnaire layout, because that layout id is what picks the binding
   * class that gets cast to this type.
   */
  public static FallPastQuestionnaireBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FallPastQuestionnaireBinding bind(@NonNull View view, Object component) {
    return (FallPastQuestionnaireBinding)bind(component, view, LayoutIds.fall_past_questionnaire);
  }
}
