package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * View binding for layout_feedback_tasks, the task list of the feedback questionnaire.
 */
public final class FeedbackTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTasksSubmit;

  @NonNull
  public final ImageView ptPhoto;

  @NonNull
  public final RecyclerView taskRecycle;

  private FeedbackTasksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackTasksSubmit, @NonNull ImageView ptPhoto,
      @NonNull RecyclerView taskRecycle) {
    this.rootView = rootView;
    this.feedbackTasksSubmit = feedbackTasksSubmit;
    this.ptPhoto = ptPhoto;
    this.taskRecycle = taskRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTasksBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_feedback_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.feedback_tasks_submit;
      TextView feedbackTasksSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTasksSubmit == null) {
        break missingId;
      }

      id = ViewIds.pt_photo;
      ImageView ptPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ptPhoto == null) {
        break missingId;
      }

      id = ViewIds.task_recycle;
      RecyclerView taskRecycle = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycle == null) {
        break missingId;
      }

      return new FeedbackTasksBinding((LinearLayout) rootView, feedbackTasksSubmit, ptPhoto,
          taskRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
