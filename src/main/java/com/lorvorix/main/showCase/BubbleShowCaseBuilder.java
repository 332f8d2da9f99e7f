package com.lorvorix.main.showCase;

import android.app.Activity;
import android.view.View;

/**
 * Collects what one bubble shows and where; build() makes the bubble, show() builds and shows it.
 */
public class BubbleShowCaseBuilder {
    final Activity activity;
    String title;
    String description;
    BubbleShowCase.ArrowPosition arrowPosition = BubbleShowCase.ArrowPosition.BOTTOM;
    Integer backgroundColor;
    Integer textColor;
    Integer iconTintColor;
    String showOnceId;
    View targetView;
    BubbleShowCase.HighlightMode highlightMode = BubbleShowCase.HighlightMode.VIEW_LAYOUT;
    BubbleShowCaseListener listener;
    BubbleShowCaseSequence sequence;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder arrowPosition(BubbleShowCase.ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public BubbleShowCaseBuilder textColor(int color) {
        this.textColor = color;
        return this;
    }

    public BubbleShowCaseBuilder iconTintColor(int color) {
        this.iconTintColor = color;
        return this;
    }

    /** The bubble is shown once for this id, never again once it has been shown. */
    public BubbleShowCaseBuilder showOnce(String id) {
        this.showOnceId = id;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View view) {
        this.targetView = view;
        return this;
    }

    public BubbleShowCaseBuilder highlightMode(BubbleShowCase.HighlightMode mode) {
        this.highlightMode = mode;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    BubbleShowCaseBuilder sequence(BubbleShowCaseSequence sequence) {
        this.sequence = sequence;
        return this;
    }

    public BubbleShowCase build() {
        return new BubbleShowCase(this);
    }

    public BubbleShowCase show() {
        BubbleShowCase showCase = build();
        showCase.show();
        return showCase;
    }
}
