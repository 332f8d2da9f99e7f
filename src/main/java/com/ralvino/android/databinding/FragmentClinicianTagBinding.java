/*
 * Plain view binding, with no data binding expressions, for a clinician tag screen: the root
 * ConstraintLayout plus seven child views. Inflation always inflates detached, optionally adds the
 * root to the parent, and then runs bind. bind looks up every child by id and either builds the
 * holder through the private constructor or throws, naming the first missing view.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class FragmentClinicianTagBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private FragmentClinicianTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout buttonsLayout, @NonNull ImageView closeBtn,
      @NonNull TextView continueBtn, @NonNull TextView questionNumberText,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonsLayout = buttonsLayout;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.questionNumberText = questionNumberText;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicianTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicianTagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. This makes inflate
    // return the layout root itself rather than the parent, so bind receives the right view, and
    // the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_clinician_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicianTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one
    int id;
    missingId: {
      id = ViewIds.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ViewIds.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ViewIds.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ViewIds.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = ViewIds.questionNumberText;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = ViewIds.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose root is any other type fails here
      // with a ClassCastException even when every child id is found.
      return new FragmentClinicianTagBinding((ConstraintLayout) rootView, backBtn, buttonsLayout,
          closeBtn, continueBtn, questionNumberText, recycleView, title);
    }
    // Reached only through a break, and getResourceName turns the last id tried into its resource
    // name. For example, if backBtn and buttonsLayout are found but closeBtn is not, the message
    // names closeBtn's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
