/*
 * Abstract data-binding type for the screen that edits physiological profile data, exposing a back
 * icon, a button row and a submit text. It also exposes three included layouts as bindings of
 * their own: one drop-down item and two height/weight blocks. Callers get instances only through
 * the static methods. The undeprecated inflate and bind overloads forward with a null component to
 * the deprecated ones. Those pass this layout's id to ViewDataBinding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ProfileEditPhysiologicalInfoBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a plain view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final PatientDropDownItemBinding ambulaturyList;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView generalEditBack;

  /**
   * height and weight share the HeightWeightBinding2 type; each field refers to its own included
   * instance, so changes to one do not touch the other.
   */
  @NonNull
  public final HeightWeightBinding2 height;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final HeightWeightBinding2 weight;

  /**
   * The two HeightWeightBinding2 parameters are easy to swap; height comes before submitBtn and
   * weight is last.
   */
  public ProfileEditPhysiologicalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatientDropDownItemBinding ambulaturyList,
      LinearLayout buttonsLayout, ImageView generalEditBack, HeightWeightBinding2 height,
      TextView submitBtn, HeightWeightBinding2 weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ambulaturyList = ambulaturyList;
    this.buttonsLayout = buttonsLayout;
    this.generalEditBack = generalEditBack;
    this.height = height;
    this.submitBtn = submitBtn;
    this.weight = weight;
  }

  @NonNull
  public static ProfileEditPhysiologicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null here picks the two-argument (LayoutInflater, Object) overload, which inflates with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ProfileEditPhysiologicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditPhysiologicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The null root and false mean the new views are not added to any parent.
    return ViewDataBinding.<ProfileEditPhysiologicalInfoBinding>inflateInternal(inflater, LayoutIds.profile_edit_physiological_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProfileEditPhysiologicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileEditPhysiologicalInfoBinding>inflateInternal(inflater, LayoutIds.profile_edit_physiological_info, root, attachToRoot, component);
  }

  public static ProfileEditPhysiologicalInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProfileEditPhysiologicalInfoBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the base helper returned a binding for this layout's id.
    return (ProfileEditPhysiologicalInfoBinding)bind(component, view, LayoutIds.profile_edit_physiological_info);
  }
}
