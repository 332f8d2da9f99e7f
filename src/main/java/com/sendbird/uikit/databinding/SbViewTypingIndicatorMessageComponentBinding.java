/*
 * Wraps a typing-indicator row made of a root ConstraintLayout, one TypingIndicatorDotsView and
 * four TypingMemberView slots, exposing each as a typed field. inflate loads the layout,
 * optionally attaches it, and delegates to bind. bind resolves the five children in a fixed order
 * before calling the private constructor. The slot count is fixed by the layout: there is no list,
 * so callers address typingUserView1 through typingUserView4 by name. Any absent child raises a
 * NullPointerException naming its resource.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.TypingIndicatorDotsView;
import com.sendbird.uikit.internal.ui.messages.TypingMemberView;

public final class SbViewTypingIndicatorMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypingIndicatorDotsView typingIndicatorDotsView;

  @NonNull
  public final TypingMemberView typingUserView1;

  @NonNull
  public final TypingMemberView typingUserView2;

  @NonNull
  public final TypingMemberView typingUserView3;

  @NonNull
  public final TypingMemberView typingUserView4;

  @NonNull
  public static SbViewTypingIndicatorMessageComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewTypingIndicatorMessageComponentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout params come from the parent even when it is not attached. attachToParent set to
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.sb_view_typing_indicator_message_component, parent, false);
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

  private SbViewTypingIndicatorMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypingIndicatorDotsView typingIndicatorDotsView,
      @NonNull TypingMemberView typingUserView1, @NonNull TypingMemberView typingUserView2,
      @NonNull TypingMemberView typingUserView3, @NonNull TypingMemberView typingUserView4) {
    this.rootView = rootView;
    this.typingIndicatorDotsView = typingIndicatorDotsView;
    this.typingUserView1 = typingUserView1;
    this.typingUserView2 = typingUserView2;
    this.typingUserView3 = typingUserView3;
    this.typingUserView4 = typingUserView4;
  }

  @NonNull
  public static SbViewTypingIndicatorMessageComponentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Lookups run: dots view, then member views 1, 2, 3 and 4. For example, a layout holding only
    // three member views passes four lookups and then stops at typingUserView4, so that is the id
    // reported and nothing is returned.
    missingId: {
      id = R.id.typingIndicatorDotsView;
      TypingIndicatorDotsView typingIndicatorDotsView = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDotsView == null) {
        break missingId;
      }

      id = R.id.typingUserView1;
      TypingMemberView typingUserView1 = ViewBindings.findChildViewById(rootView, id);
      if (typingUserView1 == null) {
        break missingId;
      }

      id = R.id.typingUserView2;
      TypingMemberView typingUserView2 = ViewBindings.findChildViewById(rootView, id);
      if (typingUserView2 == null) {
        break missingId;
      }

      id = R.id.typingUserView3;
      TypingMemberView typingUserView3 = ViewBindings.findChildViewById(rootView, id);
      if (typingUserView3 == null) {
        break missingId;
      }

      id = R.id.typingUserView4;
      TypingMemberView typingUserView4 = ViewBindings.findChildViewById(rootView, id);
      if (typingUserView4 == null) {
        break missingId;
      }

      // All five children were found. The root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new SbViewTypingIndicatorMessageComponentBinding((ConstraintLayout) rootView,
          typingIndicatorDotsView, typingUserView1, typingUserView2, typingUserView3,
          typingUserView4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
