/*
 * View binding for the chat notification component layout: inflate builds the layout and bind
 * looks up four required children under the ConstraintLayout root, keeping each as a public field.
 * Either every child is found and a binding is returned, or the first missing one ends binding
 * with an exception naming its resource.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

public final class SbViewChatNotificationComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerLayout contentPanel;

  @NonNull
  public final AppCompatImageView ivProfileView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSentAt;

  @NonNull
  public static SbViewChatNotificationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout attributes do not yield layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewChatNotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so that bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.sb_view_chat_notification_component, parent, false);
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

  private SbViewChatNotificationComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerLayout contentPanel, @NonNull AppCompatImageView ivProfileView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvSentAt) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.ivProfileView = ivProfileView;
    this.tvLabel = tvLabel;
    this.tvSentAt = tvSentAt;
  }

  @NonNull
  public static SbViewChatNotificationComponentBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, it already holds the id
      // to report.
      id = R.id.contentPanel;
      RoundCornerLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.ivProfileView;
      AppCompatImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      AppCompatTextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new SbViewChatNotificationComponentBinding((ConstraintLayout) rootView, contentPanel,
          ivProfileView, tvLabel, tvSentAt);
    }
    // Reached only through a break. For example, if contentPanel and ivProfileView are found but
    // tvLabel is not, id still holds R.id.tvLabel, tvSentAt is never looked up, and the message
    // names the tvLabel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
