/*
 * Gives typed access to the views of the custom toolbar layout, including simplifiedToolbar, which
 * is itself a binding for an included layout. All inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with the same LayoutIds constant. The plain overloads
 * forward to the deprecated ones with a null component, and the fields are filled once by the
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialCardView ptCard;

  /**
   * A nested binding rather than a view. Its own fields reach the included toolbar views, and its
   * getRoot gives the included root.
   */
  @NonNull
  public final SimplifiedToolbarBinding simplifiedToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typingText;

  /**
   * Arguments are stored in the order received. The view and nested binding arguments must line up
   * with the fields they are meant for, because several share a type (two TextViews).
   */
  public CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout mainToolbar, TextView name, MaterialCardView ptCard,
      SimplifiedToolbarBinding simplifiedToolbar, Toolbar toolbar, TextView typingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainToolbar = mainToolbar;
    this.name = name;
    this.ptCard = ptCard;
    this.simplifiedToolbar = simplifiedToolbar;
    this.toolbar = toolbar;
    this.typingText = typingText;
  }

  /**
   * With attachToRoot true the result is already added to root, and root must be non-null.
   * Otherwise root only supplies layout parameters, or none when null.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Detached inflate with no parent. It goes through the two-argument overload, which passes null
   * as the component.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, LayoutIds.sendbird_custom_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, LayoutIds.sendbird_custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view hierarchy. The cast assumes view is the root of the
    // custom toolbar layout named by the id.
    return (CustomToolbarBinding)bind(component, view, LayoutIds.sendbird_custom_toolbar);
  }
}
