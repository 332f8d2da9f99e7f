/*
 * Abstract data-binding type for the add-patient tutorial overlay, exposing seven views: three
 * images, a container layout, a linear layout and two texts. Callers get instances only through
 * the static methods. The undeprecated inflate and bind overloads forward with a null component to
 * the deprecated ones. Those pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class TutorialAddPatientProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPatientBtn;

  @NonNull
  public final ConstraintLayout addPatientLayoutTutorial;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bubbleData;

  @NonNull
  public final ImageView skipTutorial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleOffSubTitle;

  /**
   * Takes three ImageView parameters in alphabetical order (addPatientBtn, arrow, skipTutorial),
   * so swapping two of them still compiles but wires the wrong view.
   */
  public TutorialAddPatientProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addPatientBtn,
      ConstraintLayout addPatientLayoutTutorial, ImageView arrow, LinearLayout bubbleData,
      ImageView skipTutorial, TextView title, TextView toggleOffSubTitle) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientBtn = addPatientBtn;
    this.addPatientLayoutTutorial = addPatientLayoutTutorial;
    this.arrow = arrow;
    this.bubbleData = bubbleData;
    this.skipTutorial = skipTutorial;
    this.title = title;
    this.toggleOffSubTitle = toggleOffSubTitle;
  }

  @NonNull
  public static TutorialAddPatientProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Its return value is unused; the component handed on is always null.
    DataBindingUtil.getDefaultComponent();
    // null picks the two-argument (LayoutInflater, Object) overload, so the layout is inflated
    // with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TutorialAddPatientProtocolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot is passed through unchanged, so it decides whether the new views join root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TutorialAddPatientProtocolBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Uses this tutorial layout's id; inflating any other layout through this method is not
    // possible.
    return ViewDataBinding.<TutorialAddPatientProtocolBinding>inflateInternal(inflater, LayoutIds.tutorial_add_patient_protocol, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TutorialAddPatientProtocolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TutorialAddPatientProtocolBinding>inflateInternal(inflater, LayoutIds.tutorial_add_patient_protocol, root, attachToRoot, component);
  }

  public static TutorialAddPatientProtocolBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the view is expected to be the root of this tutorial layout.
    return bind(view, null);
  }

  @Deprecated
  public static TutorialAddPatientProtocolBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the base helper returned a binding for this layout's id.
    return (TutorialAddPatientProtocolBinding)bind(component, view, LayoutIds.tutorial_add_patient_protocol);
  }
}
