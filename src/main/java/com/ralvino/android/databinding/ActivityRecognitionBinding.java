/*
 * Gives typed access to three views of one layout, a text button, an image and a subtitle, and
 * creates instances by inflating that layout or by wrapping a view that already holds it. Each
 * public overload without a component passes null to its deprecated counterpart. Only those
 * deprecated overloads hand the layout id to ViewDataBinding. The three fields are set once in the
 * constructor and never reassigned.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ActivityRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  /**
   * The three views are stored exactly as passed, and the count of local observed fields goes to
   * the superclass unchanged.
   */
  public ActivityRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueBtn, ImageView image, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.image = image;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which leads to inflation with no parent and no attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated layout comes back detached and gets
    // no layout params from any container.
    return ViewDataBinding.<ActivityRecognitionBinding>inflateInternal(inflater, LayoutIds.fragment_activity_recognition_android_14, null, false, component);
  }

  @NonNull
  public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecognitionBinding>inflateInternal(inflater, LayoutIds.fragment_activity_recognition_android_14, root, attachToRoot, component);
  }

  public static ActivityRecognitionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding for this view and layout id, so the cast
    // relies on that layout id producing this type.
    return (ActivityRecognitionBinding)bind(component, view, LayoutIds.fragment_activity_recognition_android_14);
  }
}
