package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.recorderFlow.RecordingViewModel;
import com.ralvino.android.LayoutIds;

/**
 * Binding for fragment_free_walk, the screen of a free walk recording.
 */
public abstract class FragmentFreeWalkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView freeWalkTimer;

  @NonNull
  public final TextView goText;

  @NonNull
  public final ProgressBar pedometerBar;

  @NonNull
  public final UploadLoaderLayoutBinding postRecorder;

  @NonNull
  public final PreRecorderScreenBinding preRecorder;

  @NonNull
  public final PreRecorderDualTaskV2ScreenBinding preRecorderDualV2;

  @NonNull
  public final StopRecorderButtonBinding stopButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected RecordingViewModel mViewModel;

  protected FragmentFreeWalkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView freeWalkTimer, TextView goText, ProgressBar pedometerBar, UploadLoaderLayoutBinding postRecorder, PreRecorderScreenBinding preRecorder, PreRecorderDualTaskV2ScreenBinding preRecorderDualV2, StopRecorderButtonBinding stopButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.freeWalkTimer = freeWalkTimer;
    this.goText = goText;
    this.pedometerBar = pedometerBar;
    this.postRecorder = postRecorder;
    this.preRecorder = preRecorder;
    this.preRecorderDualV2 = preRecorderDualV2;
    this.stopButton = stopButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RecordingViewModel viewModel);

  @Nullable
  public RecordingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFreeWalkBinding>inflateInternal(inflater, LayoutIds.fragment_free_walk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWalkBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentFreeWalkBinding>inflateInternal(inflater, LayoutIds.fragment_free_walk, null, false, component);
  }

  public static FragmentFreeWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeWalkBinding bind(@NonNull View view, Object component) {
    return (FragmentFreeWalkBinding)bind(component, view, LayoutIds.fragment_free_walk);
  }
}
