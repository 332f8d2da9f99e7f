package com.lorvorix.data;

import com.ralvino.android.R;

/**
 * The pages of the value proposition carousel, in order. Each constant holds string resource ids
 * (title, subtitle), not the text itself.
 */
public enum ValuePropositionEnum {
    VALUE_ONE(R.string.value_prop_title_one, R.string.value_prop_subtitle_one),
    VALUE_TWO(R.string.value_prop_title_two, R.string.value_prop_subtitle_two),
    VALUE_THREE(R.string.value_prop_title_three, R.string.value_prop_subtitle_three);

    private final int title;
    private final int subtitle;

    ValuePropositionEnum(final int title, final int subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getSubtitle() {
        return this.subtitle;
    }
}
