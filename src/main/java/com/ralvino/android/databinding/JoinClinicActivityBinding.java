/*
 * Wraps the activity_join_clinic layout, whose only bound member is clinicCodeLayout, the binding
 * of an included layout. Inflate overloads build views via ViewDataBinding.inflateInternal, and
 * bind overloads wrap an existing root. All use LayoutIds.activity_join_clinic, and the plain
 * overloads forward to the deprecated ones with a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class JoinClinicActivityBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding, so its views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final ClinicCodeLayoutBinding clinicCodeLayout;

  public JoinClinicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClinicCodeLayoutBinding clinicCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicCodeLayout = clinicCodeLayout;
  }

  /**
   * attachToRoot true adds the inflated root to root, so root must then be non-null.
   */
  @NonNull
  public static JoinClinicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * For an activity's content, inflate with no parent and pass getRoot() to setContentView.
   */
  @NonNull
  public static JoinClinicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static JoinClinicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinClinicActivityBinding>inflateInternal(inflater, LayoutIds.activity_join_clinic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoinClinicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinClinicActivityBinding>inflateInternal(inflater, LayoutIds.activity_join_clinic, null, false, component);
  }

  public static JoinClinicActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static JoinClinicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_join_clinic for the cast to hold.
    return (JoinClinicActivityBinding)bind(component, view, LayoutIds.activity_join_clinic);
  }
}
