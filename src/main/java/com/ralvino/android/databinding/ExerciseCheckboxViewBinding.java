/*
 * Holds typed references to the views of the exercise_checkbox_view layout and supplies the static
 * ways to create a binding for it. A subclass passes every view into the constructor, which stores
 * each one in a public final field. The inflate overloads without a component call
 * DataBindingUtil.getDefaultComponent, drop its result, and delegate with a null component to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal. The
 * bind methods follow the same route through the inherited bind, keyed by that layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.utils.CustomRadioButton;

public abstract class ExerciseCheckboxViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomRadioButton easy;

  @NonNull
  public final RadioGroup emojiRadioGroup;

  @NonNull
  public final HorizontalScrollView emojiRadioGroupScroll;

  @NonNull
  public final CustomRadioButton hard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomRadioButton justRight;

  @NonNull
  public final TextView moreDetails;

  /**
   * Inside the constructor the name root means the parameter, not this field, so the assignment
   * needs this.root; the separate _root parameter is what the superclass receives.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomRadioButton tooEasy;

  @NonNull
  public final CustomRadioButton tooHard;

  @NonNull
  public final LinearLayout uperLayout;

  /**
   * The arguments are stored by position, so a caller must pass the views in exactly this order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ExerciseCheckboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CustomRadioButton easy, RadioGroup emojiRadioGroup,
      HorizontalScrollView emojiRadioGroupScroll, CustomRadioButton hard, ImageView image,
      CustomRadioButton justRight, TextView moreDetails, ConstraintLayout root, TextView title,
      CustomRadioButton tooEasy, CustomRadioButton tooHard, LinearLayout uperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.easy = easy;
    this.emojiRadioGroup = emojiRadioGroup;
    this.emojiRadioGroupScroll = emojiRadioGroupScroll;
    this.hard = hard;
    this.image = image;
    this.justRight = justRight;
    this.moreDetails = moreDetails;
    this.root = root;
    this.title = title;
    this.tooEasy = tooEasy;
    this.tooHard = tooHard;
    this.uperLayout = uperLayout;
  }

  @NonNull
  public static ExerciseCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned component is not used; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ExerciseCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, so the view is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ExerciseCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseCheckboxViewBinding>inflateInternal(inflater, com.ralvino.android.R.layout.exercise_checkbox_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExerciseCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExerciseCheckboxViewBinding>inflateInternal(inflater, com.ralvino.android.R.layout.exercise_checkbox_view, null, false, component);
  }

  public static ExerciseCheckboxViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ExerciseCheckboxViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result to this type.
    return (ExerciseCheckboxViewBinding)bind(component, view, com.ralvino.android.R.layout.exercise_checkbox_view);
  }
}
