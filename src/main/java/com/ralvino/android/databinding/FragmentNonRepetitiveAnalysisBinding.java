/*
 * Abstract data-binding base that holds fourteen view references for one layout and offers static
 * ways to create or attach that layout. A concrete subclass passes the already located views to
 * the constructor. Callers use bind or inflate instead, which hand the layout id to the library's
 * ViewDataBinding.bind or inflateInternal and cast the result back to this type. The overloads
 * without a component argument supply DataBindingUtil's default component, so every call ends in
 * one of the three deprecated methods that take a component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class FragmentNonRepetitiveAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView correctionBackArrowButton;

  @NonNull
  public final ImageView correctionCloseArrowButton;

  @NonNull
  public final TextView correctionErrorDesc;

  @NonNull
  public final ImageView correctionErrorImage;

  @NonNull
  public final TextView correctionErrorTitle;

  @NonNull
  public final RelativeLayout correctionLayout;

  @NonNull
  public final TextView correctionNext;

  @NonNull
  public final TextView pageNumber;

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
   * Stores the views exactly as they are passed, with no null checks. _localFieldCount goes to the
   * library, which uses it to size its tracking of observed fields.
   */
  public FragmentNonRepetitiveAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView correctionBackArrowButton,
      ImageView correctionCloseArrowButton, TextView correctionErrorDesc,
      ImageView correctionErrorImage, TextView correctionErrorTitle,
      RelativeLayout correctionLayout, TextView correctionNext, TextView pageNumber,
      ImageView redoCloseArrowButton, ImageView redoImage, RelativeLayout redoLayout,
      TextView redoSubTitle, TextView redoTitle, TextView redoTryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctionBackArrowButton = correctionBackArrowButton;
    this.correctionCloseArrowButton = correctionCloseArrowButton;
    this.correctionErrorDesc = correctionErrorDesc;
    this.correctionErrorImage = correctionErrorImage;
    this.correctionErrorTitle = correctionErrorTitle;
    this.correctionLayout = correctionLayout;
    this.correctionNext = correctionNext;
    this.pageNumber = pageNumber;
    this.redoCloseArrowButton = redoCloseArrowButton;
    this.redoImage = redoImage;
    this.redoLayout = redoLayout;
    this.redoSubTitle = redoSubTitle;
    this.redoTitle = redoTitle;
    this.redoTryAgainButton = redoTryAgainButton;
  }

  public static FragmentNonRepetitiveAnalysisBinding bind(@NonNull View view) {
    // getDefaultComponent returns null when no default component has been set, and that null is
    // passed on unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNonRepetitiveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonRepetitiveAnalysisBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id tells the library which concrete binding to create for the view; the result is
    // cast to this abstract type.
    return (FragmentNonRepetitiveAnalysisBinding)bind(bindingComponent, view, LayoutIds.fragment_non_repetitive_analysis);
  }

  @Deprecated
  @NonNull
  public static FragmentNonRepetitiveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot go through unchanged, so attaching follows LayoutInflater's rules for
    // a null or non-null root.
    return (FragmentNonRepetitiveAnalysisBinding)inflateInternal(inflater, LayoutIds.fragment_non_repetitive_analysis, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNonRepetitiveAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNonRepetitiveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a container, and the caller must add it to a parent.
    return (FragmentNonRepetitiveAnalysisBinding)inflateInternal(inflater, LayoutIds.fragment_non_repetitive_analysis, null, false, bindingComponent);
  }
}
