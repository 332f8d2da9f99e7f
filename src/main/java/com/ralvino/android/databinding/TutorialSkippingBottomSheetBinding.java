/*
 * Wraps the tutorial skipping bottom sheet layout with view binding. inflate builds the view tree,
 * and bind finds the continue and exit text views by id and returns them together with the
 * LinearLayout root. If either view is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TutorialSkippingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public static TutorialSkippingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSkippingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself. This way bind receives
    // the inflated root rather than parent, which the inflater would return for true. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_skipping_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TutorialSkippingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueBtn, @NonNull TextView exitBtn) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.exitBtn = exitBtn;
  }

  @NonNull
  public static TutorialSkippingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break it names the missing view. The
    // checks run continueBtn first, then exitBtn.
    missingId: {
      id = ViewIds.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }
      id = ViewIds.exitBtn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TutorialSkippingBottomSheetBinding((LinearLayout) rootView, continueBtn, exitBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
