/*
 * Binds the clinician_overview_walk_score_empty layout and exposes its container, title, subtitle
 * and startWalk text as non-null final fields on a data-binding base. Each public factory adds a
 * null binding component and routes through a deprecated overload that hands the layout id to the
 * base class's bind or inflateInternal and then casts the result to this type.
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

import com.ralvino.android.R;

public abstract class ClinicianOverviewWalkScoreEmptyBinding extends ViewDataBinding {

  @NonNull
  public final TextView startWalk;

  @NonNull
  public final LinearLayout walkScoreEmptyLayout;

  @NonNull
  public final TextView walkScoreSubTitle;

  @NonNull
  public final TextView walkScoreTitle;

  /**
   * The base constructor records component, root and observed-field count; the four views are
   * stored exactly as passed and are never reassigned.
   */
  public ClinicianOverviewWalkScoreEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startWalk, LinearLayout walkScoreEmptyLayout,
      TextView walkScoreSubTitle, TextView walkScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startWalk = startWalk;
    this.walkScoreEmptyLayout = walkScoreEmptyLayout;
    this.walkScoreSubTitle = walkScoreSubTitle;
    this.walkScoreTitle = walkScoreTitle;
  }

  public static ClinicianOverviewWalkScoreEmptyBinding bind(@NonNull View view) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ClinicianOverviewWalkScoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * viewGroup supplies layout parameters, and the inflated view is also added to it only when root
   * is true.
   */
  @NonNull
  public static ClinicianOverviewWalkScoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean root) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, viewGroup, root, null);
  }

  @Deprecated
  public static ClinicianOverviewWalkScoreEmptyBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (ClinicianOverviewWalkScoreEmptyBinding)bind(bindingComponent, view, R.layout.clinician_overview_walk_score_empty);
  }

  @NonNull
  @Deprecated
  public static ClinicianOverviewWalkScoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Both parent arguments go to the base class unchanged; the cast assumes the binding found for
    // this layout id is of this type.
    return (ClinicianOverviewWalkScoreEmptyBinding)inflateInternal(inflater, R.layout.clinician_overview_walk_score_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ClinicianOverviewWalkScoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ClinicianOverviewWalkScoreEmptyBinding)inflateInternal(inflater, R.layout.clinician_overview_walk_score_empty, null, false, bindingComponent);
  }
}
