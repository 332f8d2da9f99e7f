/*
 * Exposes the views of the clinician summary fall risk widget layout as public final fields. There
 * are paired icon and text views for four risk levels, plus a title, an info icon, an "all" text
 * view and the enclosing linear layout. Static bind and inflate overloads all end in the
 * deprecated component-taking versions, which pass LayoutIds.clinician_summary_fall_risk_widget to
 * the base class. A concrete subtype created by the base class fills the fields through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ClinicianSummaryFallRiskWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView fallRiskHigh;

  @NonNull
  public final TextView fallRiskHighText;

  @NonNull
  public final LinearLayout fallRiskLayout;

  @NonNull
  public final ImageView fallRiskLow;

  @NonNull
  public final TextView fallRiskLowText;

  @NonNull
  public final ImageView fallRiskMedium;

  @NonNull
  public final TextView fallRiskMediumText;

  @NonNull
  public final TextView fallRiskTitle;

  @NonNull
  public final ImageView fallRiskVeryHigh;

  @NonNull
  public final TextView fallRiskVeryHighText;

  @NonNull
  public final ImageView info;

  /**
   * Stores each resolved view in its field after the base constructor has received the binding
   * component, root and local field count.
   */
  public ClinicianSummaryFallRiskWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView all, ImageView fallRiskHigh, TextView fallRiskHighText,
      LinearLayout fallRiskLayout, ImageView fallRiskLow, TextView fallRiskLowText,
      ImageView fallRiskMedium, TextView fallRiskMediumText, TextView fallRiskTitle,
      ImageView fallRiskVeryHigh, TextView fallRiskVeryHighText, ImageView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.fallRiskHigh = fallRiskHigh;
    this.fallRiskHighText = fallRiskHighText;
    this.fallRiskLayout = fallRiskLayout;
    this.fallRiskLow = fallRiskLow;
    this.fallRiskLowText = fallRiskLowText;
    this.fallRiskMedium = fallRiskMedium;
    this.fallRiskMediumText = fallRiskMediumText;
    this.fallRiskTitle = fallRiskTitle;
    this.fallRiskVeryHigh = fallRiskVeryHigh;
    this.fallRiskVeryHighText = fallRiskVeryHighText;
    this.info = info;
  }

  /**
   * Entry point for a view inflated elsewhere. A null component is forwarded to the deprecated
   * overload that holds the real call.
   */
  public static ClinicianSummaryFallRiskWidgetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianSummaryFallRiskWidgetBinding bind(@NonNull View view, Object component) {
    // Casts the base class result, since the base bind returns the general binding type for the
    // given layout id.
    return (ClinicianSummaryFallRiskWidgetBinding)bind(component, view, LayoutIds.clinician_summary_fall_risk_widget);
  }

  @NonNull
  public static ClinicianSummaryFallRiskWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ClinicianSummaryFallRiskWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ClinicianSummaryFallRiskWidgetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached: the root argument is null and attachToRoot is false.
    return (ClinicianSummaryFallRiskWidgetBinding)inflateInternal(inflater, LayoutIds.clinician_summary_fall_risk_widget, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ClinicianSummaryFallRiskWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Hands the layout id together with the caller's root, attach flag and component to
    // inflateInternal, then casts the result.
    return (ClinicianSummaryFallRiskWidgetBinding)inflateInternal(inflater, LayoutIds.clinician_summary_fall_risk_widget, root, attachToRoot, component);
  }
}
