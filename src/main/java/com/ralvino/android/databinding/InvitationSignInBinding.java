/*
 * Gives typed access to the views of the invitation_signin_activity layout through the data
 * binding library. The fields are the title and subtitle texts, a contact text, image views, error
 * and progress containers, and a nested binding for an included layout. The constructor stores
 * what it receives after ViewDataBinding's setup. All static factories end in inflateInternal or
 * bind with the same layout id. The overloads without a component fetch the default component,
 * discard it, and pass null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class InvitationSignInBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds a nested binding for an included layout; its own views are
   * reached through it.
   */
  @NonNull
  public final AlreadyLoginScanBinding alreadyLogin;

  @NonNull
  public final ImageView closeError;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the field order; _localFieldCount goes straight to the ViewDataBinding
   * constructor.
   */
  public InvitationSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlreadyLoginScanBinding alreadyLogin, ImageView closeError, TextView contact,
      LinearLayout errorLayout, ImageView image, LinearLayout progressbar, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyLogin = alreadyLogin;
    this.closeError = closeError;
    this.contact = contact;
    this.errorLayout = errorLayout;
    this.image = image;
    this.progressbar = progressbar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static InvitationSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is requested and not kept; delegation continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static InvitationSignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static InvitationSignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot only takes effect with a non-null root; the cast relies on the library
    // producing this binding type for invitation_signin_activity.
    return (InvitationSignInBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.invitation_signin_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InvitationSignInBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the resulting root view
    // itself.
    return (InvitationSignInBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.invitation_signin_activity, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; a view from any other layout does not
   * match the id passed to ViewDataBinding.bind.
   */
  public static InvitationSignInBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static InvitationSignInBinding bind(@NonNull View view, Object component) {
    return (InvitationSignInBinding)bind(component, view, LayoutIds.invitation_signin_activity);
  }
}
