/*
 * Typed handle to the views of the about screen layout. The abstract class holds one final
 * reference per view, and a concrete subclass fills them in through the constructor. Callers get
 * an instance in one of two ways: by inflating the layout through an inflate overload, or by
 * binding a view that is already inflated. Every path ends in a ViewDataBinding helper keyed by
 * the about layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ActivityAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView orgDisplayName;

  @NonNull
  public final LinearLayout orgLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * Nested binding object rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final LinearLayout versionNumberLayout;

  public ActivityAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalDivider, TextView orgDisplayName, LinearLayout orgLayout,
      LinearLayout privacyLayout, LinearLayout termsLayout, ToolbarBinding2 toolbar,
      TextView versionNumber, LinearLayout versionNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalDivider = horizontalDivider;
    this.orgDisplayName = orgDisplayName;
    this.orgLayout = orgLayout;
    this.privacyLayout = privacyLayout;
    this.termsLayout = termsLayout;
    this.toolbar = toolbar;
    this.versionNumber = versionNumber;
    this.versionNumberLayout = versionNumberLayout;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded and null is passed on, so this overload
    // behaves the same as calling the component overload with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, LayoutIds.activity_about_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAboutLayoutBinding>inflateInternal(inflater, LayoutIds.activity_about_layout, null, false, component);
  }

  public static ActivityAboutLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAboutLayoutBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast back to this type.
    return (ActivityAboutLayoutBinding)bind(component, view, LayoutIds.activity_about_layout);
  }
}
