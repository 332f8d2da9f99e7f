/*
 * Abstract data-binding base for the fragment_feedback_more_info layout. It holds typed references
 * to its radio buttons and radio group, text input, submit and close controls, and video recording
 * and thumbnail views. It also holds a nested AudioRecordingViewBinding for the included recording
 * area. Its one variable is a NewSessionItem: a subclass implements setTaskFeedback, while
 * getTaskFeedback only returns the protected mTaskFeedback field. The static bind and inflate
 * overloads all route through ViewDataBinding with the fragment_feedback_more_info layout id and
 * cast the result to this type.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.data.NewSessionItem;
import com.ralvino.android.LayoutIds;

public abstract class FeedbackMoreInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButtonPopup;

    @NonNull
    public final LinearLayout commentEditText;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final ImageView deleteRecordedVideo;

    @NonNull
    public final RadioButton easy;

    @NonNull
    public final TextView elaborate;

    @NonNull
    public final RadioGroup emojiRadioGroup;

    @NonNull
    public final HorizontalScrollView emojiRadioGroupScroll;

    @NonNull
    public final EditText feedbackInput;

    @NonNull
    public final TextView feedbackSessionSubmit;

    @NonNull
    public final TextView filmText;

    @NonNull
    public final FrameLayout filmingFrame;

    @NonNull
    public final RadioButton hard;

    @NonNull
    public final RadioButton justRight;

    @NonNull
    public final ImageView playRecordedVideo;

    /**
     * A nested binding for the included recording layout rather than a view, so its own views and
     * view model are reached through it.
     */
    @NonNull
    public final AudioRecordingViewBinding recordingView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView title;

    @NonNull
    public final RadioButton tooEasy;

    @NonNull
    public final RadioButton tooHard;

    @NonNull
    public final ImageView videoRecordButton;

    @NonNull
    public final LinearLayout videoRecordingView;

    @NonNull
    public final VideoView videoThumbnail;

    @NonNull
    public final RelativeLayout videoThumbnailRelative;

    @NonNull
    public final ConstraintLayout videoThumbnailView;

    /**
     * Nothing in this class assigns it, so getTaskFeedback returns null until a subclass sets it.
     */
    protected NewSessionItem mTaskFeedback;

    @NonNull
    public static FeedbackMoreInfoFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static FeedbackMoreInfoFragmentBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // ViewDataBinding resolves the binding for this view using the fragment_feedback_more_info
        // layout id; the result is cast to this abstract class.
        return (FeedbackMoreInfoFragmentBinding)bind(bindingComponent, view, LayoutIds.fragment_feedback_more_info);
    }

    @NonNull
    public static FeedbackMoreInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FeedbackMoreInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding for the new view tree.
        return (FeedbackMoreInfoFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_feedback_more_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackMoreInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is passed, so the result is unattached and the caller places getRoot() itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FeedbackMoreInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Behaves like the three-argument inflate with a null parent and attachToRoot false.
        return (FeedbackMoreInfoFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_feedback_more_info, null, false, bindingComponent);
    }

    /**
     * Public so the concrete subclass can supply every view it mapped. Arguments must follow this
     * parameter order exactly, because several share a type (easy, hard, justRight, tooEasy and
     * tooHard are all RadioButton) and a swap would still compile.
     */
    public FeedbackMoreInfoFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeButtonPopup, LinearLayout commentEditText, ConstraintLayout contentView,
            ImageView deleteRecordedVideo, RadioButton easy, TextView elaborate,
            RadioGroup emojiRadioGroup, HorizontalScrollView emojiRadioGroupScroll,
            EditText feedbackInput, TextView feedbackSessionSubmit, TextView filmText,
            FrameLayout filmingFrame, RadioButton hard, RadioButton justRight,
            ImageView playRecordedVideo, AudioRecordingViewBinding recordingView, View separator,
            TextView taskName, TextView title, RadioButton tooEasy, RadioButton tooHard,
            ImageView videoRecordButton, LinearLayout videoRecordingView, VideoView videoThumbnail,
            RelativeLayout videoThumbnailRelative, ConstraintLayout videoThumbnailView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButtonPopup = closeButtonPopup;
        this.commentEditText = commentEditText;
        this.contentView = contentView;
        this.deleteRecordedVideo = deleteRecordedVideo;
        this.easy = easy;
        this.elaborate = elaborate;
        this.emojiRadioGroup = emojiRadioGroup;
        this.emojiRadioGroupScroll = emojiRadioGroupScroll;
        this.feedbackInput = feedbackInput;
        this.feedbackSessionSubmit = feedbackSessionSubmit;
        this.filmText = filmText;
        this.filmingFrame = filmingFrame;
        this.hard = hard;
        this.justRight = justRight;
        this.playRecordedVideo = playRecordedVideo;
        this.recordingView = recordingView;
        this.separator = separator;
        this.taskName = taskName;
        this.title = title;
        this.tooEasy = tooEasy;
        this.tooHard = tooHard;
        this.videoRecordButton = videoRecordButton;
        this.videoRecordingView = videoRecordingView;
        this.videoThumbnail = videoThumbnail;
        this.videoThumbnailRelative = videoThumbnailRelative;
        this.videoThumbnailView = videoThumbnailView;
    }

    /**
     * Abstract; the implementation decides how the item is stored and which views rebind from it.
     */
    public abstract void setTaskFeedback(@Nullable NewSessionItem taskFeedback);

    @Nullable
    public NewSessionItem getTaskFeedback() {
        return mTaskFeedback;
    }
}
