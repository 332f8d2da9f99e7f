/*
 * Binds the main_container layout with plain view binding. It inflates the layout or takes an
 * existing root, looks up each required child by id, and fails fast if one is missing. bind sets
 * id before each lookup and leaves the labeled block as soon as a lookup returns null, so the id
 * left in that variable names the absent view. The root itself must be a ConstraintLayout and is
 * stored both as rootView and as mainContainerr.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class MainContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainContainerr.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView dismissUpdateButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout mainContainerr;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout updateBanner;

  @NonNull
  public final TextView updateButton;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * view.
   */
  private MainContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TextView descText,
      @NonNull TextView dismissUpdateButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull Toolbar homeToolbar, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout mainContainerr, @NonNull ImageView settings,
      @NonNull TextView titleText, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout updateBanner, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.descText = descText;
    this.dismissUpdateButton = dismissUpdateButton;
    this.fragmentContainer = fragmentContainer;
    this.homeToolbar = homeToolbar;
    this.logoImage = logoImage;
    this.mainContainerr = mainContainerr;
    this.settings = settings;
    this.titleText = titleText;
    this.toolbarTitle = toolbarTitle;
    this.updateBanner = updateBanner;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets LayoutInflater take layout params from parent, while
    // the add happens explicitly below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child is only reported after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MainContainerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = ViewIds.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ViewIds.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.dismiss_update_button;
      TextView dismissUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissUpdateButton == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.homeToolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = ViewIds.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout mainContainerr = (ConstraintLayout) rootView;

      id = ViewIds.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.update_banner;
      ConstraintLayout updateBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateBanner == null) {
        break missingId;
      }

      id = ViewIds.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups have returned a view.
      return new MainContainerBinding((ConstraintLayout) rootView, bottomNavigation, descText,
          dismissUpdateButton, fragmentContainer, homeToolbar, logoImage, mainContainerr, settings,
          titleText, toolbarTitle, updateBanner, updateButton);
    }
    // Example: if logo_image is absent, the earlier lookups pass, id still holds
    // ViewIds.logo_image here, and the message ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
