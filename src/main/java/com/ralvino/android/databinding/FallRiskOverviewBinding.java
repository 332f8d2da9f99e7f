/*
 * Binds the clinician_overview_fall_risk layout for data binding: a title, a loading bar, an
 * outdated card with its description, a content container and two nested bindings are held as
 * final fields. The constructor takes every view ready-made from a concrete subclass. The static
 * inflate overloads create the layout through inflateInternal, while bind attaches to a view that
 * is already inflated. The overloads without a component pass null to their deprecated twins, so
 * all of them resolve through the one layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class FallRiskOverviewBinding extends ViewDataBinding {
  /**
   * This field and fallRiskComponent are bindings in their own right for layouts nested in this
   * one. Their views are reached through those bindings, not through fields of this class.
   */
  @NonNull
  public final FallRiskChartBinding fallRiskChart;

  @NonNull
  public final FallRiskComponentBinding fallRiskComponent;

  @NonNull
  public final LinearLayout fallRiskContentLayout;

  @NonNull
  public final MaterialCardView outdatedCard;

  @NonNull
  public final TextView outdatedDescription;

  @NonNull
  public final ProgressBar overviewFallLoadingBar;

  @NonNull
  public final TextView title;

  /**
   * The argument order must match the field order a subclass passes. Two nested bindings and five
   * plain views arrive here already cast.
   */
  public FallRiskOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FallRiskChartBinding fallRiskChart, FallRiskComponentBinding fallRiskComponent,
      LinearLayout fallRiskContentLayout, MaterialCardView outdatedCard,
      TextView outdatedDescription, ProgressBar overviewFallLoadingBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fallRiskChart = fallRiskChart;
    this.fallRiskComponent = fallRiskComponent;
    this.fallRiskContentLayout = fallRiskContentLayout;
    this.outdatedCard = outdatedCard;
    this.outdatedDescription = outdatedDescription;
    this.overviewFallLoadingBar = overviewFallLoadingBar;
    this.title = title;
  }

  @NonNull
  public static FallRiskOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FallRiskOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree; the caller adds it to a
    // container.
    return ((FallRiskOverviewBinding)inflateInternal(inflater, LayoutIds.clinician_overview_fall_risk, null, false, component));
  }

  @NonNull
  public static FallRiskOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Drops to the deprecated overload with a null component, which passes root and attachToRoot
    // to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FallRiskOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((FallRiskOverviewBinding)inflateInternal(inflater, LayoutIds.clinician_overview_fall_risk, root, attachToRoot, component));
  }

  public static FallRiskOverviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FallRiskOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from clinician_overview_fall_risk; a view
    // from another layout yields a different binding type.
    return ((FallRiskOverviewBinding)bind(component, view, LayoutIds.clinician_overview_fall_risk));
  }
}
