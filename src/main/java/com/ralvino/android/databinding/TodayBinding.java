/*
 * Exposes the views of the today screen: a list, a loading bar, a Compose view used as a shimmer,
 * and a network error panel with its image, text and reload control. Static inflate and bind
 * methods build or attach the binding for fragment_today. Every non-deprecated overload forwards a
 * null component into the deprecated ones, which call the ViewDataBinding helpers with that layout
 * id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class TodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout networkErrorView;

  @NonNull
  public final ProgressBar protocolLoadingBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView reloadBtn;

  @NonNull
  public final ComposeView shimmer;

  @NonNull
  public final TextView text;

  /**
   * All seven views arrive from the subclass in parameter order and are stored under matching
   * names. The local field count is passed through to the superclass.
   */
  public TodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout networkErrorView, ProgressBar protocolLoadingBar,
      RecyclerView recycleView, TextView reloadBtn, ComposeView shimmer, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.networkErrorView = networkErrorView;
    this.protocolLoadingBar = protocolLoadingBar;
    this.recycleView = recycleView;
    this.reloadBtn = reloadBtn;
    this.shimmer = shimmer;
    this.text = text;
  }

  @NonNull
  public static TodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // getDefaultComponent is called but its return value is ignored, so null becomes the
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TodayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal selects the (LayoutInflater, Object) overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, so the caller alone decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<TodayBinding>inflateInternal(inflater, LayoutIds.fragment_today, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the layout's root params are not resolved against a container.
    return ViewDataBinding.<TodayBinding>inflateInternal(inflater, LayoutIds.fragment_today, null, false, component);
  }

  public static TodayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Routes through the deprecated (View, Object) overload, which passes the fragment_today id to
    // the static bind.
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodayBinding)bind(component, view, LayoutIds.fragment_today);
  }
}
