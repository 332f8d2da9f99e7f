package co.quaneno.android.uikit.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The recording screen's slide-to-stop control: the app's slide button (com.lorvorix.utils) with a
 * border round its track, the colours the SDK's screens set (outer: track, inner: thumb) and an
 * inset for the arrow.
 */
public class SlideToActionButton extends com.lorvorix.utils.SlideToActionButton {

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActionButton view);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int iconMargin;

    public SlideToActionButton(Context context) {
        this(context, null);
    }

    public SlideToActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setInnerColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setOuterColor(int color) {
        trackPaint.setColor(color);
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
        setSlideCompleteListener(listener == null ? null : view -> listener.onSlideComplete(this));
    }

    @Override
    protected float iconArm(float radius) {
        return Math.max(1f, radius * 0.3f - Math.min(iconMargin, radius) * 0.125f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = borderPaint.getStrokeWidth() / 2f;
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, borderPaint);
    }
}
