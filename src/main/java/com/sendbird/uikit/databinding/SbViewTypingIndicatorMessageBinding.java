/*
 * Binds a layout whose root view is itself a TypingIndicatorMessageView, so no child lookup is
 * needed: bind only checks for null and casts. The private rootView returned by getRoot and the
 * public typingIndicatorMessageView field both refer to the same object.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.TypingIndicatorMessageView;

public final class SbViewTypingIndicatorMessageBinding implements ViewBinding {
  @NonNull
  private final TypingIndicatorMessageView rootView;

  @NonNull
  public final TypingIndicatorMessageView typingIndicatorMessageView;

  @NonNull
  public static SbViewTypingIndicatorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewTypingIndicatorMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_typing_indicator_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TypingIndicatorMessageView getRoot() {
    return rootView;
  }

  private SbViewTypingIndicatorMessageBinding(@NonNull TypingIndicatorMessageView rootView,
      @NonNull TypingIndicatorMessageView typingIndicatorMessageView) {
    this.rootView = rootView;
    this.typingIndicatorMessageView = typingIndicatorMessageView;
  }

  @NonNull
  public static SbViewTypingIndicatorMessageBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is rootView, before any
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. The same reference is cast again
    // for the constructor, which is why both fields hold one object.
    TypingIndicatorMessageView typingIndicatorMessageView = (TypingIndicatorMessageView) rootView;

    return new SbViewTypingIndicatorMessageBinding((TypingIndicatorMessageView) rootView,
        typingIndicatorMessageView);
  }
}
