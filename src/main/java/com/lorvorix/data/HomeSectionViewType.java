/*
 * Gives each home-screen section an integer view type, 0 to 8 in declaration order, which getType
 * returns.
 */
package com.lorvorix.data;

public enum HomeSectionViewType {
    PARTNERSHIP_EXACT_VIEW(0),
    WEEKLY_VIEW(1),

    CTA_VIEW(2),
    ARTICLES_VIEW(3),
    PROGRESS_VIEW(4),
    INSIGHT_VIEW(5),
    NOVA_WALK_CARD(6),
    WEEKLY_PROGRESSION(7),

    PAYWALL(8);

    private final int type;

    HomeSectionViewType(final int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
