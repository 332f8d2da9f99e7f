/*
 * Declares the typed view fields for the no-analysis screen, with its correction and redo panels,
 * and the static entry points for obtaining one. The inflate and bind overloads all route to
 * ViewDataBinding with this screen's fixed layout id, and the library returns the generated
 * concrete subclass. The constructor is called by that subclass with views already found in the
 * tree.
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

public abstract class NoAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView correctionBackArrowButton;

  @NonNull
  public final ImageView correctionCloseArrowButton;

  @NonNull
  public final ImageView correctionErrorImage;

  @NonNull
  public final TextView correctionErrorTitle;

  @NonNull
  public final ImageView correctionErrorWarning;

  @NonNull
  public final RelativeLayout correctionLayout;

  @NonNull
  public final TextView correctionNext;

  @NonNull
  public final ImageView redoCloseArrowButton;

  @NonNull
  public final ImageView redoImage;

  @NonNull
  public final RelativeLayout redoLayout;

  @NonNull
  public final TextView redoSubTitle;

  @NonNull
  public final TextView redoTitle;

  @NonNull
  public final TextView redoTryAgainButton;

  /**
   * The 13 view arguments arrive already cast, in the order the generated subclass maps them, and
   * are stored unchanged.
   */
  public NoAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView correctionBackArrowButton, ImageView correctionCloseArrowButton,
      ImageView correctionErrorImage, TextView correctionErrorTitle,
      ImageView correctionErrorWarning, RelativeLayout correctionLayout, TextView correctionNext,
      ImageView redoCloseArrowButton, ImageView redoImage, RelativeLayout redoLayout,
      TextView redoSubTitle, TextView redoTitle, TextView redoTryAgainButton) {
    // The local field count goes to the base class, which sizes its observed-field tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.correctionBackArrowButton = correctionBackArrowButton;
    this.correctionCloseArrowButton = correctionCloseArrowButton;
    this.correctionErrorImage = correctionErrorImage;
    this.correctionErrorTitle = correctionErrorTitle;
    this.correctionErrorWarning = correctionErrorWarning;
    this.correctionLayout = correctionLayout;
    this.correctionNext = correctionNext;
    this.redoCloseArrowButton = redoCloseArrowButton;
    this.redoImage = redoImage;
    this.redoLayout = redoLayout;
    this.redoSubTitle = redoSubTitle;
    this.redoTitle = redoTitle;
    this.redoTryAgainButton = redoTryAgainButton;
  }

  @NonNull
  public static NoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static NoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated layout and the returned type always match.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<NoAnalysisBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_no_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static NoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static NoAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<NoAnalysisBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_no_analysis, null, false, component);
  }

  public static NoAnalysisBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NoAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout id. The cast assumes the view came from this
    // layout.
    return (NoAnalysisBinding)bind(component, view, com.ralvino.android.LayoutIds.fragment_no_analysis);
  }
}
