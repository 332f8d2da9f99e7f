/*
 * Implements many one-method callback interfaces in a single class, so that one object can be
 * handed to whichever caller needs any of them. The only state is the kind code fixed at
 * construction. Methods that take several branches switch on it, and every such switch ends in a
 * default, so each kind value reaches some branch. All other methods ignore the kind and forward
 * their arguments to one static helper, so they behave the same for every instance.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.VelocityTracker;

import androidx.core.util.Predicate;
import androidx.core.view.FlingThresholdCalculator;
import androidx.core.view.VelocityProvider;
import androidx.core.view.ViewFlingHelper;
import androidx.media3.common.EventFlags;
import androidx.media3.common.PreviewSurfaceProvider;
import androidx.media3.common.VideoFrameListener;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.IterationFinishedEvent;
import androidx.media3.common.util.ListenerEvent;
import androidx.media3.exoplayer.PlayerHelper;
import androidx.media3.exoplayer.analytics.AnalyticsEventHandlers;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.drm.DrmEventHelper;
import androidx.media3.exoplayer.drm.DrmEventListener;
import androidx.media3.exoplayer.drm.DrmSessionReference;
import androidx.media3.exoplayer.image.BitmapDecoder;
import androidx.media3.exoplayer.image.ByteBitmapDecoder;
import androidx.media3.exoplayer.source.MediaSourceHelper;
import androidx.media3.exoplayer.source.SourceHelper;
import androidx.media3.exoplayer.source.MediaSourceRequest;
import androidx.media3.exoplayer.mediacodec.CodecInfo;
import androidx.media3.exoplayer.mediacodec.CodecScoring;
import androidx.media3.exoplayer.mediacodec.ScoreProvider;
import androidx.media3.extractor.ConstructorSupplier;
import androidx.media3.extractor.ExtractorConstructors;
import androidx.media3.extractor.mp3.Mp3HeaderUtil;
import androidx.transition.TransitionListener;
import androidx.transition.Transition;
import androidx.transition.TransitionNotifier;

import predicates.HeaderCheck;

import java.lang.reflect.Constructor;

public final class MultiplexCallback implements Interpolator, Predicate, FlingThresholdCalculator, VelocityProvider,
        PreviewSurfaceProvider, ListenerEvent, IterationFinishedEvent, Consumer, DrmSessionReference, ByteBitmapDecoder,
        ScoreProvider, ConstructorSupplier, HeaderCheck, TransitionNotifier {

    // Selects which of the merged callback bodies runs.
    public final int kind;

    /**
     * The kind is stored without a range check, so a value matching no case, such as 99, runs the
     * default branch of every switch.
     */
    public MultiplexCallback(int i) {
        this.kind = i;
    }

    /**
     * Ignores the kind, and the cast to EventTime throws ClassCastException when another type is
     * passed.
     */
    @Override
    public void invoke(Object obj, EventFlags zzx) {
        AnalyticsEventHandlers.handleEvent((EventTime) obj, zzx);
    }

    @Override
    public void calculateFlingVelocityThresholds(Context context, int[] viewSize, MotionEvent motionEvent, int i) {
        ViewFlingHelper.computeFlingThresholds(context, viewSize, motionEvent, i);
    }

    @Override
    public Bitmap decode(byte[] data, int length) {
        return BitmapDecoder.decodeBytes(data, length);
    }

    /**
     * The five ints reach the helper unchanged and in the same order, and the result is returned
     * as it is.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3HeaderUtil.headersMatch(i, i2, i3, i4, i5);
    }

    @Override
    public Constructor getConstructor() {
        // Kind 22 selects the latest constructor, and every other kind, including the
        // interpolation codes 0 to 3, falls to the default constructor.
        switch (this.kind) {
            case 22:
                return ExtractorConstructors.newLatestConstructor();
            default:
                return ExtractorConstructors.newDefaultConstructor();
        }
    }

    @Override
    public float getCurrentVelocity(VelocityTracker tracker, MotionEvent events, int pointerId) {
        return ViewFlingHelper.computeVelocity(tracker, events, pointerId);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return PreviewSurfaceProvider.createPreviewSurfaceView(i, i2);
    }

    @Override
    public float getInterpolation(float f) {
        // Kinds 0, 1, 2 and 3 map to accelerate, decelerate, anticipate and overshoot. Any other
        // value, for example 4, 22 or -1, gives bounce, and the fraction f is passed through
        // without clamping.
        switch (this.kind) {
            case 0:
                return Interpolations.accelerate(f);
            case 1:
                return Interpolations.decelerate(f);
            case 2:
                return Interpolations.anticipate(f);
            case 3:
                return Interpolations.overshoot(f);
            default:
                return Interpolations.bounce(f);
        }
    }

    @Override
    public int getScore(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a non-CodecInfo argument throws for every kind, not
        // only for kind 18.
        CodecInfo vVar = (CodecInfo) obj;
        // Kind 18 uses the hardware score, and all other kinds use the default score.
        switch (i) {
            case 18:
                return CodecScoring.scoreHardware(vVar);
            default:
                return CodecScoring.scoreDefault(vVar);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 9 routes the frame notice through the helper, and every other kind calls
        // onRenderedFirstFrame on the listener itself.
        switch (this.kind) {
            case 9:
                PlayerHelper.notifyFirstFrame((VideoFrameListener) obj);
                return;
            default:
                ((VideoFrameListener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public void notifyListener(TransitionListener transitionListener, Transition searchOptions, boolean notificationTypePosted) {
        // Kinds 25 and 26 call start and end on the listener directly, while 27 and 28 go through
        // the cancel and pause helpers. Every other kind, not only 29, sends resume.
        switch (kind) {
            case 25:
                transitionListener.onTransitionStart(searchOptions, notificationTypePosted);
                return;
            case 26:
                transitionListener.onTransitionEnd(searchOptions, notificationTypePosted);
                return;
            case 27:
                TransitionNotifier.notifyCancel(transitionListener, searchOptions, notificationTypePosted);
                return;
            case 28:
                TransitionNotifier.notifyPause(transitionListener, searchOptions, notificationTypePosted);
                return;
            default:
                TransitionNotifier.notifyResume(transitionListener, searchOptions, notificationTypePosted);
                return;
        }
    }

    @Override
    public void release() {
        DrmSessionReference.releaseAll();
    }

    @Override
    public boolean test(Object obj) {
        // Ignores the kind, so every instance gives the same answer for the same object.
        return Predicate.matches(obj);
    }

    @Override
    public void accept(Object obj) {
        // Kind 12 goes through the DRM helper, and kinds 13, 14 and 15 call keys removed, loaded
        // and restored on the listener. Kind 20 casts to MediaSourceRequest. The default hands the
        // object to SourceHelper uncast, so only cases 12 to 15 and 20 can throw a
        // ClassCastException here.
        switch (this.kind) {
            case 12:
                DrmEventHelper.notifyDrmEvent((DrmEventListener) obj);
                return;
            case 13:
                ((DrmEventListener) obj).drmKeysRemoved();
                return;
            case 14:
                ((DrmEventListener) obj).drmKeysLoaded();
                return;
            case 15:
                ((DrmEventListener) obj).drmKeysRestored();
                return;
            case 20:
                MediaSourceHelper.process((MediaSourceRequest) obj);
                return;
            default:
                SourceHelper.consume(obj);
                return;
        }
    }
}
