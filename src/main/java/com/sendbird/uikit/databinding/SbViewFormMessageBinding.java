/*
 * Binds a layout whose only view is the root FormMessageView; formsMessageView and getRoot return
 * that same object, and bind does no child lookups.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FormMessageView;

/**
 * View binding for {@code sb_view_form_message.xml} layout.
 */
public final class SbViewFormMessageBinding implements ViewBinding {
  @NonNull
  private final FormMessageView rootView;

  @NonNull
  public final FormMessageView formsMessageView;

  @NonNull
  public static SbViewFormMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewFormMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_form_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FormMessageView getRoot() {
    return rootView;
  }

  private SbViewFormMessageBinding(@NonNull FormMessageView rootView,
      @NonNull FormMessageView formsMessageView) {
    this.rootView = rootView;
    this.formsMessageView = formsMessageView;
  }

  @NonNull
  public static SbViewFormMessageBinding bind(@NonNull View rootView) {
    // Needed because a cast of null passes silently, and the binding would then hold null in
    // fields marked NonNull. The annotations do nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when bind is handed a view that is not a FormMessageView.
    return new SbViewFormMessageBinding((FormMessageView) rootView, (FormMessageView) rootView);
  }
}
