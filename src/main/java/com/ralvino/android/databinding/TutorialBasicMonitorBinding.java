/*
 * Base binding for the tutorial basic monitor layout, exposing its seven views, including a
 * RecyclerView and two ImageViews, as public final fields. The static inflate overloads create the
 * layout through inflateInternal with the tutorial_basic_monitor layout id, and bind attaches to a
 * view that already exists. The non-deprecated overloads forward to the deprecated ones with a
 * null component. Subclasses supply the views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class TutorialBasicMonitorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout basicMonitorLayout;

  @NonNull
  public final LinearLayout bubbleData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView skipTutorial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleOffSubTitle;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The views are stored
   * as given, so a subclass must pass non-null views to match the NonNull fields.
   */
  public TutorialBasicMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout basicMonitorLayout, LinearLayout bubbleData,
      RecyclerView recycleView, ImageView skipTutorial, TextView title, TextView toggleOffSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.basicMonitorLayout = basicMonitorLayout;
    this.bubbleData = bubbleData;
    this.recycleView = recycleView;
    this.skipTutorial = skipTutorial;
    this.title = title;
    this.toggleOffSubTitle = toggleOffSubTitle;
  }

  @NonNull
  public static TutorialBasicMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TutorialBasicMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.ralvino.android.LayoutIds.tutorial_basic_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialBasicMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TutorialBasicMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.ralvino.android.LayoutIds.tutorial_basic_monitor, null, false, component);
  }

  public static TutorialBasicMonitorBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component to the two-argument overload below.
    return bind(view, null);
  }

  @Deprecated
  public static TutorialBasicMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from tutorial_basic_monitor, so the binding built for it
    // is a TutorialBasicMonitorBinding.
    return (TutorialBasicMonitorBinding)bind(component, view, com.ralvino.android.LayoutIds.tutorial_basic_monitor);
  }
}
