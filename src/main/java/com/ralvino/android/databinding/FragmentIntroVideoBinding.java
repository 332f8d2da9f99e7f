/*
 * Holds the close button, player view and volume button of the intro video layout. Instances come
 * from inflating R.layout.fragment_intro_video or from binding an existing view. The overloads
 * without a component pass null to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind.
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
import com.ralvino.android.R;

public abstract class FragmentIntroVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  /**
   * This field is an ExoPlayer PlayerView. The binding only holds the view and attaches no player
   * to it.
   */
  @NonNull
  public final PlayerView introVideoPlayer;

  @NonNull
  public final ImageView volumeButton;

  public FragmentIntroVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, PlayerView introVideoPlayer, ImageView volumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.introVideoPlayer = introVideoPlayer;
    this.volumeButton = volumeButton;
  }

  @NonNull
  public static FragmentIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentIntroVideoBinding>inflateInternal(inflater, R.layout.fragment_intro_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroVideoBinding>inflateInternal(inflater, R.layout.fragment_intro_video, null, false, component);
  }

  public static FragmentIntroVideoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentIntroVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind. The layout id picks the
    // binding that is built for the view.
    return (FragmentIntroVideoBinding)bind(component, view, R.layout.fragment_intro_video);
  }
}
