/*
 * Declares the data-binding holder for summary_toolbar_score_view, with a circular progress
 * indicator, a score text view, a second text view named scoreUnavailableView and the
 * ConstraintLayout scoreView. It is abstract and defines no variable setters, so a concrete
 * subclass does the rebinding. Instances come from inflate or bind, which pass
 * LayoutIds.summary_toolbar_score_view to ViewDataBinding through the deprecated component-taking
 * overloads.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.LayoutIds;

public abstract class SummaryToolbarScoreViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreUnavailableView;

  /**
   * scoreView is a field of its own, separate from the _root view handed to the base constructor.
   */
  @NonNull
  public final ConstraintLayout scoreView;

  public SummaryToolbarScoreViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator progressIndicator, TextView score,
      TextView scoreUnavailableView, ConstraintLayout scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.score = score;
    this.scoreUnavailableView = scoreUnavailableView;
    this.scoreView = scoreView;
  }

  @NonNull
  public static SummaryToolbarScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component so one overload holds the layout id and the attach logic.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SummaryToolbarScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static SummaryToolbarScoreViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Routes through the deprecated bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SummaryToolbarScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryToolbarScoreViewBinding>inflateInternal(inflater, LayoutIds.summary_toolbar_score_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SummaryToolbarScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryToolbarScoreViewBinding>inflateInternal(inflater, LayoutIds.summary_toolbar_score_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SummaryToolbarScoreViewBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The base bind returns a binding for the given view and layout id, which is cast here to this
    // type.
    return (SummaryToolbarScoreViewBinding)bind(component, view, LayoutIds.summary_toolbar_score_view);
  }
}
