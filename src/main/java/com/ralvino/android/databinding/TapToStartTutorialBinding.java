/*
 * Gives typed access to the views of the tap-to-start tutorial layout, created either by inflating
 * that layout or by binding to a view tree that already exists. Inflation always ends in bind,
 * which looks up the arrow, the bubble, the tap button and its card, the title and the subtitle by
 * id in a fixed order. It stops at the first one absent and throws with that id's resource name.
 * The root is exposed twice, through getRoot() and through the tapToStartTutorial field.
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

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TapToStartTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bubbleData;

  @NonNull
  public final TextView tapBtn;

  @NonNull
  public final MaterialCardView tapBtnCard;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout tapToStartTutorial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleOffSubTitle;

  private TapToStartTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout bubbleData, @NonNull TextView tapBtn,
      @NonNull MaterialCardView tapBtnCard, @NonNull ConstraintLayout tapToStartTutorial,
      @NonNull TextView title, @NonNull TextView toggleOffSubTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubbleData = bubbleData;
    this.tapBtn = tapBtn;
    this.tapBtnCard = tapBtnCard;
    this.tapToStartTutorial = tapToStartTutorial;
    this.title = title;
    this.toggleOffSubTitle = toggleOffSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToStartTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapToStartTutorialBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately, because inflating with attach set would return the parent and bind would then
    // search the wrong root.
    View root = inflater.inflate(LayoutIds.fragment_tap_to_start_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapToStartTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a view is absent and the block is left
    // early, id names the view that caused it.
    missingId: {
      id = ViewIds.arrow;
      // findChildViewById searches the descendants of rootView; a null means the inflated tree has
      // no view with that id.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.bubbleData;
      LinearLayout bubbleData = ViewBindings.findChildViewById(rootView, id);
      if (bubbleData == null) {
        break missingId;
      }

      id = ViewIds.tapBtn;
      TextView tapBtn = ViewBindings.findChildViewById(rootView, id);
      if (tapBtn == null) {
        break missingId;
      }

      id = ViewIds.tapBtnCard;
      MaterialCardView tapBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (tapBtnCard == null) {
        break missingId;
      }

      // The root is not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout tapToStartTutorial = (ConstraintLayout) rootView;

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id resource keeps its snake_case name toggle_off_sub_title, while the field uses
      // camelCase.
      id = ViewIds.toggle_off_sub_title;
      TextView toggleOffSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toggleOffSubTitle == null) {
        break missingId;
      }

      return new TapToStartTutorialBinding((ConstraintLayout) rootView, arrow, bubbleData, tapBtn,
          tapBtnCard, tapToStartTutorial, title, toggleOffSubTitle);
    }
    // Reached only through a break. The message carries the full resource name, such as
    // package:id/title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
