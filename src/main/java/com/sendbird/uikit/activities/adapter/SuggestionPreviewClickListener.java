/*
 * Forwards a click to one of two static handlers on SuggestionPreviewHolder, passing the holder
 * kept at construction and the clicked view.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

public final class SuggestionPreviewClickListener implements View.OnClickListener {
    public final int type;
    public final SuggestedMentionListAdapter.SuggestionPreviewHolder holder;
    public SuggestionPreviewClickListener(SuggestedMentionListAdapter.SuggestionPreviewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // Type 0 selects a; any other value, not only 1, selects c.
        switch (this.type) {
            case 0:
                SuggestedMentionListAdapter.SuggestionPreviewHolder.a(this.holder, view);
                return;
            default:
                SuggestedMentionListAdapter.SuggestionPreviewHolder.c(this.holder, view);
        }
    }
}
