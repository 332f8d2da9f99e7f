package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * View binding for rtm_time_status_view, one status row (icon, title, text and pages button) of
 * the RTM info dialog.
 */
public final class RtmTimeStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusInfoText;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView viewPagesBtn;

  private RtmTimeStatusViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusIcon,
      @NonNull TextView statusInfoText, @NonNull TextView statusTitle,
      @NonNull TextView viewPagesBtn) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusInfoText = statusInfoText;
    this.statusTitle = statusTitle;
    this.viewPagesBtn = viewPagesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtmTimeStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtmTimeStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.rtm_time_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtmTimeStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ViewIds.statusInfoText;
      TextView statusInfoText = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoText == null) {
        break missingId;
      }

      id = ViewIds.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = ViewIds.viewPagesBtn;
      TextView viewPagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPagesBtn == null) {
        break missingId;
      }

      return new RtmTimeStatusViewBinding((LinearLayout) rootView, statusIcon, statusInfoText,
          statusTitle, viewPagesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
