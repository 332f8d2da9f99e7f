/*
 * Holds typed references to the seventeen views of the login_invitation_manual_code layout and
 * offers static bind and inflate methods that produce the binding. The non-deprecated overloads
 * call DataBindingUtil.getDefaultComponent(), ignore its result and forward with a null component.
 * The deprecated overloads hand LayoutIds.login_invitation_manual_code to ViewDataBinding's bind
 * or inflateInternal and cast the returned binding. A subclass builds the instance and supplies
 * each view to the constructor, which only stores them.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;

public abstract class LoginInvitationManualCodeBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so screens read these views directly and none can be replaced
   * after construction.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeError;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final ConstraintLayout inviteCodeLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView smsImage;

  @NonNull
  public final TextView smsSubTitle;

  @NonNull
  public final TextView smsTitle;

  @NonNull
  public final TextView subTitle;

  /**
   * submitBtn is typed as a TextView, so calls on it are limited to TextView methods.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of the field names, and subclasses pass views by
   * position, so keep that order when the view list changes.
   */
  public LoginInvitationManualCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout buttonsLayout, ImageView closeError,
      TextView contact, LinearLayout errorLayout, TextView errorText, ImageView image,
      TextInputLayout inputLayout, TextInputEditText inputText, ConstraintLayout inviteCodeLayout,
      ProgressBar progressbar, ImageView smsImage, TextView smsSubTitle, TextView smsTitle,
      TextView subTitle, TextView submitBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.buttonsLayout = buttonsLayout;
    this.closeError = closeError;
    this.contact = contact;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.image = image;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.inviteCodeLayout = inviteCodeLayout;
    this.progressbar = progressbar;
    this.smsImage = smsImage;
    this.smsSubTitle = smsSubTitle;
    this.smsTitle = smsTitle;
    this.subTitle = subTitle;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  /**
   * Binds a view that already holds this layout, with no binding component.
   */
  public static LoginInvitationManualCodeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static LoginInvitationManualCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LoginInvitationManualCodeBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from login_invitation_manual_code.
    return (LoginInvitationManualCodeBinding) bind(bindingComponent, view, LayoutIds.login_invitation_manual_code);
  }

  @Deprecated
  @NonNull
  public static LoginInvitationManualCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is fixed here, and inflateInternal receives root and attachToRoot unchanged.
    return (LoginInvitationManualCodeBinding) inflateInternal(inflater, LayoutIds.login_invitation_manual_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginInvitationManualCodeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LoginInvitationManualCodeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent, layout parameters on the root that depend on a parent are not applied.
    return (LoginInvitationManualCodeBinding) inflateInternal(inflater, LayoutIds.login_invitation_manual_code, null, false, bindingComponent);
  }
}
