/*
 * Gives typed access to the popup_web_intro layout: a close image and three text views. Inflate
 * overloads create the views through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing root. The plain overloads forward to the deprecated ones with a null component, and
 * fields are set once in the constructor.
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

public abstract class WebIntroPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeWebIntro;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleOffSubTitle;

  @NonNull
  public final TextView tryIt;

  /**
   * Three of the four view arguments are TextViews, so their order (title, toggleOffSubTitle,
   * tryIt) decides which field gets which view.
   */
  public WebIntroPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeWebIntro, TextView title, TextView toggleOffSubTitle, TextView tryIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeWebIntro = closeWebIntro;
    this.title = title;
    this.toggleOffSubTitle = toggleOffSubTitle;
    this.tryIt = tryIt;
  }

  /**
   * When attachToRoot is true the popup root is added to root, which must then be non-null.
   */
  @NonNull
  public static WebIntroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, which suits content handed to a dialog or popup window.
   */
  @NonNull
  public static WebIntroPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WebIntroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebIntroPopupBinding>inflateInternal(inflater, LayoutIds.popup_web_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebIntroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebIntroPopupBinding>inflateInternal(inflater, LayoutIds.popup_web_intro, null, false, component);
  }

  public static WebIntroPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WebIntroPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of popup_web_intro for the cast to hold.
    return (WebIntroPopupBinding)bind(component, view, LayoutIds.popup_web_intro);
  }
}
