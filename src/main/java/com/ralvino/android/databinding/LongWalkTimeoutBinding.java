/*
 * Holds typed references to the views of the long walk timeout layout, built either by inflating
 * that layout or by looking up ids in a tree that already exists. Both inflate overloads end in
 * bind, which checks each required child id in turn and fails at the first one absent, using that
 * id's resource name in the error.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LongWalkTimeoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iamgeTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView longWalkTimeOutButton;

  /**
   * This is not a child lookup: bind stores the root view itself here, so root and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LongWalkTimeoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iamgeTop,
      @NonNull ImageView image, @NonNull TextView longWalkTimeOutButton,
      @NonNull ConstraintLayout root, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.iamgeTop = iamgeTop;
    this.image = image;
    this.longWalkTimeOutButton = longWalkTimeOutButton;
    this.root = root;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongWalkTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongWalkTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind searches the layout's own root; the addView call
    // that follows produces the same tree. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutIds.long_walk_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongWalkTimeoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block. Each failed lookup breaks out while id still holds the missing view's id,
    // and the code after the block turns that id into the error message.
    missingId: {
      id = ViewIds.iamgeTop;
      ImageView iamgeTop = ViewBindings.findChildViewById(rootView, id);
      if (iamgeTop == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.longWalkTimeOutButton;
      TextView longWalkTimeOutButton = ViewBindings.findChildViewById(rootView, id);
      if (longWalkTimeOutButton == null) {
        break missingId;
      }

      // The root is taken as it is, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new LongWalkTimeoutBinding((ConstraintLayout) rootView, iamgeTop, image,
          longWalkTimeOutButton, root, subTitle, title);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
