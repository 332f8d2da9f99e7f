/*
 * Exposes typed references to the continue button, the question title and the radio group of the
 * fall_probability_questionnaire layout. The constructor stores the given views on top of the
 * library's ViewDataBinding base. Each static entry point either inflates the layout or binds an
 * existing view, and each ends in a base-class call keyed by
 * LayoutIds.fall_probability_questionnaire. The overloads without a component pass null.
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

public abstract class FallProbabilityQuestionnaireBinding extends ViewDataBinding {
  /**
   * Plain TextView used as the continue control, so any click handling has to be attached by the
   * caller.
   */
  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RadioGroup radioGroup;

  public FallProbabilityQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueBtn, TextView questionTitle, RadioGroup radioGroup) {
    // The three views are stored unchanged after the base class receives the component, root and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.questionTitle = questionTitle;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static FallProbabilityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A true attachToRoot adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FallProbabilityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the (inflater, Object) overload with a null component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FallProbabilityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FallProbabilityQuestionnaireBinding>inflateInternal(inflater, LayoutIds.fall_probability_questionnaire, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FallProbabilityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FallProbabilityQuestionnaireBinding>inflateInternal(inflater, LayoutIds.fall_probability_questionnaire, null, false, bindingComponent);
  }

  public static FallProbabilityQuestionnaireBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Works on a view that is already inflated; the view must come from the
    // fall_probability_questionnaire layout that the two-argument overload uses.
    return bind(view, null);
  }

  @Deprecated
  public static FallProbabilityQuestionnaireBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (FallProbabilityQuestionnaireBinding)bind(bindingComponent, view, LayoutIds.fall_probability_questionnaire);
  }
}
