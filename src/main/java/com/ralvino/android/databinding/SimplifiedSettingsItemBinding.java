package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralvino.android.LayoutIds;

/**
 * Binding of simplified_settings_item, one row of the simplified settings.
 */
public abstract class SimplifiedSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout settingRoot;

  protected SimplifiedSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon,
      TextView activityText,
      ImageView arrow,
      Guideline guide,
      ConstraintLayout settingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityText = activityText;
    this.arrow = arrow;
    this.guide = guide;
    this.settingRoot = settingRoot;
  }

  @NonNull
  public static SimplifiedSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimplifiedSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimplifiedSettingsItemBinding>inflateInternal(inflater, LayoutIds.simplified_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimplifiedSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimplifiedSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SimplifiedSettingsItemBinding>inflateInternal(inflater, LayoutIds.simplified_settings_item, null, false, component);
  }

  public static SimplifiedSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimplifiedSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimplifiedSettingsItemBinding)bind(component, view, LayoutIds.simplified_settings_item);
  }
}
