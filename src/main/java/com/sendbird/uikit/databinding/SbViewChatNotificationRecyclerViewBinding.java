/*
 * View binding for the notification list layout with a category menu, message list and tooltip:
 * inflate builds the layout and bind finds five required children under a ConstraintLayout root,
 * storing each as a public field. Lookup order is fixed, so when several children are absent the
 * exception names the first one checked.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

public final class SbViewChatNotificationRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup categoryMenuBox;

  @NonNull
  public final PagerRecyclerView rvMessageList;

  @NonNull
  public final HorizontalScrollView svCategoryBox;

  @NonNull
  public final AppCompatTextView tooltip;

  @NonNull
  public final RoundCornerLayout vgTooltipBox;

  @NonNull
  public static SbViewChatNotificationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewChatNotificationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                  ViewGroup parent,
                                                                  boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root rather than the parent; addView then
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sb_view_chat_notification_recycler_view, parent, false);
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

  private SbViewChatNotificationRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup categoryMenuBox, @NonNull PagerRecyclerView rvMessageList,
      @NonNull HorizontalScrollView svCategoryBox, @NonNull AppCompatTextView tooltip,
      @NonNull RoundCornerLayout vgTooltipBox) {
    this.rootView = rootView;
    this.categoryMenuBox = categoryMenuBox;
    this.rvMessageList = rvMessageList;
    this.svCategoryBox = svCategoryBox;
    this.tooltip = tooltip;
    this.vgTooltipBox = vgTooltipBox;
  }

  @NonNull
  public static SbViewChatNotificationRecyclerViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    // Each id assignment precedes its lookup, so a null result breaks out with id naming that
    // child; the block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.categoryMenuBox;
      RadioGroup categoryMenuBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryMenuBox == null) {
        break missingId;
      }

      id = R.id.rvMessageList;
      PagerRecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.svCategoryBox;
      HorizontalScrollView svCategoryBox = ViewBindings.findChildViewById(rootView, id);
      if (svCategoryBox == null) {
        break missingId;
      }

      id = R.id.tooltip;
      AppCompatTextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.vgTooltipBox;
      RoundCornerLayout vgTooltipBox = ViewBindings.findChildViewById(rootView, id);
      if (vgTooltipBox == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root class throws
      // ClassCastException.
      return new SbViewChatNotificationRecyclerViewBinding((ConstraintLayout) rootView,
          categoryMenuBox, rvMessageList, svCategoryBox, tooltip, vgTooltipBox);
    }
    // For example, if categoryMenuBox and rvMessageList exist but svCategoryBox does not, id holds
    // R.id.svCategoryBox here and tooltip and vgTooltipBox are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
