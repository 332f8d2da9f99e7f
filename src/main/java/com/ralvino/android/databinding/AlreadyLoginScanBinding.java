/*
 * Exposes eight views of the alraedy_login_scan layout (a container, back and log-out controls, an
 * image, two texts, a submit button and a button row). It builds instances by inflating that
 * layout or by wrapping a view that already holds it. The one-argument and three-argument entry
 * points pass a null component to their deprecated counterparts. Only those counterparts call into
 * ViewDataBinding with the layout id. Fields are assigned once in the constructor and stay fixed.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class AlreadyLoginScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alreadyLoginLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView logOutBtn;

  @NonNull
  public final ImageView smsImage;

  @NonNull
  public final TextView smsSubTitle;

  @NonNull
  public final TextView smsTitle;

  @NonNull
  public final TextView submitBtn;

  /**
   * Parameters arrive in field declaration order and are stored unchanged; swapping two views of
   * the same type, such as logOutBtn and submitBtn, would still compile but bind the wrong widget.
   */
  public AlreadyLoginScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alreadyLoginLayout, ImageView backBtn, LinearLayout buttonsLayout,
      TextView logOutBtn, ImageView smsImage, TextView smsSubTitle, TextView smsTitle,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyLoginLayout = alreadyLoginLayout;
    this.backBtn = backBtn;
    this.buttonsLayout = buttonsLayout;
    this.logOutBtn = logOutBtn;
    this.smsImage = smsImage;
    this.smsSubTitle = smsSubTitle;
    this.smsTitle = smsTitle;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static AlreadyLoginScanBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AlreadyLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned binding's root is the freshly inflated layout,
    // left outside any hierarchy.
    return ViewDataBinding.<AlreadyLoginScanBinding>inflateInternal(inflater, LayoutIds.alraedy_login_scan, null, false, component);
  }

  @NonNull
  public static AlreadyLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AlreadyLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root also supplies layout params for the inflated top view, whether or not it is
    // attached.
    return ViewDataBinding.<AlreadyLoginScanBinding>inflateInternal(inflater, LayoutIds.alraedy_login_scan, root, attachToRoot, component);
  }

  public static AlreadyLoginScanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AlreadyLoginScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving this layout id to this binding type.
    return (AlreadyLoginScanBinding)bind(component, view, LayoutIds.alraedy_login_scan);
  }
}
