/*
 * View binding for a layout whose root is a FeedNotificationView: inflate builds the layout and
 * hands it to bind, which does no child lookups and stores that same root as both the binding root
 * and feedNotification.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FeedNotificationView;

public final class SbViewFeedNotificationBinding implements ViewBinding {
  @NonNull
  private final FeedNotificationView rootView;

  @NonNull
  public final FeedNotificationView feedNotification;

  @NonNull
  public static SbViewFeedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; addView then attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sb_view_feed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FeedNotificationView getRoot() {
    return rootView;
  }

  private SbViewFeedNotificationBinding(@NonNull FeedNotificationView rootView,
      @NonNull FeedNotificationView feedNotification) {
    this.rootView = rootView;
    this.feedNotification = feedNotification;
  }

  @NonNull
  public static SbViewFeedNotificationBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is another view class.
    FeedNotificationView feedNotification = (FeedNotificationView) rootView;
    return new SbViewFeedNotificationBinding((FeedNotificationView) rootView, feedNotification);
  }
}
