/*
 * View binding without data-binding observation for the fragment_rtm_eligible_pages layout, whose
 * root is a ScrollView. inflate always inflates detached, adds the root to the parent itself when
 * asked, and then hands the root to bind. bind looks up seven child views by id and wraps four of
 * them in nested RtmEligiblePageBinding objects. It builds the binding only when every lookup
 * succeeds. The first missing view ends the search with a NullPointerException that names that
 * view's resource.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class RtmEligiblePagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RtmEligiblePageBinding careLogStatusView;

  @NonNull
  public final TextView infoBody;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RtmEligiblePageBinding measurementStatusView;

  @NonNull
  public final RtmEligiblePageBinding overviewStatusView;

  @NonNull
  public final RtmEligiblePageBinding profileStatusView;

  @NonNull
  public final ComposeView rtmWidget;

  private RtmEligiblePagesBinding(@NonNull ScrollView rootView,
      @NonNull RtmEligiblePageBinding careLogStatusView, @NonNull TextView infoBody,
      @NonNull TextView infoTitle, @NonNull RtmEligiblePageBinding measurementStatusView,
      @NonNull RtmEligiblePageBinding overviewStatusView,
      @NonNull RtmEligiblePageBinding profileStatusView, @NonNull ComposeView rtmWidget) {
    this.rootView = rootView;
    this.careLogStatusView = careLogStatusView;
    this.infoBody = infoBody;
    this.infoTitle = infoTitle;
    this.measurementStatusView = measurementStatusView;
    this.overviewStatusView = overviewStatusView;
    this.profileStatusView = profileStatusView;
    this.rtmWidget = rtmWidget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RtmEligiblePagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtmEligiblePagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while the
    // addView below attaches only on request. If attachToParent is true and the parent is null,
    // addView throws.
    View root = inflater.inflate(LayoutIds.fragment_rtm_eligible_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RtmEligiblePagesBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    missingId: {
      id = ViewIds.careLogStatusView;
      View careLogStatusView = ViewBindings.findChildViewById(rootView, id);
      if (careLogStatusView == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found. A failure inside
      // RtmEligiblePageBinding.bind therefore surfaces before later ids are checked.
      RtmEligiblePageBinding binding_careLogStatusView = RtmEligiblePageBinding.bind(careLogStatusView);

      id = ViewIds.infoBody;
      TextView infoBody = ViewBindings.findChildViewById(rootView, id);
      if (infoBody == null) {
        break missingId;
      }

      id = ViewIds.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = ViewIds.measurementStatusView;
      View measurementStatusView = ViewBindings.findChildViewById(rootView, id);
      if (measurementStatusView == null) {
        break missingId;
      }
      RtmEligiblePageBinding binding_measurementStatusView = RtmEligiblePageBinding.bind(measurementStatusView);

      id = ViewIds.overviewStatusView;
      View overviewStatusView = ViewBindings.findChildViewById(rootView, id);
      if (overviewStatusView == null) {
        break missingId;
      }
      RtmEligiblePageBinding binding_overviewStatusView = RtmEligiblePageBinding.bind(overviewStatusView);

      id = ViewIds.profileStatusView;
      View profileStatusView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusView == null) {
        break missingId;
      }
      RtmEligiblePageBinding binding_profileStatusView = RtmEligiblePageBinding.bind(profileStatusView);

      id = ViewIds.rtmWidget;
      ComposeView rtmWidget = ViewBindings.findChildViewById(rootView, id);
      if (rtmWidget == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView. Any other root type fails here with
      // ClassCastException, even when all ids were found.
      return new RtmEligiblePagesBinding((ScrollView) rootView, binding_careLogStatusView, infoBody,
          infoTitle, binding_measurementStatusView, binding_overviewStatusView,
          binding_profileStatusView, rtmWidget);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if infoTitle is absent, id equals ViewIds.infoTitle and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
