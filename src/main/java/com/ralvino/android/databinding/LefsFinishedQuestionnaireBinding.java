/*
 * Abstract data binding for the layout LayoutIds.activity_lefs_finished_questionnaire, exposing
 * nine of its views as public final fields: three images, five texts and a plain View. A concrete
 * subclass supplies those views through the public constructor. The static inflate and bind
 * overloads all end in ViewDataBinding helpers with that layout id. Those without a component pass
 * null, and those without a parent inflate with a null parent and attachToRoot false.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class LefsFinishedQuestionnaireBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView connectPt;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView forthText;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lefsScoreDivider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView value;

  /**
   * The view arguments are stored as given; the binding component, root and local field count go
   * to ViewDataBinding.
   */
  public LefsFinishedQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView closeButton, TextView connectPt,
      TextView date, TextView forthText, ImageView image, View lefsScoreDivider,
      TextView secondText, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.connectPt = connectPt;
    this.date = date;
    this.forthText = forthText;
    this.image = image;
    this.lefsScoreDivider = lefsScoreDivider;
    this.secondText = secondText;
    this.value = value;
  }

  @NonNull
  public static LefsFinishedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // Passes the parent and attach flag through with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LefsFinishedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LefsFinishedQuestionnaireBinding>inflateInternal(inflater, LayoutIds.activity_lefs_finished_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static LefsFinishedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // Ends with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LefsFinishedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LefsFinishedQuestionnaireBinding>inflateInternal(inflater, LayoutIds.activity_lefs_finished_questionnaire, null, false, component);
  }

  public static LefsFinishedQuestionnaireBinding bind(@NonNull View view) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LefsFinishedQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a ViewDataBinding, cast here to this class; the view must come from the
    // layout named above.
    return (LefsFinishedQuestionnaireBinding)bind(component, view, LayoutIds.activity_lefs_finished_questionnaire);
  }
}
