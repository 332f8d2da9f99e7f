/*
 * Abstract data-binding class for the tutorial screen shown before a walk. Its views form a
 * correction group and an rtm group, each with its own RelativeLayout container, image, title,
 * description and a text view to move on, plus a shared page number. Binding and inflation go
 * through ViewDataBinding with the fixed fragment_tutorial_before_walk layout id, and the
 * overloads without a component forward null. The casts require that the binding ViewDataBinding
 * returns for that layout extends this class.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class TutorialBeforeWalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView correctionBackArrowButton;

  @NonNull
  public final TextView correctionErrorDesc;

  @NonNull
  public final ImageView correctionErrorImage;

  @NonNull
  public final TextView correctionErrorTitle;

  /**
   * Holds the correction group; rtmLayout is the second RelativeLayout, holding the other group.
   */
  @NonNull
  public final RelativeLayout correctionLayout;

  @NonNull
  public final TextView correctionNext;

  @NonNull
  public final ImageView correctionSkip;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView rtmContinue;

  @NonNull
  public final TextView rtmDesc;

  @NonNull
  public final ImageView rtmImage;

  @NonNull
  public final RelativeLayout rtmLayout;

  @NonNull
  public final TextView rtmTitle;

  public static TutorialBeforeWalkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component; ViewDataBinding.bind then finds the binding for this view and the
    // tutorial layout.
    return bind(view, null);
  }

  @NonNull
  public static TutorialBeforeWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same null-component forwarding for inflation into an optional root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TutorialBeforeWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was bound with another layout's binding
    // class.
    return (TutorialBeforeWalkBinding)bind(component, view, LayoutIds.fragment_tutorial_before_walk);
  }

  @NonNull
  @Deprecated
  public static TutorialBeforeWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; root may be null only when attachToRoot is
    // false.
    return (TutorialBeforeWalkBinding)inflateInternal(inflater, LayoutIds.fragment_tutorial_before_walk, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialBeforeWalkBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TutorialBeforeWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy to show the
    // tutorial.
    return (TutorialBeforeWalkBinding)inflateInternal(inflater, LayoutIds.fragment_tutorial_before_walk, null, false, component);
  }

  public TutorialBeforeWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView correctionBackArrowButton, TextView correctionErrorDesc,
      ImageView correctionErrorImage, TextView correctionErrorTitle,
      RelativeLayout correctionLayout, TextView correctionNext, ImageView correctionSkip,
      TextView pageNumber, TextView rtmContinue, TextView rtmDesc, ImageView rtmImage,
      RelativeLayout rtmLayout, TextView rtmTitle) {
    // The superclass receives the observable field count first; all thirteen view references are
    // final and set once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.correctionBackArrowButton = correctionBackArrowButton;
    this.correctionErrorDesc = correctionErrorDesc;
    this.correctionErrorImage = correctionErrorImage;
    this.correctionErrorTitle = correctionErrorTitle;
    this.correctionLayout = correctionLayout;
    this.correctionNext = correctionNext;
    this.correctionSkip = correctionSkip;
    this.pageNumber = pageNumber;
    this.rtmContinue = rtmContinue;
    this.rtmDesc = rtmDesc;
    this.rtmImage = rtmImage;
    this.rtmLayout = rtmLayout;
    this.rtmTitle = rtmTitle;
  }
}
