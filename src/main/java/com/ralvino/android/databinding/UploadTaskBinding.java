/*
 * Declares the typed view fields of the upload task activity layout under Android data binding,
 * and the library supplies the concrete binding for LayoutIds.activity_upload_task. The inflate
 * and bind overloads without a component pass null to the deprecated component-taking forms. Those
 * forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast
 * the result.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class UploadTaskBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView title;

  public UploadTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentFrame, FrameLayout frameLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
    this.frameLayout = frameLayout;
    this.title = title;
  }

  @NonNull
  public static UploadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up, but a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    // Two arguments select the overload that takes an Object component, so the layout is inflated
    // without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static UploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form, so attachment is handled by inflateInternal.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static UploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UploadTaskBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.activity_upload_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (UploadTaskBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.activity_upload_task, parent, attachToParent, component);
  }

  public static UploadTaskBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UploadTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the library maps this layout id to a
    // subclass of this type.
    return (UploadTaskBinding)bind(component, view, LayoutIds.activity_upload_task);
  }
}
