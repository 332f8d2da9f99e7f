package com.lorvorix.utils;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slide-to-confirm button: a rounded track with its text in the middle and a round thumb at the
 * left. Dragging the thumb past most of the track completes the slide: the thumb runs to the end,
 * the track closes around it and the listener hears onSlideComplete once. Letting go earlier
 * brings the thumb back.
 */
public class SlideToActionButton extends View {

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActionButton view);
    }

    private static final float COMPLETE_FRACTION = 0.85f;
    private static final long ANIMATION_MS = 250L;

    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF rect = new RectF();

    private CharSequence text = "";
    private OnSlideCompleteListener listener;
    private float thumbOffset;
    private float dragStart;
    private boolean dragging;
    private boolean completed;
    /** How far the track has closed around the thumb after completion, 0 to 1. */
    private float closeProgress;
    private float iconRotation;
    private float progress;

    public SlideToActionButton(Context context) {
        this(context, null);
    }

    public SlideToActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E53935"));
        thumbPaint.setColor(Color.WHITE);
        iconPaint.setColor(Color.parseColor("#E53935"));
        iconPaint.setStrokeWidth(6f);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18f * getResources().getDisplayMetrics().scaledDensity);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float thumbSize() {
        return getHeight();
    }

    private float maxOffset() {
        return Math.max(0f, getWidth() - thumbSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2f;
        float left = closeProgress * maxOffset();
        rect.set(left, 0f, getWidth(), h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (text.length() > 0) {
            float y = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text.toString(), (getWidth() + thumbSize()) / 2f, y, textPaint);
        }
        float inset = h * 0.1f;
        float cx = thumbOffset + radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius - inset, thumbPaint);
        // An arrow while sliding, turning into a tick-like mark as the icon rotates on completion.
        canvas.save();
        canvas.rotate(iconRotation, cx, cy);
        float arm = iconArm(radius);
        canvas.drawLine(cx - arm / 2f, cy - arm, cx + arm / 2f, cy, iconPaint);
        canvas.drawLine(cx + arm / 2f, cy, cx - arm / 2f, cy + arm, iconPaint);
        canvas.restore();
        if (progress > 0f) {
            iconPaint.setStyle(Paint.Style.STROKE);
            rect.set(cx - radius + inset / 2f, inset / 2f, cx + radius - inset / 2f, h - inset / 2f);
            canvas.drawArc(rect, -90f, 360f * progress, false, iconPaint);
            iconPaint.setStyle(Paint.Style.FILL);
        }
    }

    /** Half the height of the thumb's arrow. */
    protected float iconArm(float radius) {
        return radius * 0.35f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (completed || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() > thumbOffset + thumbSize()) {
                    return false;
                }
                dragging = true;
                dragStart = event.getX() - thumbOffset;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    thumbOffset = Math.max(0f, Math.min(maxOffset(), event.getX() - dragStart));
                    textPaint.setAlpha((int) (255 * (1f - thumbOffset / Math.max(1f, maxOffset()))));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (maxOffset() > 0f && thumbOffset >= maxOffset() * COMPLETE_FRACTION) {
                    complete();
                } else {
                    runAnimation(0, thumbOffset, 0f, null);
                    runAnimation(1, textPaint.getAlpha(), 255, null);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void complete() {
        completed = true;
        runAnimation(1, textPaint.getAlpha(), 0, null);
        runAnimation(0, thumbOffset, maxOffset(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runAnimation(2, 0f, 1f, null);
                runAnimation(3, 0f, 90f, null);
                runAnimation(4, 0f, 1f, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.onSlideComplete(SlideToActionButton.this);
                        }
                    }
                });
            }
        });
    }

    private void runAnimation(int action, float from, float to, Animator.AnimatorListener end) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new SlideAnimationListener(this, action));
        if (end != null) {
            animator.addListener(end);
        }
        animator.start();
    }

    public static void updateThumbPosition(SlideToActionButton button, ValueAnimator animator) {
        button.thumbOffset = (float) animator.getAnimatedValue();
        button.invalidate();
    }

    public static void updateTextAlpha(SlideToActionButton button, ValueAnimator animator) {
        button.textPaint.setAlpha(Math.round((float) animator.getAnimatedValue()));
        button.invalidate();
    }

    public static void updateBackground(SlideToActionButton button, ValueAnimator animator) {
        button.closeProgress = (float) animator.getAnimatedValue();
        button.invalidate();
    }

    public static void updateIcon(SlideToActionButton button, ValueAnimator animator) {
        button.iconRotation = (float) animator.getAnimatedValue();
        button.invalidate();
    }

    public static void updateProgress(SlideToActionButton button, ValueAnimator animator) {
        button.progress = (float) animator.getAnimatedValue();
        button.invalidate();
    }
}
