/*
 * Gives typed access to the seven views of the walk protocol tutorial layout: image views, a
 * ConstraintLayout, a LinearLayout and two text views. Callers use inflate or bind. The overloads
 * without a component pass null to deprecated ones that hand the layout id to ViewDataBinding.
 * ViewDataBinding produces the concrete binding, and its constructor stores every view.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class TutorialWalkProtocolBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout basicMonitorLayout;

  @NonNull
  public final LinearLayout bubbleData;

  @NonNull
  public final ImageView recycleView;

  @NonNull
  public final ImageView skipTutorial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleOffSubTitle;

  /**
   * This constructor will initialize all fields.
   */
  public TutorialWalkProtocolBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView arrow, ConstraintLayout basicMonitorLayout, LinearLayout bubbleData,
      ImageView recycleView, ImageView skipTutorial, TextView title, TextView toggleOffSubTitle) {
    // localFieldCount goes to the base class; the seven views are only stored.
    super(bindingComponent, root, localFieldCount);
    this.arrow = arrow;
    this.basicMonitorLayout = basicMonitorLayout;
    this.bubbleData = bubbleData;
    this.recycleView = recycleView;
    this.skipTutorial = skipTutorial;
    this.title = title;
    this.toggleOffSubTitle = toggleOffSubTitle;
  }

  @NonNull
  public static TutorialWalkProtocolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so no explicit DataBindingComponent is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TutorialWalkProtocolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The tutorial layout id selects what is inflated; root gains the view only when attachToRoot
    // is true.
    return ViewDataBinding.<TutorialWalkProtocolBinding>inflateInternal(inflater, LayoutIds.tutorial_walk_protocol, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TutorialWalkProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TutorialWalkProtocolBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // Null parent and false: the root element gets no container-derived layout parameters.
    return ViewDataBinding.<TutorialWalkProtocolBinding>inflateInternal(inflater, LayoutIds.tutorial_walk_protocol, null, false, bindingComponent);
  }

  public static TutorialWalkProtocolBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component, matching the other single-argument factories.
    return bind(view, null);
  }

  @Deprecated
  public static TutorialWalkProtocolBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from the walk protocol tutorial layout.
    return (TutorialWalkProtocolBinding)bind(bindingComponent, view, LayoutIds.tutorial_walk_protocol);
  }
}
