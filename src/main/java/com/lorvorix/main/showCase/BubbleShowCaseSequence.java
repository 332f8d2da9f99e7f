package com.lorvorix.main.showCase;

import java.util.ArrayList;
import java.util.List;

/** Shows bubbles one after the other: the next one comes when the one shown is dismissed. */
public class BubbleShowCaseSequence {
    private final List<BubbleShowCaseBuilder> showCases = new ArrayList<>();
    private int next = 0;
    private BubbleShowCase current;

    public BubbleShowCaseSequence addShowCases(List<BubbleShowCaseBuilder> list) {
        showCases.addAll(list);
        return this;
    }

    public void show() {
        showNext();
    }

    void showNext() {
        current = null;
        if (next >= showCases.size()) {
            return;
        }
        current = showCases.get(next++).sequence(this).build();
        current.show();
    }

    /** Dismisses the bubble shown and drops the ones still to come. */
    void finish() {
        next = showCases.size();
        if (current != null) {
            BubbleShowCase shown = current;
            current = null;
            shown.dismiss();
        }
    }
}
