/*
 * Abstract typed handle on the report-fall layout, exposing a report text view, a step-count card
 * and a title. Static bind and inflate calls pass that layout id to ViewDataBinding, which
 * resolves the concrete binding registered for it, and the result is cast to this type. The public
 * constructor lets that concrete class supply the three views, which are stored unchanged.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ReportFallBinding extends ViewDataBinding {
  @NonNull
  public final TextView reportFall;

  @NonNull
  public final MaterialCardView stepCountCard;

  @NonNull
  public final TextView title;

  public static ReportFallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the layout id decides which concrete class is built.
    return bind(view, null);
  }

  @NonNull
  public static ReportFallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ReportFallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ReportFallBinding bind(@NonNull View view, Object component) {
    // The cast relies on the class registered for report_fall extending this one.
    return (ReportFallBinding)bind(component, view, LayoutIds.report_fall);
  }

  @Deprecated
  @NonNull
  public static ReportFallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent view must be non-null when attachToRoot is true; both values pass straight to
    // inflation.
    return (ReportFallBinding)inflateInternal(inflater, LayoutIds.report_fall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportFallBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated without a parent, so the binding's root view is detached.
    return (ReportFallBinding)inflateInternal(inflater, LayoutIds.report_fall, null, false, component);
  }

  public ReportFallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportFall, MaterialCardView stepCountCard, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observed fields the concrete class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportFall = reportFall;
    this.stepCountCard = stepCountCard;
    this.title = title;
  }
}
