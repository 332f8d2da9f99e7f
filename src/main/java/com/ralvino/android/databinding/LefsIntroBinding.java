/*
 * Exposes the views of the LEFS intro screen, four text blocks, back and close images and a
 * continue control, as public final fields. Static inflate and bind factories all resolve to
 * ViewDataBinding helpers that are given the activity_lefs_intro layout id. The non-deprecated
 * overloads pass a null component to the deprecated ones, so callers only pick the inflater, an
 * optional parent and the attach choice.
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

public abstract class LefsIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView forthText;

  @NonNull
  public final ImageView lefsBackButton;

  @NonNull
  public final ImageView lefsCloseButton;

  @NonNull
  public final TextView lefsContButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Fields are assigned in the order of the parameter list; a subclass that passes views in the
   * wrong order would store them under the wrong names without any error.
   */
  public LefsIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView forthText, ImageView lefsBackButton, ImageView lefsCloseButton,
      TextView lefsContButton, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.forthText = forthText;
    this.lefsBackButton = lefsBackButton;
    this.lefsCloseButton = lefsCloseButton;
    this.lefsContButton = lefsContButton;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static LefsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The result of getDefaultComponent is discarded, and the component forwarded is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LefsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, the only two-argument inflate, which uses
    // no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LefsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent while attachToRoot is false still lets the parent's layout params be
    // applied to the inflated root without adding it.
    return ViewDataBinding.<LefsIntroBinding>inflateInternal(inflater, LayoutIds.activity_lefs_intro, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LefsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LefsIntroBinding>inflateInternal(inflater, LayoutIds.activity_lefs_intro, null, false, component);
  }

  public static LefsIntroBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Ends up in the static ViewDataBinding.bind, which takes the component first and the layout
    // id last.
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LefsIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for activity_lefs_intro is of this class.
    return (LefsIntroBinding)bind(component, view, LayoutIds.activity_lefs_intro);
  }
}
