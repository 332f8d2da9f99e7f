/*
 * Exposes the fifteen views of the clinician_overview_active_days layout as public final fields,
 * so callers reach them without findViewById. Static factories build an instance. The inflate
 * overloads end in inflateInternal with that layout id, and the bind overloads end in the
 * library's bind with the same id. Each short form forwards to its deprecated twin with a null
 * component. The fields are set once in the constructor and never change afterwards.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.clinician.PatientActivityCustomView;
import com.ralvino.android.LayoutIds;

public abstract class ClinicianOverviewActiveDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeDaysProgress;

  @NonNull
  public final LinearLayout activeDaysRoot;

  @NonNull
  public final TextView activeDaysText;

  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final TextView badgeTV;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView day16;

  @NonNull
  public final TextView inactiveDaysProgress;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final PatientActivityCustomView patientView;

  @NonNull
  public final TextView reachOut;

  /**
   * The views arrive after the three base arguments, in alphabetical order of field name. Nine of
   * them are TextViews, so an argument placed out of order still compiles but wires the wrong view
   * to the field.
   */
  public ClinicianOverviewActiveDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeDaysProgress, LinearLayout activeDaysRoot,
      TextView activeDaysText, FrameLayout badge, TextView badgeTV, TextView dateRange,
      TextView day16, TextView inactiveDaysProgress, LinearLayout label, ImageView labelIcon,
      TextView labelTxt, TextView learnMore, LinearLayout linearContainer,
      PatientActivityCustomView patientView, TextView reachOut) {
    // The @NonNull annotations promise non-null views, but no assignment below checks its
    // argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDaysProgress = activeDaysProgress;
    this.activeDaysRoot = activeDaysRoot;
    this.activeDaysText = activeDaysText;
    this.badge = badge;
    this.badgeTV = badgeTV;
    this.dateRange = dateRange;
    this.day16 = day16;
    this.inactiveDaysProgress = inactiveDaysProgress;
    this.label = label;
    this.labelIcon = labelIcon;
    this.labelTxt = labelTxt;
    this.learnMore = learnMore;
    this.linearContainer = linearContainer;
    this.patientView = patientView;
    this.reachOut = reachOut;
  }

  @NonNull
  public static ClinicianOverviewActiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A literal null as the second argument matches only the (LayoutInflater, Object) overload.
    // The view is therefore inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianOverviewActiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library with the given
    // component and returns the binding created for that layout id. The cast narrows that binding
    // to this type.
    return (ClinicianOverviewActiveDaysBinding)ViewDataBinding.<ClinicianOverviewActiveDaysBinding>
        inflateInternal(inflater, LayoutIds.clinician_overview_active_days, null, false, component);
  }

  @NonNull
  public static ClinicianOverviewActiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Example: inflate(inflater, parent, false) sizes the view with layout params from parent but
    // does not add it. Passing true adds it to parent at once.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianOverviewActiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClinicianOverviewActiveDaysBinding)ViewDataBinding.<ClinicianOverviewActiveDaysBinding>inflateInternal(inflater, LayoutIds.clinician_overview_active_days, root, attachToRoot, component);
  }

  public static ClinicianOverviewActiveDaysBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that is already inflated, so that view must come from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianOverviewActiveDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding by the layout id, then the result is cast to this
    // type.
    return (ClinicianOverviewActiveDaysBinding)bind(component, view, LayoutIds.clinician_overview_active_days);
  }
}
