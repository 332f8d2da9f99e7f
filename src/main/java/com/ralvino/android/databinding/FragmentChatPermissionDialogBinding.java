/*
 * Gives typed access to eleven views of the chat permission dialog layout, two of them
 * ConstraintLayout containers. Instances come from inflating that layout or from binding a view
 * that already exists. The inflate overloads with fewer arguments pass a null component to their
 * deprecated counterparts, which call ViewDataBinding.inflateInternal with
 * R.layout.fragment_chat_permission_dialog. bind follows the same route through
 * ViewDataBinding.bind. Callers get the concrete binding that the mapper builds for that layout
 * id, typed as this abstract class.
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

import com.ralvino.android.R;

public abstract class FragmentChatPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView notificationView;

  @NonNull
  public final TextView permissionAllowText;

  @NonNull
  public final TextView permissionContinueBtn;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionSubtitle;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final ConstraintLayout singlePermissionLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wizardLayout;

  public FragmentChatPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView continueBtn, TextView notificationView,
      TextView permissionAllowText, TextView permissionContinueBtn, ImageView permissionIcon,
      TextView permissionSubtitle, TextView permissionTitle,
      ConstraintLayout singlePermissionLayout, TextView title, ConstraintLayout wizardLayout) {
    // The base class keeps the root view and the count of observable fields. The eleven view
    // references are then stored as passed, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.continueBtn = continueBtn;
    this.notificationView = notificationView;
    this.permissionAllowText = permissionAllowText;
    this.permissionContinueBtn = permissionContinueBtn;
    this.permissionIcon = permissionIcon;
    this.permissionSubtitle = permissionSubtitle;
    this.permissionTitle = permissionTitle;
    this.singlePermissionLayout = singlePermissionLayout;
    this.title = title;
    this.wizardLayout = wizardLayout;
  }

  @NonNull
  public static FragmentChatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentChatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and, if attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<FragmentChatPermissionDialogBinding>inflateInternal(inflater, R.layout.fragment_chat_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentChatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root of the returned binding stays detached until the
    // caller adds it to a view hierarchy.
    return ViewDataBinding.<FragmentChatPermissionDialogBinding>inflateInternal(inflater, R.layout.fragment_chat_permission_dialog, null, false, component);
  }

  public static FragmentChatPermissionDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChatPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast back to this type. The layout
    // id tells the mapper which binding class to build.
    return (FragmentChatPermissionDialogBinding)bind(component, view, R.layout.fragment_chat_permission_dialog);
  }
}
