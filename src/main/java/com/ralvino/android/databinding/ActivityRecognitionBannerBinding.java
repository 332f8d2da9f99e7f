/*
 * Exposes the views of the activity recognition banner layout as typed public fields, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * The inflate and bind overloads without a component argument forward to the deprecated overloads,
 * passing a null component. Those overloads hand the layout id to ViewDataBinding, which returns a
 * concrete subclass instance whose constructor stores the four child views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class ActivityRecognitionBannerBinding extends ViewDataBinding {

  @NonNull
  public final TextView enablePermission;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView stepCountCard;

  @NonNull
  public final TextView title;

  /**
   * This constructor will initialize all fields.
   */
  public ActivityRecognitionBannerBinding(Object bindingComponent, View root, int localFieldCount,
      TextView enablePermission, ImageView image, MaterialCardView stepCountCard, TextView title) {
    // The base class receives localFieldCount, the number of observable fields it tracks for
    // change callbacks; the view references themselves are only stored here.
    super(bindingComponent, root, localFieldCount);
    this.enablePermission = enablePermission;
    this.image = image;
    this.stepCountCard = stepCountCard;
    this.title = title;
  }

  @NonNull
  public static ActivityRecognitionBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no explicit DataBindingComponent is supplied, so the default one, if
    // any, is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRecognitionBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id fixes which layout is inflated; when attachToRoot is true the new view is also
    // added to root.
    return ViewDataBinding.<ActivityRecognitionBannerBinding>inflateInternal(inflater, LayoutIds.activity_recognition_banner_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRecognitionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the returned root is not attached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRecognitionBannerBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passing null and false inflates without a parent, so layout parameters from the layout's
    // root element are not resolved against any container.
    return ViewDataBinding.<ActivityRecognitionBannerBinding>inflateInternal(inflater, LayoutIds.activity_recognition_banner_view, null, false, bindingComponent);
  }

  public static ActivityRecognitionBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRecognitionBannerBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from the activity recognition banner layout.
    return (ActivityRecognitionBannerBinding)bind(bindingComponent, view, LayoutIds.activity_recognition_banner_view);
  }
}
