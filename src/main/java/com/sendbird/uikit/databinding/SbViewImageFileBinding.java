/*
 * Binds a layout made of a single ImageFileView root; bind casts the given view and stores it both
 * in imageFileView and in the rootView that getRoot returns.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.ImageFileView;

/**
 * View binding for {@code sb_view_image_file.xml} layout.
 */
public final class SbViewImageFileBinding implements ViewBinding {
  @NonNull
  private final ImageFileView rootView;

  @NonNull
  public final ImageFileView imageFileView;

  @NonNull
  public static SbViewImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewImageFileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with the parent used for layout params only; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.sb_view_image_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageFileView getRoot() {
    return rootView;
  }

  private SbViewImageFileBinding(@NonNull ImageFileView rootView,
      @NonNull ImageFileView imageFileView) {
    this.rootView = rootView;
    this.imageFileView = imageFileView;
  }

  @NonNull
  public static SbViewImageFileBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time, so null is rejected here by name rather than cast and
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SbViewImageFileBinding((ImageFileView) rootView, (ImageFileView) rootView);
  }
}
