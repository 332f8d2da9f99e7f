/*
 * Wraps the feed notification component layout. inflate builds the view tree from the layout
 * resource and hands the root to bind; bind then finds five required children by ID and stores
 * them, with the root, in final fields. Callers can inflate fresh views or call bind on a root
 * inflated elsewhere. Both routes end in bind, so a layout lacking a required child fails the same
 * way either way, with a NullPointerException naming that child. getRoot returns the
 * ConstraintLayout that the other views sit under.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

/**
 * View binding for {@code sb_view_feed_notification_component.xml} layout.
 */
public final class SbViewFeedNotificationComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerLayout contentPanel;

  @NonNull
  public final Barrier contentTopBarrier;

  @NonNull
  public final AppCompatImageView ivUnreadIndicator;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSentAt;

  @NonNull
  public static SbViewFeedNotificationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new view stays detached, and the root's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewFeedNotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // by hand below, so attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sb_view_feed_notification_component, parent, false);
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

  private SbViewFeedNotificationComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerLayout contentPanel, @NonNull Barrier contentTopBarrier,
      @NonNull AppCompatImageView ivUnreadIndicator, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvSentAt) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.contentTopBarrier = contentTopBarrier;
    this.ivUnreadIndicator = ivUnreadIndicator;
    this.tvLabel = tvLabel;
    this.tvSentAt = tvSentAt;
  }

  @NonNull
  public static SbViewFeedNotificationComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the throw. Because id is set
    // before each lookup, it still holds the ID whose lookup failed. Reordering the assignment and
    // the lookup would report the wrong view.
    missingId: {
      id = R.id.contentPanel;
      RoundCornerLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.contentTopBarrier;
      Barrier contentTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentTopBarrier == null) {
        break missingId;
      }

      id = R.id.ivUnreadIndicator;
      AppCompatImageView ivUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadIndicator == null) {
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

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SbViewFeedNotificationComponentBinding((ConstraintLayout) rootView, contentPanel,
          contentTopBarrier, ivUnreadIndicator, tvLabel, tvSentAt);
    }
    // getResourceName gives the package:type/entry form. For example, if contentPanel is found but
    // contentTopBarrier is not, id equals R.id.contentTopBarrier here and the message ends in that
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
