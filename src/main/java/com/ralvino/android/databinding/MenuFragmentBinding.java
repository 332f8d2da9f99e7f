/*
 * Gives typed access to the views of a menu fragment. Its five navigation entries are nested
 * bindings of an included item layout rather than plain views, so their inner views are reached
 * through each BottomBarMenuItemBinding. Construction takes the located views and child bindings
 * once and keeps them in final fields. All the inflate and bind overloads target the fragment_menu
 * layout id; the versions without a component pass null to the deprecated ones.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View connectToClinicSeperator;

  @NonNull
  public final TextView contactUsBtn;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * This field is a child binding, not a view. Its own root and fields belong to the included item
   * layout.
   */
  @NonNull
  public final BottomBarMenuItemBinding navAbout;

  @NonNull
  public final BottomBarMenuItemBinding navConnectClinic;

  @NonNull
  public final BottomBarMenuItemBinding navLogout;

  @NonNull
  public final BottomBarMenuItemBinding navProfile;

  @NonNull
  public final BottomBarMenuItemBinding navSettings;

  @NonNull
  public final View profileSeparator;

  @NonNull
  public final CardView supportBadgeView;

  @NonNull
  public final TextView supportChatBadge;

  @NonNull
  public final LinearLayout supportLayout;

  /**
   * Five consecutive parameters share the type BottomBarMenuItemBinding, and several others share
   * View, TextView or LinearLayout. A caller that misorders them would compile but attach entries
   * to the wrong fields.
   */
  public MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View connectToClinicSeperator, TextView contactUsBtn, LinearLayout menuLayout,
      BottomBarMenuItemBinding navAbout, BottomBarMenuItemBinding navConnectClinic,
      BottomBarMenuItemBinding navLogout, BottomBarMenuItemBinding navProfile,
      BottomBarMenuItemBinding navSettings, View profileSeparator, CardView supportBadgeView,
      TextView supportChatBadge, LinearLayout supportLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectToClinicSeperator = connectToClinicSeperator;
    this.contactUsBtn = contactUsBtn;
    this.menuLayout = menuLayout;
    this.navAbout = navAbout;
    this.navConnectClinic = navConnectClinic;
    this.navLogout = navLogout;
    this.navProfile = navProfile;
    this.navSettings = navSettings;
    this.profileSeparator = profileSeparator;
    this.supportBadgeView = supportBadgeView;
    this.supportChatBadge = supportChatBadge;
    this.supportLayout = supportLayout;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component, keeping the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so every binding returned here is built from the fragment_menu
    // layout.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_menu, null, false, component);
  }

  public static MenuFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for fragment_menu, and the result is cast to this type.
    return (MenuFragmentBinding)bind(component, view, LayoutIds.fragment_menu);
  }
}
