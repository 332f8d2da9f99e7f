/*
 * Gives typed access to the views of the LayoutIds.fragment_rtm_info_dialog layout, whose root is
 * a ScrollView. inflate inflates the layout detached, adds it to the parent if asked, and then
 * calls bind. bind finds each required child by id and wraps the four status views in nested
 * RtmTimeStatusViewBinding objects. If a child is absent, it throws a NullPointerException naming
 * the first missing id. The private constructor only stores what bind found.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RtmInfoDialogBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  /**
   * One of four status views bound through RtmTimeStatusViewBinding; the idle, inactive and
   * missing views follow the same pattern.
   */
  @NonNull
  public final RtmTimeStatusViewBinding activeStatusView;

  @NonNull
  public final RtmTimeStatusViewBinding idleStatusView;

  @NonNull
  public final RtmTimeStatusViewBinding inactiveStatusView;

  @NonNull
  public final TextView infoBody;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RtmTimeStatusViewBinding missingStatusView;

  @NonNull
  public final ComposeView rtmWidget;

  @NonNull
  public static RtmInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtmInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for inflation here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(LayoutIds.fragment_rtm_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private RtmInfoDialogBinding(@NonNull ScrollView rootView,
      @NonNull RtmTimeStatusViewBinding activeStatusView,
      @NonNull RtmTimeStatusViewBinding idleStatusView,
      @NonNull RtmTimeStatusViewBinding inactiveStatusView, @NonNull TextView infoBody,
      @NonNull TextView infoTitle, @NonNull RtmTimeStatusViewBinding missingStatusView,
      @NonNull ComposeView rtmWidget) {
    this.rootView = rootView;
    this.activeStatusView = activeStatusView;
    this.idleStatusView = idleStatusView;
    this.inactiveStatusView = inactiveStatusView;
    this.infoBody = infoBody;
    this.infoTitle = infoTitle;
    this.missingStatusView = missingStatusView;
    this.rtmWidget = rtmWidget;
  }

  @NonNull
  public static RtmInfoDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = ViewIds.activeStatusView;
      View activeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusView == null) {
        break missingId;
      }
      // Bound only after the null check, so an absent status view gives the missing-view error
      // rather than a failure inside the nested bind.
      RtmTimeStatusViewBinding binding_activeStatusView = RtmTimeStatusViewBinding.bind(activeStatusView);

      id = ViewIds.idleStatusView;
      View idleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (idleStatusView == null) {
        break missingId;
      }
      RtmTimeStatusViewBinding binding_idleStatusView = RtmTimeStatusViewBinding.bind(idleStatusView);

      id = ViewIds.inactiveStatusView;
      View inactiveStatusView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveStatusView == null) {
        break missingId;
      }
      RtmTimeStatusViewBinding binding_inactiveStatusView = RtmTimeStatusViewBinding.bind(inactiveStatusView);

      id = ViewIds.infoBody;
      TextView infoBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoBody == null) {
        break missingId;
      }

      id = ViewIds.infoTitle;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = ViewIds.missingStatusView;
      View missingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (missingStatusView == null) {
        break missingId;
      }
      RtmTimeStatusViewBinding binding_missingStatusView = RtmTimeStatusViewBinding.bind(missingStatusView);

      id = ViewIds.rtmWidget;
      ComposeView rtmWidget = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (rtmWidget == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all seven lookups succeed. A root of another
      // type therefore throws a ClassCastException here, after its children were already checked.
      return new RtmInfoDialogBinding((ScrollView) rootView, binding_activeStatusView,
          binding_idleStatusView, binding_inactiveStatusView, infoBody, infoTitle,
          binding_missingStatusView, rtmWidget);
    }
    // For example, if infoTitle is absent, the three status views and infoBody were found and id
    // holds ViewIds.infoTitle. The exception names that resource, and missingStatusView and
    // rtmWidget are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
