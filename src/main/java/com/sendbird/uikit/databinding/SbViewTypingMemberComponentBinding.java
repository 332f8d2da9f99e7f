/*
 * Wraps the typing-member layout: a root ConstraintLayout holding a CardView, an image view and a
 * text view. inflate loads the layout, optionally attaches it to a parent, and calls bind. bind
 * fetches the three children by id, in declaration order, and builds the instance through the
 * private constructor. A missing child stops binding with a NullPointerException that names the
 * absent resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;

public final class SbViewTypingMemberComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTypingMemberCount;

  @NonNull
  public final AppCompatImageView ivTypingMember;

  @NonNull
  public final AppCompatTextView tvTypingMemberCount;

  @NonNull
  public static SbViewTypingMemberComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewTypingMemberComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_typing_member_component, parent, false);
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

  private SbViewTypingMemberComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTypingMemberCount, @NonNull AppCompatImageView ivTypingMember,
      @NonNull AppCompatTextView tvTypingMemberCount) {
    this.rootView = rootView;
    this.cvTypingMemberCount = cvTypingMemberCount;
    this.ivTypingMember = ivTypingMember;
    this.tvTypingMemberCount = tvTypingMemberCount;
  }

  @NonNull
  public static SbViewTypingMemberComponentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // The card is checked first, then the image, then the text. If the image view is absent, the
      // card lookup has already succeeded, but the exception names ivTypingMember and the card is
      // discarded.
      id = R.id.cvTypingMemberCount;
      CardView cvTypingMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (cvTypingMemberCount == null) {
        break missingId;
      }

      id = R.id.ivTypingMember;
      AppCompatImageView ivTypingMember = ViewBindings.findChildViewById(rootView, id);
      if (ivTypingMember == null) {
        break missingId;
      }

      id = R.id.tvTypingMemberCount;
      AppCompatTextView tvTypingMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTypingMemberCount == null) {
        break missingId;
      }

      // All three lookups succeeded. The root itself is cast rather than found, so it must be a
      // ConstraintLayout.
      return new SbViewTypingMemberComponentBinding((ConstraintLayout) rootView,
          cvTypingMemberCount, ivTypingMember, tvTypingMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
