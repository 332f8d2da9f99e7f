/*
 * Declares the video popup's close button, player view and volume button, and the static factories
 * that return a binding for its layout. Every inflate and bind overload ends in ViewDataBinding
 * with the popup's fixed layout id, so callers receive the generated subclass typed as this class.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PlayerView theVideoPlayer;

  @NonNull
  public final ImageView volumeButton;

  /**
   * Receives the three views from the generated subclass and stores them as given.
   */
  public VideoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, PlayerView theVideoPlayer, ImageView volumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.theVideoPlayer = theVideoPlayer;
    this.volumeButton = volumeButton;
  }

  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. Whether the result joins root depends on attachToRoot.
    return ViewDataBinding.<VideoPopupBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_video_popup, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unparented, since root is null and attaching is off.
    return ViewDataBinding.<VideoPopupBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_video_popup, null, false, component);
  }

  public static VideoPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Hands off with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VideoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the popup layout for the cast to hold.
    return (VideoPopupBinding)bind(component, view, com.ralvino.android.LayoutIds.fragment_video_popup);
  }
}
