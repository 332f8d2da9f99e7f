package com.lorvorix.main.showCase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * A bubble with a title and a description, shown over the activity beside a target view, on a
 * dimmed background. The close icon and the bubble itself dismiss it, after which the next bubble
 * of its sequence, if any, is shown.
 */
public class BubbleShowCase {

    /** The side of the bubble its arrow points from: TOP puts the bubble below the target. */
    public enum ArrowPosition { LEFT, RIGHT, TOP, BOTTOM }

    public enum HighlightMode { VIEW_LAYOUT, VIEW_SURFACE }

    private static final String PREFERENCES = "BubbleShowCasePrefs";
    private static final int DIM_COLOR = 0x99000000;

    private final BubbleShowCaseBuilder builder;
    private FrameLayout overlay;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (builder.showOnceId != null) {
            SharedPreferences prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            if (prefs.getBoolean(builder.showOnceId, false)) {
                showNext();
                return;
            }
            prefs.edit().putBoolean(builder.showOnceId, true).apply();
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(DIM_COLOR);
        overlay.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onBackgroundDimClick(this);
            }
        });

        View bubble = LayoutInflater.from(activity).inflate(LayoutIds.view_bubble_message, overlay, false);
        TextView title = bubble.findViewById(ViewIds.textViewShowCaseTitle);
        TextView text = bubble.findViewById(ViewIds.textViewShowCaseText);
        ImageView close = bubble.findViewById(ViewIds.imageViewShowCaseClose);
        title.setText(builder.title);
        title.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        text.setText(builder.description);
        text.setVisibility(builder.description == null ? View.GONE : View.VISIBLE);
        if (builder.textColor != null) {
            title.setTextColor(builder.textColor);
            text.setTextColor(builder.textColor);
        }
        if (builder.backgroundColor != null) {
            bubble.findViewById(ViewIds.showCaseMessageViewLayout).setBackgroundColor(builder.backgroundColor);
        }
        if (builder.iconTintColor != null) {
            close.setColorFilter(builder.iconTintColor, PorterDuff.Mode.SRC_IN);
        }
        close.setOnClickListener(new BubbleShowCaseClickListener(this, 0));
        bubble.setOnClickListener(new BubbleShowCaseClickListener(this, 1));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Rect target = targetRect(root);
        if (target != null) {
            if (builder.arrowPosition == ArrowPosition.BOTTOM) {
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = Math.max(0, root.getHeight() - target.top);
            } else {
                params.gravity = Gravity.TOP;
                params.topMargin = target.bottom;
            }
        } else {
            params.gravity = Gravity.CENTER;
        }
        overlay.addView(bubble, params);
        root.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Rect targetRect(ViewGroup root) {
        View target = builder.targetView;
        if (target == null || !target.isAttachedToWindow()) {
            return null;
        }
        int[] rootAt = new int[2];
        int[] targetAt = new int[2];
        root.getLocationInWindow(rootAt);
        target.getLocationInWindow(targetAt);
        int left = targetAt[0] - rootAt[0];
        int top = targetAt[1] - rootAt[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    /** Ends the tour: this bubble and the rest of its sequence are not shown any more. */
    public void finishSequence() {
        if (builder.sequence != null) {
            builder.sequence.finish();
        }
        dismiss();
    }

    private void showNext() {
        if (builder.sequence != null) {
            builder.sequence.showNext();
        }
    }

    public static void onDismissClick(BubbleShowCase showCase, View view) {
        if (showCase.builder.listener != null) {
            showCase.builder.listener.onCloseActionImageClick(showCase);
        }
        showCase.dismiss();
        showCase.showNext();
    }

    public static void onNextClick(BubbleShowCase showCase, View view) {
        if (showCase.builder.listener != null) {
            showCase.builder.listener.onBubbleClick(showCase);
        }
        showCase.dismiss();
        showCase.showNext();
    }
}
