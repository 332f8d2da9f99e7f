/*
 * Abstract binding for the activity recognition banner layout that exposes its root
 * ConstraintLayout, a permission prompt text and a title, and declares no bound variables. The
 * static inflate overloads create the view tree and the binding through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * Each overload without a component argument forwards to a deprecated one, passing the default
 * DataBindingComponent.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Class responsible for binding data from resource
 * id LayoutIds.activity_recognition_simplified_banner to view
 *
 */
public abstract class ActivityRecognitionSimplifiedBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final TextView enablePermission;

  @NonNull
  public final TextView title;

  /**
   * Stores the views handed in by the caller. These final fields are the only view references this
   * class keeps beyond the root held by ViewDataBinding.
   */
  public ActivityRecognitionSimplifiedBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bannerRoot, TextView enablePermission, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRoot = bannerRoot;
    this.enablePermission = enablePermission;
    this.title = title;
  }

  public static ActivityRecognitionSimplifiedBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecognitionSimplifiedBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root is used for layout params, and attachToRoot decides whether the inflated banner is
    // added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecognitionSimplifiedBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRecognitionSimplifiedBannerBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.activity_recognition_simplified_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecognitionSimplifiedBannerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and a false attach flag mean the banner is created detached, and the caller
    // adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityRecognitionSimplifiedBannerBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.activity_recognition_simplified_banner, null, false, component);
  }

  @NonNull
  public static ActivityRecognitionSimplifiedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecognitionSimplifiedBannerBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from the activity_recognition_simplified_banner
    // layout, because the lookup resolves the binding class from this layout id.
    return (ActivityRecognitionSimplifiedBannerBinding)bind(component, view, com.ralvino.android.LayoutIds.activity_recognition_simplified_banner);
  }
}
