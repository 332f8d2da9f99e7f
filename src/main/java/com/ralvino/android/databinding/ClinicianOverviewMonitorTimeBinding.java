/*
 * Holds typed references to the clinician overview monitor time layout: text views, cards, linear
 * layouts, an image and a ComposeView that lets Compose content sit inside this view-based screen.
 * The static inflate and bind factories forward their null-component overloads to deprecated ones.
 * Those pass the layout id to ViewDataBinding, which creates the concrete binding; its constructor
 * then fills all thirteen fields.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class ClinicianOverviewMonitorTimeBinding extends ViewDataBinding {

  @NonNull
  public final TextView addEvent;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView missingEventLearnMoreBtn;

  @NonNull
  public final MaterialCardView missingEventView;

  @NonNull
  public final LinearLayout monitorLayoutRoot;

  @NonNull
  public final TextView noteBody;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView noteTitle;

  /**
   * Hosts Compose UI inside the inflated view tree; this class only holds the reference and sets
   * no content.
   */
  @NonNull
  public final ComposeView rtmMonitoringWidget;

  @NonNull
  public final MaterialCardView wellDoneView;

  /**
   * This constructor will initialize all fields.
   */
  public ClinicianOverviewMonitorTimeBinding(Object bindingComponent, View root,
      int localFieldCount, TextView addEvent, TextView dateRange, LinearLayout label,
      TextView labelTxt, TextView learnMore, TextView missingEventLearnMoreBtn,
      MaterialCardView missingEventView, LinearLayout monitorLayoutRoot, TextView noteBody,
      ImageView noteIcon, TextView noteTitle, ComposeView rtmMonitoringWidget,
      MaterialCardView wellDoneView) {
    // localFieldCount is passed through unchanged; the fields below are plain view references and
    // are not observed.
    super(bindingComponent, root, localFieldCount);
    this.addEvent = addEvent;
    this.dateRange = dateRange;
    this.label = label;
    this.labelTxt = labelTxt;
    this.learnMore = learnMore;
    this.missingEventLearnMoreBtn = missingEventLearnMoreBtn;
    this.missingEventView = missingEventView;
    this.monitorLayoutRoot = monitorLayoutRoot;
    this.noteBody = noteBody;
    this.noteIcon = noteIcon;
    this.noteTitle = noteTitle;
    this.rtmMonitoringWidget = rtmMonitoringWidget;
    this.wellDoneView = wellDoneView;
  }

  @NonNull
  public static ClinicianOverviewMonitorTimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no explicit DataBindingComponent is supplied to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianOverviewMonitorTimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id decides what is inflated; root is attached to only when attachToRoot is true.
    return ViewDataBinding.<ClinicianOverviewMonitorTimeBinding>inflateInternal(inflater, LayoutIds.clinician_overview_monitor_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ClinicianOverviewMonitorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is used, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianOverviewMonitorTimeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and false, the layout's root element gets no container-derived layout
    // parameters.
    return ViewDataBinding.<ClinicianOverviewMonitorTimeBinding>inflateInternal(inflater, LayoutIds.clinician_overview_monitor_time, null, false, bindingComponent);
  }

  public static ClinicianOverviewMonitorTimeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianOverviewMonitorTimeBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view came from the clinician overview monitor time layout.
    return (ClinicianOverviewMonitorTimeBinding)bind(bindingComponent, view, LayoutIds.clinician_overview_monitor_time);
  }
}
