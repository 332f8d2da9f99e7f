/*
 * Wraps the image file component layout: inflate turns the layout resource into views, and bind
 * finds three thumbnail children by ID. If one is absent, bind fails with a NullPointerException
 * that names the first such child. The root ConstraintLayout is kept both privately for getRoot
 * and in the public root field. It is taken straight from the view passed to bind, without a
 * lookup.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

/**
 * View binding for {@code sb_view_image_file_component.xml} layout.
 */
public final class SbViewImageFileComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundCornerView, so bind throws ClassCastException if the view under this ID has
   * another class.
   */
  @NonNull
  public final RoundCornerView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailIcon;

  @NonNull
  public final AppCompatImageView ivThumbnailOverlay;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public static SbViewImageFileComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewImageFileComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_image_file_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SbViewImageFileComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerView ivThumbnail, @NonNull AppCompatImageView ivThumbnailIcon,
      @NonNull AppCompatImageView ivThumbnailOverlay, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailIcon = ivThumbnailIcon;
    this.ivThumbnailOverlay = ivThumbnailOverlay;
    this.root = root;
  }

  @NonNull
  public static SbViewImageFileComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaks from this block jump to the throw with id still holding the ID just looked up.
    missingId: {
      id = R.id.ivThumbnail;
      RoundCornerView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivThumbnailIcon;
      AppCompatImageView ivThumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnailOverlay;
      AppCompatImageView ivThumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailOverlay == null) {
        break missingId;
      }

      // The root is the argument itself, so it cannot take the missing-ID path; only a wrong type
      // can fail here, with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SbViewImageFileComponentBinding((ConstraintLayout) rootView, ivThumbnail,
          ivThumbnailIcon, ivThumbnailOverlay, root);
    }
    // For example, a layout lacking ivThumbnailOverlay passes the first two lookups and reports
    // that entry's package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
