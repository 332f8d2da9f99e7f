/*
 * Runs the audio recording screen. onCreate inflates the data-binding layout and subscribes to the
 * Cloudinary repository's upload state with an observer tied to this activity. It then gives the
 * record button a touch listener and the play and delete buttons click listeners, and sets the
 * inflated root as the content view last. setButtonsEnabled switches the delete, play and next
 * buttons on or off together. cloudinaryRepository must be set before onCreate, and
 * audioRecordingUtil before its getter is called, or each access throws.
 */
package com.lorvorix.recorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.ralvino.android.R;

import app.base.databinding.ActivityAudioRecorderBinding;
import app.base.recorder.AudioRecordingUtil;
import app.base.recorder.BaseAudioRecorderActivity;
import app.base.recorder.CloudinaryRepository;
import app.base.recorder.CloudinaryUploadObserver;
import app.base.recorder.RecordButtonTouchListener;

import kotlin.jvm.internal.Intrinsics;

import unnamed.RecorderButtonClickListener;

public final class AudioRecorderActivity extends BaseAudioRecorderActivity {
    /**
     * This is null until onCreate inflates the layout, which is why each use below checks it
     * before touching a button.
     */
    public ActivityAudioRecorderBinding binding;
    /**
     * This must be assigned before onCreate runs, or onCreate throws when it reads it.
     */
    public CloudinaryRepository cloudinaryRepository;
    /**
     * Read through getAudioRecordingUtil, which throws while this is unset.
     */
    public AudioRecordingUtil audioRecordingUtil;

    // Enabled buttons are fully opaque, disabled ones are dimmed.
    public static final void setButtonsEnabled(AudioRecorderActivity activity, boolean enabled) {
        // Switches the delete, play and next buttons together and leaves the record button as it
        // is. If the binding or a button is still null, that button is skipped without error.
        if (enabled) {
            ActivityAudioRecorderBinding binding1 = activity.binding;
            if (binding1 != null) {
                Button button = binding1.deleteButton;
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(button, "it");
                    button.setEnabled(enabled);
                    button.setAlpha(1.0F);
                }
            }
            ActivityAudioRecorderBinding binding2 = activity.binding;
            if (binding2 != null) {
                Button button = binding2.playButton;
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(button, "it");
                    button.setEnabled(enabled);
                    button.setAlpha(1.0F);
                }
            }
            ActivityAudioRecorderBinding binding3 = activity.binding;
            if (binding3 != null) {
                Button button = binding3.nextButton;
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(button, "it");
                    button.setEnabled(enabled);
                    button.setAlpha(1.0F);
                }
            }
        } else {
            ActivityAudioRecorderBinding binding1 = activity.binding;
            if (binding1 != null) {
                Button button = binding1.deleteButton;
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(button, "it");
                    button.setEnabled(enabled);
                    button.setAlpha(0.7F);
                }
            }
            ActivityAudioRecorderBinding binding2 = activity.binding;
            if (binding2 != null) {
                Button button = binding2.playButton;
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(button, "it");
                    button.setEnabled(enabled);
                    button.setAlpha(0.7F);
                }
            }
            ActivityAudioRecorderBinding binding3 = activity.binding;
            if (binding3 != null) {
                Button button = binding3.nextButton;
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(button, "it");
                    button.setEnabled(enabled);
                    button.setAlpha(0.7F);
                }
            }
        }
    }

    public final AudioRecordingUtil getAudioRecordingUtil() {
        // Acts as a required-property getter: it returns the field once set and otherwise throws
        // an UninitializedPropertyAccessException naming the property, so the throw after that
        // call is never reached.
        AudioRecordingUtil audioRecordingUtil = this.audioRecordingUtil;
        if (audioRecordingUtil != null) {
            return audioRecordingUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioRecordingUtil");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with no parent and without attaching, so the views exist for listener setup
        // before setContentView hands the root to the activity.
        this.binding = (ActivityAudioRecorderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_audio_recorder, null, false, null);
        CloudinaryRepository repository = this.cloudinaryRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cloudinaryRepository");
            throw null;
        }
        // Subscribes with this activity as owner before any button is wired, and gives the
        // observer a reference to the activity.
        repository.uploadState.observe(this, new CloudinaryUploadObserver<>(this));
        ActivityAudioRecorderBinding binding1 = this.binding;
        if (binding1 != null) {
            Button button = binding1.recordButton;
            if (button != null) {
                // The record button gets a touch listener rather than a click listener, and the
                // listener receives both the button and the activity.
                button.setOnTouchListener(new RecordButtonTouchListener(button, this));
            }
        }
        ActivityAudioRecorderBinding binding2 = this.binding;
        if (binding2 != null) {
            Button button = binding2.playButton;
            if (button != null) {
                // Play and delete share RecorderButtonClickListener, and its first argument tells
                // them apart: 0 for play, 1 for delete.
                button.setOnClickListener(new RecorderButtonClickListener(0, this));
            }
        }
        ActivityAudioRecorderBinding binding3 = this.binding;
        if (binding3 != null) {
            Button button = binding3.deleteButton;
            if (button != null) {
                button.setOnClickListener(new RecorderButtonClickListener(1, this));
            }
        }
        ActivityAudioRecorderBinding binding4 = this.binding;
        // The content view is set only after all listeners have been attached to the inflated
        // views.
        setContentView(binding4 != null ? binding4.getRoot() : null);
    }
}
