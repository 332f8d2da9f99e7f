/*
 * View binding for the fragment_key_findings layout, whose ConstraintLayout root holds an image, a
 * header text and a RecyclerView. inflate creates the tree unattached, optionally adds it to the
 * parent and passes it to bind. bind resolves the three views in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentKeyFindingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView celloBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentKeyFindingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView celloBack, @NonNull TextView headerTitle,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.celloBack = celloBack;
    this.headerTitle = headerTitle;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyFindingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyFindingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, not the parent.
    View root = inflater.inflate(LayoutIds.fragment_key_findings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyFindingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the failing id for the message below.
    missingId: {
      id = ViewIds.celloBack;
      ImageView celloBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (celloBack == null) {
        break missingId;
      }

      id = ViewIds.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ViewIds.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentKeyFindingsBinding((ConstraintLayout) rootView, celloBack, headerTitle,
          recycleView);
    }
    // For example, a layout without the back image reports the resource name of ViewIds.celloBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
