/*
 * Gives typed, non-null access to the nine views of the activity_simplified layout, among them
 * bottomNavigation, fragmentContainer, and an updateBanner with updateButton and
 * dismissUpdateButton, on top of the data-binding base class. Every public factory adds a null
 * binding component and forwards to a deprecated overload, which passes the layout id to the base
 * class's bind or inflateInternal and casts what comes back. The class is abstract, so the object
 * returned is a concrete subclass supplied by the data-binding library for this layout.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvino.android.R;

public abstract class ActivitySimplifiedBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView dismissUpdateButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout simplifiedContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout updateBanner;

  @NonNull
  public final TextView updateButton;

  /**
   * The base class keeps the component, the root and the count of observed local fields; each view
   * argument goes unchanged into a final field, so callers supply views already located in the
   * inflated layout.
   */
  public ActivitySimplifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation, TextView descText,
      TextView dismissUpdateButton, FragmentContainerView fragmentContainer, ImageView logoImage,
      ConstraintLayout simplifiedContainer, TextView titleText, ConstraintLayout updateBanner,
      TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.descText = descText;
    this.dismissUpdateButton = dismissUpdateButton;
    this.fragmentContainer = fragmentContainer;
    this.logoImage = logoImage;
    this.simplifiedContainer = simplifiedContainer;
    this.titleText = titleText;
    this.updateBanner = updateBanner;
    this.updateButton = updateButton;
  }

  /**
   * Ends with the base class binding view against activity_simplified, so view should be the root
   * of that inflated layout.
   */
  public static ActivitySimplifiedBinding bind(@NonNull View view) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Routes through the two-argument overload, so the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static ActivitySimplifiedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * viewGroup and root pass straight through; only the binding component is fixed to null.
   */
  @NonNull
  public static ActivitySimplifiedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean root) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, viewGroup, root, null);
  }

  /**
   * The layout id lets the base class pick the binding for this layout; the cast relies on that
   * binding being a subclass of this type.
   */
  @Deprecated
  public static ActivitySimplifiedBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivitySimplifiedBinding)bind(bindingComponent, view, R.layout.activity_simplified);
  }

  @NonNull
  @Deprecated
  public static ActivitySimplifiedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivitySimplifiedBinding)inflateInternal(inflater, R.layout.activity_simplified, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySimplifiedBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivitySimplifiedBinding)inflateInternal(inflater, R.layout.activity_simplified, null, false, bindingComponent);
  }
}
