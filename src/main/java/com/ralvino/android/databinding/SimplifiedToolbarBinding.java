/*
 * Binds the simplified_toolbar layout with plain view binding: a MaterialCardView root with a back
 * layout and a discard icon. inflate builds the view tree and passes its root to bind. bind finds
 * both children by id and either returns a filled binding or throws with the resource name of the
 * first missing view. No rebinding state exists; the fields are fixed at construction.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class SimplifiedToolbarBinding implements ViewBinding {
  /**
   * Private, and returned as the layout's root by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView icDiscard;

  private SimplifiedToolbarBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView icDiscard) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.icDiscard = icDiscard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent only supplies layout params. The addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.simplified_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedToolbarBinding bind(@NonNull View rootView) {
    // Records the id being searched, so a failed lookup leaves the missing view's id here.
    int id;
    // Both lookups share one exit: the first null breaks out, and the later lookup is skipped.
    missingId: {
      id = ViewIds.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = ViewIds.ic_discard;
      ImageView icDiscard = ViewBindings.findChildViewById(rootView, id);
      if (icDiscard == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type fails here with
      // ClassCastException.
      return new SimplifiedToolbarBinding((MaterialCardView) rootView, backLayout, icDiscard);
    }
    // For example, if backLayout is found but ic_discard is not, id holds ViewIds.ic_discard and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
