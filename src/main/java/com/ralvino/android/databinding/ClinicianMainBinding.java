/*
 * Gives typed access to the views of the clinician main activity layout, whose root is a
 * DrawerLayout. Callers either use inflate, which inflates the layout and then calls bind, or call
 * bind on an existing root. bind looks up each required child by id in a fixed order. At the first
 * child that is absent, it throws a NullPointerException naming that id's resource; otherwise it
 * hands every view to the private constructor, which only stores them. The navigation drawer is
 * exposed as a nested ClinicianNavigationDrawerBinding rather than as a raw view.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClinicianMainBinding implements ViewBinding {

  /**
   * The root the layout was inflated or bound from; drawerLayout refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView dismissUpdateButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout mainActivityContentId;

  /**
   * Built by passing the included drawer view to ClinicianNavigationDrawerBinding.bind during
   * bind.
   */
  @NonNull
  public final ClinicianNavigationDrawerBinding navigationDrawer;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final MaterialCardView profileImgContainer;

  @NonNull
  public final TextView profileText;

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

  @NonNull
  public static ClinicianMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and LayoutInflater applies no parent
    // layout params to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind always runs on the new root itself.
    // parent must be non-null when attachToParent is true, or addView is called on null.
    View root = inflater.inflate(LayoutIds.activity_clinician_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout stored at construction, as the ViewBinding interface requires.
    return rootView;
  }

  private ClinicianMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TextView descText,
      @NonNull TextView dismissUpdateButton, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar homeToolbar,
      @NonNull ProgressBar loadingBar, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout mainActivityContentId,
      @NonNull ClinicianNavigationDrawerBinding navigationDrawer, @NonNull ImageView profileImg,
      @NonNull MaterialCardView profileImgContainer, @NonNull TextView profileText,
      @NonNull ImageView settings, @NonNull TextView titleText, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout updateBanner, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.descText = descText;
    this.dismissUpdateButton = dismissUpdateButton;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.homeToolbar = homeToolbar;
    this.loadingBar = loadingBar;
    this.logoImage = logoImage;
    this.mainActivityContentId = mainActivityContentId;
    this.navigationDrawer = navigationDrawer;
    this.profileImg = profileImg;
    this.profileImgContainer = profileImgContainer;
    this.profileText = profileText;
    this.settings = settings;
    this.titleText = titleText;
    this.toolbarTitle = toolbarTitle;
    this.updateBanner = updateBanner;
    this.updateButton = updateButton;
  }

  @NonNull
  public static ClinicianMainBinding bind(@NonNull View rootView) {
    // Each lookup writes id before searching. When a check breaks out of the missingId block, id
    // still holds the view that was not found, and the code after the block reports it.
    int id;
    missingId: {
      id = ViewIds.bottomNavigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ViewIds.desc_text;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.dismiss_update_button;
      TextView dismissUpdateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissUpdateButton == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout with no lookup. A root of another type fails this
      // cast with a ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.homeToolbar;
      Toolbar homeToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.main_activity_content_id;
      ConstraintLayout mainActivityContentId = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContentId == null) {
        break missingId;
      }

      id = ViewIds.navigationDrawer;
      // Looked up as a plain View because it is wrapped in a nested binding rather than stored
      // directly.
      View navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent drawer is reported by this method. Any
      // exception from the nested bind propagates from here.
      ClinicianNavigationDrawerBinding binding_navigationDrawer = ClinicianNavigationDrawerBinding.bind(navigationDrawer);

      id = ViewIds.profileImg;
      ImageView profileImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = ViewIds.profileImgContainer;
      MaterialCardView profileImgContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (profileImgContainer == null) {
        break missingId;
      }

      id = ViewIds.profileText;
      TextView profileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = ViewIds.settings;
      ImageView settings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.update_banner;
      ConstraintLayout updateBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateBanner == null) {
        break missingId;
      }

      id = ViewIds.update_button;
      TextView updateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and drawerLayout are the same object.
      return new ClinicianMainBinding((DrawerLayout) rootView, bottomNavigation, descText,
          dismissUpdateButton, drawerLayout, fragmentContainer, homeToolbar, loadingBar, logoImage,
          mainActivityContentId, binding_navigationDrawer, profileImg, profileImgContainer,
          profileText, settings, titleText, toolbarTitle, updateBanner, updateButton);
    }
    // Reached only by a break. For example, if profileText is absent, the earlier lookups succeed,
    // id holds ViewIds.profileText, and the message names that id's resource; the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
