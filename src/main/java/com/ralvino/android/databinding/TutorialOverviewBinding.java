/*
 * Holds direct references to the views of the tutorial overview layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up each required child by ID in a fixed order and either builds the binding from all of them or
 * throws a NullPointerException naming the first ID it could not find. Once built, the binding
 * only exposes the views and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvorix.clinician.PatientActivityCustomView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class TutorialOverviewBinding implements ViewBinding {
  /**
   * This is the same view object as overviewLayoutTutorial, since bind casts the root itself for
   * both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeDaysProgress;

  @NonNull
  public final LinearLayout activeDaysRoot;

  @NonNull
  public final TextView activeDaysText;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView dateRangeActive;

  @NonNull
  public final TextView day16;

  @NonNull
  public final TextView firstBlockTime;

  @NonNull
  public final LinearProgressIndicator firstProgressBar;

  @NonNull
  public final TextView inactiveDaysProgress;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LinearLayout labelActive;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView labelTxtActive;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout monitorTimeRoot;

  @NonNull
  public final TextView monitorTimeText;

  @NonNull
  public final LinearLayout overviewLayoutTutorial;

  @NonNull
  public final PatientActivityCustomView patientView;

  @NonNull
  public final TextView secondBlockTime;

  @NonNull
  public final LinearProgressIndicator secondProgressBar;

  @NonNull
  public final ImageView skipActiveDays;

  @NonNull
  public final ImageView skipTutorialMonitor;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private TutorialOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeDaysProgress, @NonNull LinearLayout activeDaysRoot,
      @NonNull TextView activeDaysText, @NonNull TextView dateRange,
      @NonNull TextView dateRangeActive, @NonNull TextView day16, @NonNull TextView firstBlockTime,
      @NonNull LinearProgressIndicator firstProgressBar, @NonNull TextView inactiveDaysProgress,
      @NonNull LinearLayout label, @NonNull LinearLayout labelActive, @NonNull TextView labelTxt,
      @NonNull TextView labelTxtActive, @NonNull LinearLayout linearContainer,
      @NonNull LinearLayout monitorTimeRoot, @NonNull TextView monitorTimeText,
      @NonNull LinearLayout overviewLayoutTutorial,
      @NonNull PatientActivityCustomView patientView, @NonNull TextView secondBlockTime,
      @NonNull LinearProgressIndicator secondProgressBar, @NonNull ImageView skipActiveDays,
      @NonNull ImageView skipTutorialMonitor) {
    this.rootView = rootView;
    this.activeDaysProgress = activeDaysProgress;
    this.activeDaysRoot = activeDaysRoot;
    this.activeDaysText = activeDaysText;
    this.dateRange = dateRange;
    this.dateRangeActive = dateRangeActive;
    this.day16 = day16;
    this.firstBlockTime = firstBlockTime;
    this.firstProgressBar = firstProgressBar;
    this.inactiveDaysProgress = inactiveDaysProgress;
    this.label = label;
    this.labelActive = labelActive;
    this.labelTxt = labelTxt;
    this.labelTxtActive = labelTxtActive;
    this.linearContainer = linearContainer;
    this.monitorTimeRoot = monitorTimeRoot;
    this.monitorTimeText = monitorTimeText;
    this.overviewLayoutTutorial = overviewLayoutTutorial;
    this.patientView = patientView;
    this.secondBlockTime = secondBlockTime;
    this.secondProgressBar = secondProgressBar;
    this.skipActiveDays = skipActiveDays;
    this.skipTutorialMonitor = skipTutorialMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches (the last argument is false); attaching is done below
    // with addView so that bind receives the inflated root, not the parent. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // All lookups sit inside this labeled block. A null result leaves it with break, skipping the
    // return, so control reaches the throw with id still set to the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, with both dateRange and day16 absent, the message names dateRange.
      id = ViewIds.activeDaysProgress;
      TextView activeDaysProgress = ViewBindings.findChildViewById(rootView, id);
      if (activeDaysProgress == null) {
        break missingId;
      }

      id = ViewIds.activeDaysRoot;
      LinearLayout activeDaysRoot = ViewBindings.findChildViewById(rootView, id);
      if (activeDaysRoot == null) {
        break missingId;
      }

      id = ViewIds.activeDaysText;
      TextView activeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (activeDaysText == null) {
        break missingId;
      }

      id = ViewIds.dateRange;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = ViewIds.dateRangeActive;
      TextView dateRangeActive = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeActive == null) {
        break missingId;
      }

      id = ViewIds.day16;
      TextView day16 = ViewBindings.findChildViewById(rootView, id);
      if (day16 == null) {
        break missingId;
      }

      id = ViewIds.first_block_time;
      TextView firstBlockTime = ViewBindings.findChildViewById(rootView, id);
      if (firstBlockTime == null) {
        break missingId;
      }

      id = ViewIds.firstProgressBar;
      LinearProgressIndicator firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = ViewIds.inactiveDaysProgress;
      TextView inactiveDaysProgress = ViewBindings.findChildViewById(rootView, id);
      if (inactiveDaysProgress == null) {
        break missingId;
      }

      id = ViewIds.label;
      LinearLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.labelActive;
      LinearLayout labelActive = ViewBindings.findChildViewById(rootView, id);
      if (labelActive == null) {
        break missingId;
      }

      id = ViewIds.labelTxt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = ViewIds.labelTxtActive;
      TextView labelTxtActive = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtActive == null) {
        break missingId;
      }

      id = ViewIds.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ViewIds.monitorTimeRoot;
      LinearLayout monitorTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (monitorTimeRoot == null) {
        break missingId;
      }

      id = ViewIds.monitorTimeText;
      TextView monitorTimeText = ViewBindings.findChildViewById(rootView, id);
      if (monitorTimeText == null) {
        break missingId;
      }

      // The root itself serves as overviewLayoutTutorial, so it needs no lookup or null check. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout overviewLayoutTutorial = (LinearLayout) rootView;

      id = ViewIds.patientView;
      PatientActivityCustomView patientView = ViewBindings.findChildViewById(rootView, id);
      if (patientView == null) {
        break missingId;
      }

      id = ViewIds.second_block_time;
      TextView secondBlockTime = ViewBindings.findChildViewById(rootView, id);
      if (secondBlockTime == null) {
        break missingId;
      }

      id = ViewIds.secondProgressBar;
      LinearProgressIndicator secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = ViewIds.skip_active_days;
      ImageView skipActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (skipActiveDays == null) {
        break missingId;
      }

      id = ViewIds.skip_tutorial_monitor;
      ImageView skipTutorialMonitor = ViewBindings.findChildViewById(rootView, id);
      if (skipTutorialMonitor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private rootView
      // field, so both fields hold the same view.
      return new TutorialOverviewBinding((LinearLayout) rootView, activeDaysProgress,
          activeDaysRoot, activeDaysText, dateRange, dateRangeActive, day16, firstBlockTime,
          firstProgressBar, inactiveDaysProgress, label, labelActive, labelTxt, labelTxtActive,
          linearContainer, monitorTimeRoot, monitorTimeText, overviewLayoutTutorial, patientView,
          secondBlockTime, secondProgressBar, skipActiveDays, skipTutorialMonitor);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
