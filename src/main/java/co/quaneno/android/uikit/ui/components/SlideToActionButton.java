package co.quaneno.android.uikit.ui.components;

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
 * The recording screen's slide-to-stop control: a rounded track (outer colour, with a border)
 * showing its text, and a round thumb (inner colour) holding an arrow (icon colour). Dragging the
 * thumb past most of the track runs it to the end and the listener hears onSlideComplete once;
 * letting go earlier brings the thumb back.
 */
public class SlideToActionButton extends View {

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActionButton view);
    }

    private static final float COMPLETE_FRACTION = 0.85f;
    private static final long ANIMATION_MS = 250L;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private CharSequence text = "";
    private OnSlideCompleteListener listener;
    private int iconMargin;
    private float thumbOffset;
    private float dragStart;
    private boolean dragging;
    private boolean completed;

    public SlideToActionButton(Context context) {
        this(context, null);
    }

    public SlideToActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        outerPaint.setColor(Color.RED);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * density);
        innerPaint.setColor(Color.WHITE);
        iconPaint.setColor(Color.RED);
        iconPaint.setStrokeWidth(3f * density);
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

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setInnerColor(int color) {
        innerPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setOuterColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setIconColor(int color) {
        iconPaint.setColor(color);
        invalidate();
    }

    /** Inset of the arrow inside the thumb, in pixels. */
    public void setIconMargin(int margin) {
        iconMargin = margin;
        invalidate();
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (72 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float maxOffset() {
        return Math.max(0f, getWidth() - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2f;
        float stroke = borderPaint.getStrokeWidth() / 2f;
        rect.set(stroke, stroke, getWidth() - stroke, h - stroke);
        canvas.drawRoundRect(rect, radius, radius, outerPaint);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        if (text.length() > 0) {
            float y = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text.toString(), (getWidth() + h) / 2f, y, textPaint);
        }
        float cx = thumbOffset + radius;
        canvas.drawCircle(cx, radius, radius - h * 0.1f, innerPaint);
        float arm = Math.max(1f, radius * 0.6f - Math.min(iconMargin, radius) * 0.25f);
        canvas.drawLine(cx - arm / 2f, radius - arm / 2f, cx + arm / 2f, radius, iconPaint);
        canvas.drawLine(cx + arm / 2f, radius, cx - arm / 2f, radius + arm / 2f, iconPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (completed || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < thumbOffset || event.getX() > thumbOffset + getHeight()) {
                    return false;
                }
                dragging = true;
                dragStart = event.getX() - thumbOffset;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    thumbOffset = Math.max(0f, Math.min(maxOffset(), event.getX() - dragStart));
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
                    animateThumb(0f, null);
                }
                return true;
            default:
                return false;
        }
    }

    private void complete() {
        completed = true;
        animateThumb(maxOffset(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onSlideComplete(SlideToActionButton.this);
                }
            }
        });
    }

    private void animateThumb(float target, AnimatorListenerAdapter endListener) {
        ValueAnimator animator = ValueAnimator.ofFloat(thumbOffset, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> {
            thumbOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        if (endListener != null) {
            animator.addListener(endListener);
        }
        animator.start();
    }
}
