/*
 * Gives typed access to the icon, title, subtitle, allow text and continue button of the
 * microphone permission dialog layout, whose root must be a ConstraintLayout. inflate always
 * funnels into bind after optionally attaching the new root. bind checks the five views in a fixed
 * order, building the binding only when all are found and otherwise throwing with the name of the
 * first one missing.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MicrophonePermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionAllowText;

  @NonNull
  public final TextView permissionContinueBtn;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionSubtitle;

  @NonNull
  public final TextView permissionTitle;

  private MicrophonePermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionAllowText, @NonNull TextView permissionContinueBtn,
      @NonNull ImageView permissionIcon, @NonNull TextView permissionSubtitle,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionAllowText = permissionAllowText;
    this.permissionContinueBtn = permissionContinueBtn;
    this.permissionIcon = permissionIcon;
    this.permissionSubtitle = permissionSubtitle;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophonePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophonePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root; attaching happens by addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_microphone_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophonePermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means every lookup succeeded; any null breaks out with id
    // still set to the failing lookup, e.g. a missing subtitle leaves id at
    // ViewIds.permissionSubtitle and the message names that resource.
    missingId: {
      id = ViewIds.permissionAllowText;
      TextView permissionAllowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionAllowText == null) {
        break missingId;
      }

      id = ViewIds.permissionContinueBtn;
      TextView permissionContinueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionContinueBtn == null) {
        break missingId;
      }

      id = ViewIds.permissionIcon;
      ImageView permissionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = ViewIds.permissionSubtitle;
      TextView permissionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionSubtitle == null) {
        break missingId;
      }

      id = ViewIds.permissionTitle;
      TextView permissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // even after all five views were found.
      return new MicrophonePermissionDialogBinding((ConstraintLayout) rootView,
          permissionAllowText, permissionContinueBtn, permissionIcon, permissionSubtitle,
          permissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
