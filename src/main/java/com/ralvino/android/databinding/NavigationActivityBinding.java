package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralvino.android.LayoutIds;

/**
 * Binding of navigation_activity, the launcher screen: splash, login error and mandatory update views.
 */
public abstract class NavigationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeSplash;

  @NonNull
  public final ClinicianLoginErrorBinding error;

  @NonNull
  public final MandatoryUpdateBinding mandatoryUpdateLayout;

  @NonNull
  public final RelativeLayout navigationContainer;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView referralText;

  @NonNull
  public final ConstraintLayout splashLayout;

  protected NavigationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeSplash,
      ClinicianLoginErrorBinding error,
      MandatoryUpdateBinding mandatoryUpdateLayout,
      RelativeLayout navigationContainer,
      ProgressBar progressLogin,
      TextView referralText,
      ConstraintLayout splashLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeSplash = composeSplash;
    this.error = error;
    this.mandatoryUpdateLayout = mandatoryUpdateLayout;
    this.navigationContainer = navigationContainer;
    this.progressLogin = progressLogin;
    this.referralText = referralText;
    this.splashLayout = splashLayout;
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationActivityBinding>inflateInternal(inflater, LayoutIds.navigation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NavigationActivityBinding>inflateInternal(inflater, LayoutIds.navigation_activity, null, false, component);
  }

  public static NavigationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationActivityBinding)bind(component, view, LayoutIds.navigation_activity);
  }
}
