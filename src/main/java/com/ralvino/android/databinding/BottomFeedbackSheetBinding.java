/*
 * Holds typed references to the views of the bottom_feedback_sheet layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The
 * non-deprecated inflate and bind overloads read the default binding component, then delegate to
 * the deprecated overloads with a null component. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result. The class is
 * abstract, so a concrete subclass supplies the views through this constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class BottomFeedbackSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ConstraintLayout dragUpFromHere;

  @NonNull
  public final Guideline horizontalDivider;

  @NonNull
  public final TextView sendPtButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ConstraintLayout view2Container;

  public BottomFeedbackSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEditText, ConstraintLayout dragUpFromHere, Guideline horizontalDivider,
      TextView sendPtButton, View titleDivider, ConstraintLayout view2Container) {
    // The superclass must receive the component, root and count of observed local fields before
    // the view references are stored; each field is final, so this is the only place it is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.dragUpFromHere = dragUpFromHere;
    this.horizontalDivider = horizontalDivider;
    this.sendPtButton = sendPtButton;
    this.titleDivider = titleDivider;
    this.view2Container = view2Container;
  }

  @NonNull
  public static BottomFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not used; null is passed on as the component instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BottomFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern as above: the default component is read but unused, and the call goes on with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static BottomFeedbackSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static BottomFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id, attaching to root only when attachToRoot is true, and casts the
    // binding found for that layout to this type.
    return (BottomFeedbackSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_feedback_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return (BottomFeedbackSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_feedback_sheet, null, false, component);
  }

  @Deprecated
  public static BottomFeedbackSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from bottom_feedback_sheet instead of
    // inflating a new tree.
    return (BottomFeedbackSheetBinding)bind(component, view, R.layout.bottom_feedback_sheet);
  }
}
