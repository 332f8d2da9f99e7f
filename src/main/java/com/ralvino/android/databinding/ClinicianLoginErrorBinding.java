/*
 * Binds the views of the clinician login error layout. inflate creates the view tree and passes
 * its root to bind, which finds the icon, subtitle, title and try-again children by id. The root
 * itself serves as errorRoot, so it needs no lookup. A missing child ends binding with a
 * NullPointerException that carries its resource name; a successful bind returns an instance whose
 * fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ClinicianLoginErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and errorRoot return the identical view.
   */
  @NonNull
  public final ConstraintLayout errorRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAgain;

  private ClinicianLoginErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorRoot, @NonNull ImageView icon, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.errorRoot = errorRoot;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the activity_clinician_login_error layout without attaching it. Attachment happens
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_clinician_login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianLoginErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id error.
      ConstraintLayout errorRoot = (ConstraintLayout) rootView;

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new ClinicianLoginErrorBinding((ConstraintLayout) rootView, errorRoot, icon, subTitle,
          title, tryAgain);
    }
    // Reached only through a break, with id naming the first null result in the lookup order icon,
    // subTitle, title, tryAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
