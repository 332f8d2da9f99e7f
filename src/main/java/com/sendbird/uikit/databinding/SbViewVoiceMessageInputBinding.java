/*
 * Wraps the voice-recording input layout, exposing a cancel text view, five image buttons (pause,
 * play, record, send, stop), a VoiceProgressView, a recording icon and a timeline text view. All
 * of these hang off a root ConstraintLayout. inflate loads the layout, optionally attaches it to a
 * parent, and passes it to bind. bind runs nine lookups in a fixed order before calling the
 * private constructor. Any lookup that returns null aborts with a NullPointerException naming that
 * resource, so no partially filled instance is ever returned.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView;

public final class SbViewVoiceMessageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageButton ibtnPause;

  @NonNull
  public final AppCompatImageButton ibtnPlay;

  @NonNull
  public final AppCompatImageButton ibtnRecord;

  @NonNull
  public final AppCompatImageButton ibtnSend;

  @NonNull
  public final AppCompatImageButton ibtnStop;

  @NonNull
  public final VoiceProgressView progress;

  @NonNull
  public final AppCompatImageView recordingIcon;

  @NonNull
  public final AppCompatTextView tvTimeline;

  @NonNull
  public static SbViewVoiceMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewVoiceMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets layout params come from it. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sb_view_voice_message_input, parent, false);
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

  private SbViewVoiceMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageButton ibtnPause,
      @NonNull AppCompatImageButton ibtnPlay, @NonNull AppCompatImageButton ibtnRecord,
      @NonNull AppCompatImageButton ibtnSend, @NonNull AppCompatImageButton ibtnStop,
      @NonNull VoiceProgressView progress, @NonNull AppCompatImageView recordingIcon,
      @NonNull AppCompatTextView tvTimeline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ibtnPause = ibtnPause;
    this.ibtnPlay = ibtnPlay;
    this.ibtnRecord = ibtnRecord;
    this.ibtnSend = ibtnSend;
    this.ibtnStop = ibtnStop;
    this.progress = progress;
    this.recordingIcon = recordingIcon;
    this.tvTimeline = tvTimeline;
  }

  @NonNull
  public static SbViewVoiceMessageInputBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // The nine lookups run in the order cancel, pause, play, record, send, stop, progress,
    // recordingIcon, tvTimeline. For example, if ibtnSend and tvTimeline are both absent, four
    // lookups succeed, the fifth fails, and only ibtnSend appears in the exception.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ibtnPause;
      AppCompatImageButton ibtnPause = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPause == null) {
        break missingId;
      }

      id = R.id.ibtnPlay;
      AppCompatImageButton ibtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlay == null) {
        break missingId;
      }

      id = R.id.ibtnRecord;
      AppCompatImageButton ibtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRecord == null) {
        break missingId;
      }

      id = R.id.ibtnSend;
      AppCompatImageButton ibtnSend = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSend == null) {
        break missingId;
      }

      id = R.id.ibtnStop;
      AppCompatImageButton ibtnStop = ViewBindings.findChildViewById(rootView, id);
      if (ibtnStop == null) {
        break missingId;
      }

      id = R.id.progress;
      VoiceProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recordingIcon;
      AppCompatImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.tvTimeline;
      AppCompatTextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      // Reached only after all nine children were found. The root is cast, not found, so it must
      // be a ConstraintLayout or a ClassCastException is thrown.
      return new SbViewVoiceMessageInputBinding((ConstraintLayout) rootView, btnCancel, ibtnPause,
          ibtnPlay, ibtnRecord, ibtnSend, ibtnStop, progress, recordingIcon, tvTimeline);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // so the message points at the layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
