/*
 * Two weekly card kinds, each pairing an integer aggParam with a display title written as a
 * literal English string rather than a string resource.
 */
package com.lorvorix.data;

public enum WeeklyCardType {
    WALK(1, "Take a walk"),
    COURSE(4, "Do your workout");

    private final int aggParam;
    private final String title;

    WeeklyCardType(int aggParam, String title) {
        this.aggParam = aggParam;
        this.title = title;
    }

    public final int getAggParam() {
        return this.aggParam;
    }

    public final String getTitle() {
        return this.title;
    }
}
