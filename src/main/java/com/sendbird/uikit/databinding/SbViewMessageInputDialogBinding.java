/*
 * Binds a layout made of one FrameLayout root, which also serves as messageInputPanel; there is no
 * child lookup, so bind only checks for null and casts.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sendbird.uikit.R;

/**
 * View binding for {@code sb_view_message_input_dialog.xml} layout.
 */
public final class SbViewMessageInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageInputPanel;

  @NonNull
  public static SbViewMessageInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewMessageInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true the view is added afterward,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.sb_view_message_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private SbViewMessageInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageInputPanel) {
    this.rootView = rootView;
    this.messageInputPanel = messageInputPanel;
  }

  @NonNull
  public static SbViewMessageInputDialogBinding bind(@NonNull View rootView) {
    // The explicit check is needed because a cast of null would succeed and put null into both
    // NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new SbViewMessageInputDialogBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
