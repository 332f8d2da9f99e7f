/*
 * Locates the views of invite_by_sms_success, a ScrollView root with five TextViews such as done,
 * resendCode and counterText, and keeps them in final fields. inflate builds the tree and always
 * hands it to bind, which checks each required child in turn and throws, naming the first id it
 * cannot find.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

public final class InviteBySmsSuccessBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView done;

  @NonNull
  public final ScrollView inviteSuccess;

  @NonNull
  public final TextView inviteSuccessSubTitle;

  @NonNull
  public final TextView resendCode;

  private InviteBySmsSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView contactSupport, @NonNull TextView counterText, @NonNull TextView done,
      @NonNull ScrollView inviteSuccess, @NonNull TextView inviteSuccessSubTitle,
      @NonNull TextView resendCode) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.counterText = counterText;
    this.done = done;
    this.inviteSuccess = inviteSuccess;
    this.inviteSuccessSubTitle = inviteSuccessSubTitle;
    this.resendCode = resendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBySmsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBySmsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; attaching happens below, so parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.invite_by_sms_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBySmsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // id keeps the last id tried; a missing done view, for example, leaves id as R.id.done for the
    // error message.
    missingId: {
      id = R.id.contactSupport;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // inviteSuccess is the root itself, so there is no lookup and no id update here; a root that
      // is not a ScrollView fails this cast with ClassCastException rather than with the
      // missing-view error.
      ScrollView inviteSuccess = (ScrollView) rootView;

      id = R.id.inviteSuccessSubTitle;
      TextView inviteSuccessSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteSuccessSubTitle == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      // rootView and inviteSuccess refer to the same ScrollView object, so getRoot and
      // inviteSuccess return one view.
      return new InviteBySmsSuccessBinding((ScrollView) rootView, contactSupport, counterText, done,
          inviteSuccess, inviteSuccessSubTitle, resendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
