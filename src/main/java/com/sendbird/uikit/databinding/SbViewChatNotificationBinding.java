/*
 * View binding for a layout whose root is itself a ChatNotificationView: inflate creates the view
 * and bind wraps it, exposing the same object both as the root and as chatNotification. As the
 * root has no child views to look up, bind only checks for null and casts.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.ChatNotificationView;

public final class SbViewChatNotificationBinding implements ViewBinding {
  @NonNull
  private final ChatNotificationView rootView;

  @NonNull
  public final ChatNotificationView chatNotification;

  @NonNull
  public static SbViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root is added to parent by hand only on request;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sb_view_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ChatNotificationView getRoot() {
    return rootView;
  }

  private SbViewChatNotificationBinding(@NonNull ChatNotificationView rootView,
      @NonNull ChatNotificationView chatNotification) {
    this.rootView = rootView;
    this.chatNotification = chatNotification;
  }

  @NonNull
  public static SbViewChatNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ChatNotificationView, else this cast throws ClassCastException.
    ChatNotificationView chatNotification = (ChatNotificationView) rootView;
    return new SbViewChatNotificationBinding((ChatNotificationView) rootView, chatNotification);
  }
}
