/*
 * Holds four views of the profile_edit_surgeries layout, a LinearLayout, an ImageView, a TextView
 * and a RecyclerView, and creates instances through static factories. The short inflate and bind
 * forms pass a null component to deprecated forms. Those call inflateInternal or the library's
 * bind with that layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class ProfileEditSurgeriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView generalEditBack;

  @NonNull
  public final TextView submitBtn;

  /**
   * Only the reference is kept. A caller must attach an adapter and a layout manager before the
   * list shows rows.
   */
  @NonNull
  public final RecyclerView surgeryLayout;

  /**
   * The four views follow the base arguments in alphabetical order of field name. Their types are
   * unrelated, so a misplaced argument fails to compile.
   */
  public ProfileEditSurgeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, ImageView generalEditBack, TextView submitBtn,
      RecyclerView surgeryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.generalEditBack = generalEditBack;
    this.submitBtn = submitBtn;
    this.surgeryLayout = surgeryLayout;
  }

  @NonNull
  public static ProfileEditSurgeriesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A bare null selects the (LayoutInflater, Object) overload, giving an unattached view with no
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditSurgeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with the given component and casts the binding the library made for that
    // layout id.
    return (ProfileEditSurgeriesBinding)ViewDataBinding.<ProfileEditSurgeriesBinding>inflateInternal(inflater, LayoutIds.profile_edit_surgeries, null, false, component);
  }

  @NonNull
  public static ProfileEditSurgeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditSurgeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the view comes back unattached.
    return (ProfileEditSurgeriesBinding)ViewDataBinding.<ProfileEditSurgeriesBinding>inflateInternal(inflater, LayoutIds.profile_edit_surgeries, root, attachToRoot, component);
  }

  public static ProfileEditSurgeriesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ProfileEditSurgeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding through the layout id, then it is cast to this type.
    return (ProfileEditSurgeriesBinding)bind(component, view, LayoutIds.profile_edit_surgeries);
  }
}
