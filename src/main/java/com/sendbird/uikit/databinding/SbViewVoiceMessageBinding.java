/*
 * Wraps the voice-message layout. It exposes play and pause image views, a ProgressView named
 * loading, a timeline text view and a VoiceProgressView, plus the root ConstraintLayout, which is
 * reachable both through getRoot and through the public root field. inflate loads the layout,
 * optionally attaches it, and calls bind. bind looks up five children by id and takes root
 * directly from the view it was given. The first absent child ends binding with a
 * NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.ProgressView;
import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView;

public final class SbViewVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibtnPause;

  @NonNull
  public final AppCompatImageView ibtnPlay;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView timelineView;

  @NonNull
  public final VoiceProgressView voiceProgressView;

  @NonNull
  public static SbViewVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_voice_message, parent, false);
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

  private SbViewVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibtnPause, @NonNull AppCompatImageView ibtnPlay,
      @NonNull ProgressView loading, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView timelineView, @NonNull VoiceProgressView voiceProgressView) {
    this.rootView = rootView;
    this.ibtnPause = ibtnPause;
    this.ibtnPlay = ibtnPlay;
    this.loading = loading;
    this.root = root;
    this.timelineView = timelineView;
    this.voiceProgressView = voiceProgressView;
  }

  @NonNull
  public static SbViewVoiceMessageBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // The order is pause, play, loading, timeline, progress. If both the play button and
      // timelineView are absent, only ibtnPlay is reported, because the block stops there.
      id = R.id.ibtnPause;
      AppCompatImageView ibtnPause = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPause == null) {
        break missingId;
      }

      id = R.id.ibtnPlay;
      AppCompatImageView ibtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlay == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root field is not looked up; it is the bound view itself, cast. This step can never
      // trigger the break, and the root field and rootView end up as the same object. A
      // non-ConstraintLayout root throws ClassCastException here, before the last two lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.timelineView;
      AppCompatTextView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.voiceProgressView;
      VoiceProgressView voiceProgressView = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressView == null) {
        break missingId;
      }

      // Every lookup succeeded, and the same cast reference is passed twice: once as rootView and
      // once as root.
      return new SbViewVoiceMessageBinding((ConstraintLayout) rootView, ibtnPause, ibtnPlay,
          loading, root, timelineView, voiceProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
