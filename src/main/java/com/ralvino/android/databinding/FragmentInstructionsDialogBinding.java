package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * View binding for fragment_instructions_dialog: title, instruction body and the instruction video
 * inside a LinearLayout root.
 */
public final class FragmentInstructionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionBody;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView videoView;

  private FragmentInstructionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionBody, @NonNull TextView title, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.instructionBody = instructionBody;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_instructions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.instructionBody;
      TextView instructionBody = ViewBindings.findChildViewById(rootView, id);
      if (instructionBody == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentInstructionsDialogBinding((LinearLayout) rootView, instructionBody, title,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
