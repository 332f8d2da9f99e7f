/*
 * Abstract data-binding base for the feedback session layout. It holds final references to the
 * layout's views, including a nested AudioRecordingViewBinding, and leaves rebinding to a concrete
 * subclass. Every static factory ends in ViewDataBinding.inflateInternal or the library's bind
 * with the same layout id. The non-deprecated overloads call DataBindingUtil.getDefaultComponent,
 * ignore its result and pass a null component to the deprecated ones.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class FeedbackSessionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout commentEditText;

  @NonNull
  public final TextView elaborate;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final TextView feedbackSessionSubmit;

  @NonNull
  public final TextView feedbackSubTitle;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ptPhoto;

  /**
   * Holds a nested binding object rather than a View, so its own views are reached through it.
   */
  @NonNull
  public final AudioRecordingViewBinding recordingView;

  @NonNull
  public final View sep;

  @NonNull
  public final TextView title;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount tells the
   * library how many observed local fields the subclass tracks.
   */
  public FeedbackSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ChipGroup chipGroup, LinearLayout commentEditText, TextView elaborate,
      EditText feedbackInput, TextView feedbackSessionSubmit, TextView feedbackSubTitle,
      LinearLayout header, ImageView ptPhoto, AudioRecordingViewBinding recordingView, View sep,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.commentEditText = commentEditText;
    this.elaborate = elaborate;
    this.feedbackInput = feedbackInput;
    this.feedbackSessionSubmit = feedbackSessionSubmit;
    this.feedbackSubTitle = feedbackSubTitle;
    this.header = header;
    this.ptPhoto = ptPhoto;
    this.recordingView = recordingView;
    this.sep = sep;
    this.title = title;
  }

  @NonNull
  public static FeedbackSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the component-taking overload with a null component; root may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FeedbackSessionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument overload inflates with no parent and attaches nothing.
    return inflate(inflater, null);
  }

  public static FeedbackSessionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FeedbackSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_feedback_session through the data-binding machinery, which creates the
    // concrete class registered for that layout id and returns it typed as this base.
    return ViewDataBinding.<FeedbackSessionBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.layout_feedback_session, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and attaching off, so layout params are not resolved against a
    // container.
    return ViewDataBinding.<FeedbackSessionBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.layout_feedback_session, null, false, component);
  }

  @Deprecated
  public static FeedbackSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the implementation, and the
    // cast assumes the view came from this layout.
    return (FeedbackSessionBinding)bind(component, view, com.ralvino.android.LayoutIds.layout_feedback_session);
  }
}
