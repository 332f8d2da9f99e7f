/*
 * View binding for the fragment_clinic_join_code_dialog layout with a ConstraintLayout root.
 * inflate builds the view tree without attaching, optionally adds it to the parent, then hands it
 * to bind, which looks up each required child by id in a fixed order. The first id that is not
 * found is turned into a resource name and thrown as a NullPointerException; otherwise all views
 * go to the private constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClinicJoinCodeDialogBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field refers to the same view, since bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView approveBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final TextView cdSubtitle;

  @NonNull
  public final TextView cdTitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView connectingText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView welcomingText;

  private FragmentClinicJoinCodeDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView approveBtn, @NonNull TextView cancelBtn, @NonNull ImageView cdImage,
      @NonNull TextView cdSubtitle, @NonNull TextView cdTitle, @NonNull ImageView closeBtn,
      @NonNull TextView connectingText, @NonNull ConstraintLayout rootView,
      @NonNull TextView welcomingText) {
    this.rootView_ = rootView_;
    this.approveBtn = approveBtn;
    this.cancelBtn = cancelBtn;
    this.cdImage = cdImage;
    this.cdSubtitle = cdSubtitle;
    this.cdTitle = cdTitle;
    this.closeBtn = closeBtn;
    this.connectingText = connectingText;
    this.rootView = rootView;
    this.welcomingText = welcomingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentClinicJoinCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicJoinCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_clinic_join_code_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicJoinCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for,
    // which the code after the block reports.
    missingId: {
      id = ViewIds.approveBtn;
      // findChildViewById searches the root's children, not the root itself; a null result means
      // the id is absent below the root.
      TextView approveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = ViewIds.cancelBtn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ViewIds.cdImage;
      ImageView cdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cdImage == null) {
        break missingId;
      }

      id = ViewIds.cdSubtitle;
      TextView cdSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cdSubtitle == null) {
        break missingId;
      }

      id = ViewIds.cdTitle;
      TextView cdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cdTitle == null) {
        break missingId;
      }

      id = ViewIds.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ViewIds.connectingText;
      TextView connectingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      // The root doubles as the rootView field, so no child lookup is needed for it.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ViewIds.welcomingText;
      TextView welcomingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomingText == null) {
        break missingId;
      }

      return new FragmentClinicJoinCodeDialogBinding((ConstraintLayout) rootView, approveBtn,
          cancelBtn, cdImage, cdSubtitle, cdTitle, closeBtn, connectingText, rootView_,
          welcomingText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
