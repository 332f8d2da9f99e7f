/*
 * Abstract data-binding base for the audio_recording_view layout. It holds typed references to the
 * audio container, counter, frames, play and remove controls and record button, plus an
 * AudioRecordingViewModel variable. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id and narrows the returned binding
 * to this type. A subclass provides setViewModel, while this class only reads mViewModel back in
 * getViewModel.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.feedbackQuestionare.AudioRecordingViewModel;
import com.ralvino.android.LayoutIds;

public abstract class AudioRecordingViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout audioContainer;

    @NonNull
    public final TextView audioCounter;

    @NonNull
    public final LinearLayout audioFrames;

    @NonNull
    public final CardView playAudioButton;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView recordingButton;

    @NonNull
    public final ImageView removeAudioButton;

    /**
     * Nothing in this class writes it, so getViewModel returns null until a subclass assigns it.
     */
    protected AudioRecordingViewModel mViewModel;

    @NonNull
    public static AudioRecordingViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static AudioRecordingViewBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // ViewDataBinding resolves the binding for this view against the audio_recording_view
        // layout id; the result is cast to this abstract type.
        return (AudioRecordingViewBinding)bind(bindingComponent, view, LayoutIds.audio_recording_view);
    }

    @NonNull
    public static AudioRecordingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AudioRecordingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding for the new view tree.
        return (AudioRecordingViewBinding)inflateInternal(inflater, LayoutIds.audio_recording_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AudioRecordingViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static AudioRecordingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated tree comes back unattached and the caller must
        // place getRoot() itself.
        return (AudioRecordingViewBinding)inflateInternal(inflater, LayoutIds.audio_recording_view, null, false, bindingComponent);
    }

    /**
     * Public so a concrete subclass can pass in the views it found; localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observable fields by it.
     */
    public AudioRecordingViewBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout audioContainer, TextView audioCounter, LinearLayout audioFrames,
            CardView playAudioButton, ImageView playIcon, ImageView recordingButton,
            ImageView removeAudioButton) {
        super(bindingComponent, root, localFieldCount);
        this.audioContainer = audioContainer;
        this.audioCounter = audioCounter;
        this.audioFrames = audioFrames;
        this.playAudioButton = playAudioButton;
        this.playIcon = playIcon;
        this.recordingButton = recordingButton;
        this.removeAudioButton = removeAudioButton;
    }

    /**
     * Abstract: how the model is stored and which views rebind is left to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable AudioRecordingViewModel viewModel);

    @Nullable
    public AudioRecordingViewModel getViewModel() {
        return mViewModel;
    }
}
