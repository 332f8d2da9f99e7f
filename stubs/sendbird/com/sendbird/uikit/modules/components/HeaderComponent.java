// Stands in for the Sendbird UIKit: the header of a screen, a title with a left (back) and a right button.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderComponent {
    public static class Params {
        private String title;
        private boolean useLeftButton = true;
        private boolean useRightButton = true;
        private int rightButtonIconResId;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setUseLeftButton(boolean use) {
            useLeftButton = use;
        }

        public void setUseRightButton(boolean use) {
            useRightButton = use;
        }

        public void setRightButtonIcon(int resId, @Nullable ColorStateList tint) {
            rightButtonIconResId = resId;
        }
    }

    private final Params params = new Params();
    private View rootView;
    private TextView titleView;
    private View.OnClickListener leftButtonClickListener;
    private View.OnClickListener rightButtonClickListener;

    @NonNull
    public Params getParams() {
        return params;
    }

    @Nullable
    public View getRootView() {
        return rootView;
    }

    /** Builds the view; the module calls it and keeps the result as the header's root view. */
    @NonNull
    public final View createView(@NonNull Context context, @NonNull LayoutInflater inflater,
                                 @NonNull ViewGroup parent, @Nullable Bundle args) {
        rootView = onCreateView(context, inflater, parent, args);
        return rootView;
    }

    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater,
                             @NonNull ViewGroup parent, @Nullable Bundle args) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (params.useLeftButton) {
            ImageButton left = new ImageButton(context);
            left.setImageResource(android.R.drawable.ic_menu_revert);
            left.setContentDescription("Back");
            left.setOnClickListener(this::onLeftButtonClicked);
            bar.addView(left);
        }
        titleView = new TextView(context);
        titleView.setText(params.title);
        titleView.setTextSize(18);
        titleView.setPadding((int) (16 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (params.useRightButton && params.rightButtonIconResId != 0) {
            ImageButton right = new ImageButton(context);
            right.setImageResource(params.rightButtonIconResId);
            right.setContentDescription(wordsOf(context, params.rightButtonIconResId));
            right.setOnClickListener(this::onRightButtonClicked);
            bar.addView(right);
        }
        return bar;
    }

    /** The right button's icon is all the app gives it: its name in words ("ic_video_call": "Video call"). */
    private static String wordsOf(@NonNull Context context, int iconResId) {
        String name = context.getResources().getResourceEntryName(iconResId).replaceFirst("^(ic|icon|btn)_", "").replace('_', ' ');
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    protected void setTitleText(String title) {
        params.title = title;
        if (titleView != null) titleView.setText(title);
    }

    public void setOnLeftButtonClickListener(@Nullable View.OnClickListener listener) {
        leftButtonClickListener = listener;
    }

    public void setOnRightButtonClickListener(@Nullable View.OnClickListener listener) {
        rightButtonClickListener = listener;
    }

    protected void onLeftButtonClicked(@NonNull View view) {
        if (leftButtonClickListener != null) leftButtonClickListener.onClick(view);
    }

    protected void onRightButtonClicked(@NonNull View view) {
        if (rightButtonClickListener != null) rightButtonClickListener.onClick(view);
    }
}
